/*
 * Static lookup tables between media categories, message directions and their folder labels, plus
 * the root WhatsApp media directory. Each table is built once in the static initializer from an
 * array of Kotlin Pairs, and the first element of each pair becomes the key. The maps keep the
 * order of the pairs. The label tables come in forward and reverse pairs, but these pairs are not
 * exact inverses, so callers must be ready for null lookups.
 */
package media.di;

import android.os.Environment;

import app.cleaner.whatsapp.MessageDirection;
import app.cleaner.whatsapp.MediaType;

import kotlin.Pair;

import java.io.File;
import java.util.Map;

public final class MediaPaths {
    public static final Map<String, MediaType> labelToCategory;
    public static final Map<MediaType, String> categoryToLabel;
    public static final Map<String, MediaType> whatsAppLabelToCategory;
    public static final Map<MediaType, String> categoryToWhatsAppLabel;
    public static final Map<String, MessageDirection> labelToDirection;
    public static final Map<MessageDirection, String> directionToLabel;
    /**
     * Resolves to WhatsApp/Media under the external storage root and is evaluated once, when the
     * class loads.
     */
    public static final File whatsAppMediaDirectory = new File(Environment.getExternalStorageDirectory(), "/WhatsApp/Media");

    static {
        // This table has eight entries and is the only one that includes OTHER. Its label "Others"
        // has no reverse entry in labelToCategory, so looking it up there returns null.
        Pair[] categoryLabelPairs = {new Pair(MediaType.IMAGE, "Images"), new Pair(MediaType.DOCUMENT, "Documents"), new Pair(MediaType.VIDEO, "Video"), new Pair(MediaType.VOICE, "Voice Notes"),
                new Pair(MediaType.WALLPAPER, "WallPaper"), new Pair(MediaType.GIF, "Gifs"), new Pair(MediaType.AUDIO, "Audio"), new Pair(MediaType.OTHER, "Others")};
        categoryToLabel = kotlin.collections.MapsKt.mapOf(categoryLabelPairs);
        // These seven entries have no OTHER, so categoryToWhatsAppLabel.get(MediaType.OTHER) is
        // null. WALLPAPER keeps the plain "WallPaper" label in both label sets.
        Pair[] whatsAppLabelCategoryPairs = {new Pair("WhatsApp Images", MediaType.IMAGE), new Pair("WhatsApp Documents", MediaType.DOCUMENT), new Pair("WhatsApp Video", MediaType.VIDEO),
                new Pair("WhatsApp Voice Notes", MediaType.VOICE), new Pair("WallPaper", MediaType.WALLPAPER), new Pair("WhatsApp Animated Gifs", MediaType.GIF),
                new Pair("WhatsApp Audio", MediaType.AUDIO)};
        whatsAppLabelToCategory = kotlin.collections.MapsKt.mapOf(whatsAppLabelCategoryPairs);
        Pair[] categoryWhatsAppLabelPairs = {new Pair(MediaType.IMAGE, "WhatsApp Images"), new Pair(MediaType.DOCUMENT, "WhatsApp Documents"), new Pair(MediaType.VIDEO, "WhatsApp Video"), new Pair(MediaType.VOICE, "WhatsApp Voice Notes"), new Pair(MediaType.WALLPAPER, "WallPaper"), new Pair(MediaType.GIF, "WhatsApp Animated Gifs"), new Pair(MediaType.AUDIO, "WhatsApp Audio")};
        categoryToWhatsAppLabel = kotlin.collections.MapsKt.mapOf(categoryWhatsAppLabelPairs);
        Pair[] labelCategoryPairs = {new Pair("Images", MediaType.IMAGE), new Pair("Documents", MediaType.DOCUMENT), new Pair("Video", MediaType.VIDEO), new Pair("Voice Notes", MediaType.VOICE), new Pair("WallPaper", MediaType.WALLPAPER), new Pair("Gifs", MediaType.GIF), new Pair("Audio", MediaType.AUDIO)};
        labelToCategory = kotlin.collections.MapsKt.mapOf(labelCategoryPairs);
        // Two directions, each with its own label. These two direction maps are exact inverses.
        Pair[] directionLabelPairs = {new Pair(MessageDirection.RECEIVED, "Received"), new Pair(MessageDirection.SENT, "Sent")};
        directionToLabel = kotlin.collections.MapsKt.mapOf(directionLabelPairs);
        Pair[] labelDirectionPairs = {new Pair("Received", MessageDirection.RECEIVED), new Pair("Sent", MessageDirection.SENT)};
        labelToDirection = kotlin.collections.MapsKt.mapOf(labelDirectionPairs);
    }
}
