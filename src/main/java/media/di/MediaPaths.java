package media.di;

import android.os.Environment;

import app.cleaner.whatsapp.MessageDirection;
import app.cleaner.whatsapp.MediaType;

import w.f;

import java.io.File;
import java.util.Map;

/**
 * Label tables for media categories and directions; each forward map has a reverse map, and both
 * must be edited together.
 */
public final class MediaPaths {
    public static final Map<String, MediaType> labelToCategory;
    public static final Map<MediaType, String> categoryToLabel;
    public static final Map<String, MediaType> whatsAppLabelToCategory;
    public static final Map<MediaType, String> categoryToWhatsAppLabel;
    public static final Map<String, MessageDirection> labelToDirection;
    public static final Map<MessageDirection, String> directionToLabel;
    public static final File whatsAppMediaDirectory = new File(Environment.getExternalStorageDirectory(), "/WhatsApp/Media");

    static {
        // OTHER maps to "Others" here but has no reverse entry, so labelToCategory never yields
        // OTHER.
        f[] categoryLabelPairs = {new f(MediaType.IMAGE, "Images"), new f(MediaType.DOCUMENT, "Documents"), new f(MediaType.VIDEO, "Video"), new f(MediaType.VOICE, "Voice Notes"),
                new f(MediaType.WALLPAPER, "WallPaper"), new f(MediaType.GIF, "Gifs"), new f(MediaType.AUDIO, "Audio"), new f(MediaType.OTHER, "Others")};
        categoryToLabel = w.n.b.a(categoryLabelPairs);
        // Prefixed labels; OTHER has none, and "WallPaper" is the only label identical in both
        // label sets.
        f[] whatsAppLabelCategoryPairs = {new f("WhatsApp Images", MediaType.IMAGE), new f("WhatsApp Documents", MediaType.DOCUMENT), new f("WhatsApp Video", MediaType.VIDEO),
                new f("WhatsApp Voice Notes", MediaType.VOICE), new f("WallPaper", MediaType.WALLPAPER), new f("WhatsApp Animated Gifs", MediaType.GIF),
                new f("WhatsApp Audio", MediaType.AUDIO)};
        whatsAppLabelToCategory = w.n.b.a(whatsAppLabelCategoryPairs);
        f[] categoryWhatsAppLabelPairs = {new f(MediaType.IMAGE, "WhatsApp Images"), new f(MediaType.DOCUMENT, "WhatsApp Documents"), new f(MediaType.VIDEO, "WhatsApp Video"), new f(MediaType.VOICE, "WhatsApp Voice Notes"), new f(MediaType.WALLPAPER, "WallPaper"), new f(MediaType.GIF, "WhatsApp Animated Gifs"), new f(MediaType.AUDIO, "WhatsApp Audio")};
        categoryToWhatsAppLabel = w.n.b.a(categoryWhatsAppLabelPairs);
        f[] labelCategoryPairs = {new f("Images", MediaType.IMAGE), new f("Documents", MediaType.DOCUMENT), new f("Video", MediaType.VIDEO), new f("Voice Notes", MediaType.VOICE), new f("WallPaper", MediaType.WALLPAPER), new f("Gifs", MediaType.GIF), new f("Audio", MediaType.AUDIO)};
        labelToCategory = w.n.b.a(labelCategoryPairs);
        // Only RECEIVED and SENT have entries; any other direction has no label.
        f[] directionLabelPairs = {new f(MessageDirection.RECEIVED, "Received"), new f(MessageDirection.SENT, "Sent")};
        directionToLabel = w.n.b.a(directionLabelPairs);
        f[] labelDirectionPairs = {new f("Received", MessageDirection.RECEIVED), new f("Sent", MessageDirection.SENT)};
        labelToDirection = w.n.b.a(labelDirectionPairs);
    }
}
