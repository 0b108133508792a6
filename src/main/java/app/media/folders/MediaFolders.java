package app.media.folders;

import android.os.Environment;

import app.watcher.model.MediaType;
import g.k.a.c.h0.h;
import w.f;
import w.n.b;
import w.n.e;

import java.io.File;
import java.util.List;
import java.util.Map;

import static app.watcher.model.MediaType.AUDIO;
import static app.watcher.model.MediaType.DOCUMENT;
import static app.watcher.model.MediaType.GIF;
import static app.watcher.model.MediaType.IMAGE;
import static app.watcher.model.MediaType.OTHER;
import static app.watcher.model.MediaType.PROFILE_PHOTO;
import static app.watcher.model.MediaType.STICKER;
import static app.watcher.model.MediaType.VIDEO;
import static app.watcher.model.MediaType.VOICE;
import static app.watcher.model.MediaType.WALLPAPER;

/**
 * Holds only static lookup tables, each built once when the class is first loaded. The
 * locale-keyed maps further down are matched by exact string, so a region key such as "en_GB" and
 * its bare language "en" are separate entries, and a locale with no entry gives null from Map.get.
 * Those maps cover different sets of locales, so a caller can find a key in one and not in
 * another. Both "iw" and "he" are listed, and both "in" and "id", because Java's Locale has long
 * reported Hebrew and Indonesian under the older codes. Keep each such pair in step when editing.
 */
public final class MediaFolders {

    /**
     * The path is read from Environment once, at class load, and never again afterward. A later
     * change in external storage is not reflected here. Although the child string starts with "/",
     * File(File, String) still treats it as relative to the parent, so this resolves under the
     * external storage root and not under the filesystem root.
     */
    public static final File whatsAppMediaDir = new File(
            Environment.getExternalStorageDirectory(), "/WhatsApp/Media"
    );

    /**
     * Built the same way as the media directory above, so it also sits directly under the external
     * storage root. It is a separate tree from the watched media folder, so anything kept here
     * does not depend on files under that folder surviving.
     */
    public static final File savedMediaDir = new File(
            Environment.getExternalStorageDirectory(), "/Saved_Media"
    );

    /**
     * Gives every MediaType, OTHER included, a folder name. Only "WallPaper" appears in both this
     * map and folderTypes below, so the values here cannot be fed back into folderTypes to recover
     * a type. A MediaType added later needs an entry here, or a lookup for it returns null.
     */
    public static final Map<MediaType, String> typeFolderNames = b.a(new f[]{
            new f<>(IMAGE, "Images"),
            new f<>(DOCUMENT, "Documents"),
            new f<>(VIDEO, "Video"),
            new f<>(STICKER, "Stickers"),
            new f<>(VOICE, "Voice Notes"),
            new f<>(WALLPAPER, "WallPaper"),
            new f<>(GIF, "Gifs"),
            new f<>(AUDIO, "Audio"),
            new f<>(PROFILE_PHOTO, "Profile Photos"),
            new f<>(OTHER, "Others")
    });

    /**
     * Maps source folder names to types, the reverse direction of typeFolderNames. Names must
     * match exactly, prefix included. There is no entry for OTHER, so a folder with any other name
     * returns null, and callers must handle that case. The folder decides the type rather than the
     * file extension: in typeExtensions both VIDEO and GIF use "mp4", and IMAGE, WALLPAPER and
     * PROFILE_PHOTO share the same image extensions. Extensions in that table are lower-case and
     * written without the dot.
     */
    public static final Map<String, MediaType> folderTypes = b.a(new f[]{
            new f<>("WhatsApp Images", IMAGE),
            new f<>("WhatsApp Documents", DOCUMENT),
            new f<>("WhatsApp Video", VIDEO),
            new f<>("WhatsApp Stickers", STICKER),
            new f<>("WhatsApp Voice Notes", VOICE),
            new f<>("WallPaper", WALLPAPER),
            new f<>("WhatsApp Animated Gifs", GIF),
            new f<>("WhatsApp Audio", AUDIO),
            new f<>("WhatsApp Profile Photos", PROFILE_PHOTO)
    });

    // Documents and others accept any extension, hence the empty lists.
    public static final Map<MediaType, List<String>> typeExtensions = b.a(new f[]{
            new f<>(IMAGE, b.a(new String[]{"jpg", "jpeg", "png"})),
            new f<>(DOCUMENT, e.f),
            new f<>(VIDEO, h.c("mp4")),
            new f<>(STICKER, h.c("webp")),
            new f<>(VOICE, b.a(new String[]{"mp3", "amr", "opus", "m4a"})),
            new f<>(WALLPAPER, b.a(new String[]{"jpg", "jpeg", "png"})),
            new f<>(GIF, h.c("mp4")),
            new f<>(AUDIO, b.a(new String[]{"mp3", "amr", "opus", "m4a"})),
            new f<>(PROFILE_PHOTO, b.a(new String[]{"jpg", "jpeg", "png"})),
            new f<>(OTHER, e.f)
    });

    // Placeholder text shown for a deleted message, keyed by locale.
    public static final Map<String, String> deletedMessageTexts = b.a(new f[]{
            new f("af", "Hierdie boodskap was uitgevee"),
            new f("am", "This message was deleted"),
            new f("ar", "\u062a\u0645 \u062d\u0630\u0641 \u0647\u0630\u0647 \u0627\u0644\u0631\u0633\u0627\u0644\u0629"),
            new f("az", "Bu mesaj silindi"),
            new f("az_AZ", "Bu mesaj silindi"),
            new f("b+sr+Latn", "This message was deleted"),
            new f("be", "This message was deleted"),
            new f("be_BY", "This message was deleted"),
            new f("bg", "\u0421\u044a\u043e\u0431\u0449\u0435\u043d\u0438\u0435\u0442\u043e \u0431\u0435\u0448\u0435 \u0438\u0437\u0442\u0440\u0438\u0442\u043e"),
            new f("bn", "\u098f\u0987 \u09ae\u09c7\u09b8\u09c7\u099c\u099f\u09bf \u09ae\u09c1\u099b\u09c7 \u09ab\u09c7\u09b2\u09be \u09b9\u09df\u09c7\u099b\u09c7"),
            new f("bn_BD", "\u098f\u0987 \u09ae\u09c7\u09b8\u09c7\u099c\u099f\u09bf \u09ae\u09c1\u099b\u09c7 \u09ab\u09c7\u09b2\u09be \u09b9\u09df\u09c7\u099b\u09c7"),
            new f("bs", "This message was deleted"),
            new f("bs_BA", "This message was deleted"),
            new f("ca", "Aquest missatge est\u00e0 eliminat"),
            new f("cs", "Tato zpr\u00e1va byla odstran\u011bna."),
            new f("da", "Denne besked blev slettet."),
            new f("de", "Diese Nachricht wurde gel\u00f6scht."),
            new f("el", "\u0391\u03c5\u03c4\u03cc \u03c4\u03bf \u03bc\u03ae\u03bd\u03c5\u03bc\u03b1 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03c6\u03b7\u03ba\u03b5"),
            new f("en", "This message was deleted"),
            new f("en_AU", "This message was deleted"),
            new f("en_CA", "This message was deleted"),
            new f("en_GB", "This message was deleted"),
            new f("en_IN", "This message was deleted"),
            new f("es", "Este mensaje fue eliminado"),
            new f("es_US", "Este mensaje fue eliminado"),
            new f("et", "See s\u00f5num on kustutatud"),
            new f("et_EE", "See s\u00f5num on kustutatud"),
            new f("eu", "This message was deleted"),
            new f("eu_ES", "This message was deleted"),
            new f("fa", "\u0627\u06cc\u0646 \u067e\u06cc\u0627\u0645 \u0628\u0631\u0627\u06cc \u0647\u0645\u0647 \u062d\u0630\u0641 \u0634\u062f"),
            new f("fi", "T\u00e4m\u00e4 viesti poistettiin."),
            new f("fr", "Ce message a \u00e9t\u00e9 supprim\u00e9."),
            new f("fr_CA", "Ce message a \u00e9t\u00e9 supprim\u00e9."),
            new f("gl", "This message was deleted"),
            new f("gl_ES", "This message was deleted"),
            new f("gu", "\u0a86 \u0aae\u0ac7\u0ab8\u0ac7\u0a9c \u0aa1\u0abf\u0ab2\u0ac0\u0a9f \u0a95\u0ab0\u0abe\u0aaf\u0acb"),
            new f("gu_IN", "\u0a86 \u0aae\u0ac7\u0ab8\u0ac7\u0a9c \u0aa1\u0abf\u0ab2\u0ac0\u0a9f \u0a95\u0ab0\u0abe\u0aaf\u0acb"),
            new f("he", "\u05d4\u05d5\u05d3\u05e2\u05d4 \u05d6\u05d5 \u05e0\u05de\u05d7\u05e7\u05d4"),
            new f("hi", "\u092f\u0939 \u0938\u0902\u0926\u0947\u0936 \u092e\u093f\u091f\u093e\u092f\u093e \u0917\u092f\u093e"),
            new f("hr", "Ova poruka je izbrisana"),
            new f("hu", "Ez az \u00fczenet t\u00f6rl\u00e9sre ker\u00fcltEz az \u00fczenet t\u00f6rl\u00e9sre ker\u00fclt"),
            new f("hy", "This message was deleted"),
            new f("hy_AM", "This message was deleted"),
            new f("id", "Pesan ini telah dihapus"),
            new f("in", "Pesan ini telah dihapus"),
            new f("is", "This message was deleted"),
            new f("is_IS", "This message was deleted"),
            new f("it", "Questo messaggio \u00e8 stato eliminato"),
            new f("iw", "\u05d4\u05d5\u05d3\u05e2\u05d4 \u05d6\u05d5 \u05e0\u05de\u05d7\u05e7\u05d4"),
            new f("ja", "\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u306f\u524a\u9664\u3055\u308c\u307e\u3057\u305f"),
            h.c("ka", "This message was deleted"),
            h.c("ka_GE", "This message was deleted"),
            h.c("kk", "\u0411\u04b1\u043b \u0445\u0430\u0442 \u0436\u043e\u0439\u044b\u043b\u0434\u044b"),
            h.c("kk_KZ", "\u0411\u04b1\u043b \u0445\u0430\u0442 \u0436\u043e\u0439\u044b\u043b\u0434\u044b"),
            h.c("km", "This message was deleted"),
            h.c("km_KH", "This message was deleted"),
            h.c("kn", "\u0c88 \u0cb8\u0c82\u0ca6\u0cc7\u0cb6\u0cb5\u0cc1 \u0c85\u0cb3\u0cbf\u0cb8\u0cb2\u0ccd\u0caa\u0c9f\u0ccd\u0c9f\u0cbf\u0ca6\u0cc6"),
            h.c("kn_IN", "\u0c88 \u0cb8\u0c82\u0ca6\u0cc7\u0cb6\u0cb5\u0cc1 \u0c85\u0cb3\u0cbf\u0cb8\u0cb2\u0ccd\u0caa\u0c9f\u0ccd\u0c9f\u0cbf\u0ca6\u0cc6"),
            h.c("ko", "\uc774 \uba54\uc2dc\uc9c0\ub294 \uc0ad\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4"),
            h.c("ky", "This message was deleted"),
            h.c("ky_KG", "This message was deleted"),
            h.c("lo", "This message was deleted"),
            h.c("lo_LA", "This message was deleted"),
            h.c("lt", "\u0160i \u017einut\u0117 buvo i\u0161trinta"),
            h.c("lv", "\u0160\u012b zi\u0146a tika izdz\u0113sta"),
            h.c("mk", "\u041e\u0432\u0430\u0430 \u043f\u043e\u0440\u0430\u043a\u0430 \u0431\u0435\u0448\u0435 \u0438\u0437\u0431\u0440\u0438\u0448\u0430\u043d\u0430"),
            h.c("mk_MK", "\u041e\u0432\u0430\u0430 \u043f\u043e\u0440\u0430\u043a\u0430 \u0431\u0435\u0448\u0435 \u0438\u0437\u0431\u0440\u0438\u0448\u0430\u043d\u0430"),
            h.c("ml", "\u0d08 \u0d38\u0d28\u0d4d\u0d26\u0d47\u0d36\u0d02 \u0d28\u0d40\u0d15\u0d4d\u0d15\u0d02 \u0d1a\u0d46\u0d2f\u0d4d\u0d24\u0d24\u0d3e\u0d23\u0d4d"),
            h.c("ml_IN", "\u0d08 \u0d38\u0d28\u0d4d\u0d26\u0d47\u0d36\u0d02 \u0d28\u0d40\u0d15\u0d4d\u0d15\u0d02 \u0d1a\u0d46\u0d2f\u0d4d\u0d24\u0d24\u0d3e\u0d23\u0d4d"),
            h.c("mn", "This message was deleted"),
            h.c("mn_MN", "This message was deleted"),
            h.c("mr", "\u0939\u093e \u0938\u0902\u0926\u0947\u0936 \u0939\u091f\u0935\u093f\u0923\u094d\u092f\u093e\u0924 \u0906\u0932\u093e."),
            h.c("mr_IN", "\u0939\u093e \u0938\u0902\u0926\u0947\u0936 \u0939\u091f\u0935\u093f\u0923\u094d\u092f\u093e\u0924 \u0906\u0932\u093e."),
            h.c("ms", "Mesej ini telah dipadam"),
            h.c("ms_MY", "Mesej ini telah dipadam"),
            h.c("my", "This message was deleted"),
            h.c("nb", "This message was deleted"),
            h.c("nb_NO", "Denne meldingen ble slettet."),
            h.c("nl", "Dit bericht is verwijderd"),
            h.c("ne", "This message was deleted"),
            h.c("ne_NP", "This message was deleted"),
            h.c("pa", "\u0a07\u0a38 \u0a38\u0a41\u0a28\u0a47\u0a39\u0a47 \u0a28\u0a42\u0a70 \u0a39\u0a1f\u0a3e\u0a07\u0a06 \u0a17\u0a3f\u0a06"),
            h.c("pa_IN", "\u0a07\u0a38 \u0a38\u0a41\u0a28\u0a47\u0a39\u0a47 \u0a28\u0a42\u0a70 \u0a39\u0a1f\u0a3e\u0a07\u0a06 \u0a17\u0a3f\u0a06"),
            h.c("pl", "Ta wiadomo\u015b\u0107 zosta\u0142a usuni\u0119ta"),
            h.c("pt", "Essa mensagem foi apagada"),
            h.c("pt_BR", "Essa mensagem foi apagada"),
            h.c("pt_PT", "Esta mensagem foi apagada pelo remetente."),
            h.c("ro", "Acest mesaj a fost \u0219ters"),
            h.c("ru", "\u0414\u0430\u043d\u043d\u043e\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u0443\u0434\u0430\u043b\u0435\u043d\u043e"),
            h.c("si", "This message was deleted"),
            h.c("si_LK", "This message was deleted"),
            h.c("sk", "T\u00e1to spr\u00e1va bola odstr\u00e1nen\u00e1"),
            h.c("sl", "To sporo\u010dilo je bilo izbrisano"),
            h.c("sq", "Ky mesazh \u00ebsht\u00eb fshir\u00eb"),
            h.c("sq_AL", "Ky mesazh \u00ebsht\u00eb fshir\u00eb"),
            h.c("sr", "\u041e\u0432\u0430 \u043f\u043e\u0440\u0443\u043a\u0430 \u0458\u0435 \u0438\u0437\u0431\u0440\u0438\u0441\u0430\u043d\u0430"),
            h.c("sv", "Detta meddelande raderades"),
            h.c("sw", "Ujumbe huu ulifutwa"),
            h.c("ta", "\u0b87\u0ba4\u0bcd\u0ba4\u0b95\u0bb5\u0bb2\u0bcd \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0baa\u0bcd\u0baa\u0bc6\u0bb1\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1"),
            h.c("ta_IN", "\u0b87\u0ba4\u0bcd\u0ba4\u0b95\u0bb5\u0bb2\u0bcd \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0baa\u0bcd\u0baa\u0bc6\u0bb1\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1"),
            h.c("te", "\u0c08 \u0c38\u0c02\u0c26\u0c47\u0c36\u0c02 \u0c24\u0c4a\u0c32\u0c17\u0c3f\u0c02\u0c1a\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f"),
            h.c("te_IN", "\u0c08 \u0c38\u0c02\u0c26\u0c47\u0c36\u0c02 \u0c24\u0c4a\u0c32\u0c17\u0c3f\u0c02\u0c1a\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f"),
            h.c("th", "\u0e02\u0e49\u0e2d\u0e04\u0e27\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e25\u0e1a"),
            h.c("tl", "Itong mensahe ay binura na"),
            h.c("tr", "Bu mesaj silindi"),
            h.c("uk", "\u0426\u0435 \u043f\u043e\u0432\u0456\u0434\u043e\u043c\u043b\u0435\u043d\u043d\u044f \u0431\u0443\u043b\u043e \u0432\u0438\u0434\u0430\u043b\u0435\u043d\u043e"),
            h.c("ur", "\u06cc\u06c1 \u067e\u06cc\u063a\u0627\u0645 \u062d\u0630\u0641 \u06a9\u06cc\u0627 \u06af\u06cc\u0627"),
            h.c("ur_PK", "\u06cc\u06c1 \u067e\u06cc\u063a\u0627\u0645 \u062d\u0630\u0641 \u06a9\u06cc\u0627 \u06af\u06cc\u0627"),
            h.c("uz", "Ushbu xabar o\u2018chirildi"),
            h.c("uz_UZ", "Ushbu xabar o\u2018chirildi"),
            h.c("vi", "Tin nh\u1eafn n\u00e0y \u0111\u00e3 b\u1ecb xo\u00e1"),
            h.c("zh_CN", "\u6d88\u606f\u5df2\u5220\u9664"),
            h.c("zh_HK", "\u6b64\u8a0a\u606f\u5df2\u522a\u9664\u3002"),
            h.c("zh_SG", "\u4fe1\u606f\u5df2\u5220\u9664"),
            h.c("zh_TW", "\u6b64\u8a0a\u606f\u5df2\u522a\u9664\u3002"),
            h.c("zu", "This message was deleted")
    });

    // Word for "messages", keyed by locale.
    public static final Map<String, String> messageWords = b.a(new f[]{
            h.c("af", "boodskappe"),
            h.c("am", "messages"),
            h.c("ar", "\u0631\u0633\u0627\u0626\u0644"),
            h.c("az", "mesaj"),
            h.c("az_AZ", "mesaj"),
            h.c("bg", "\u0441\u044a\u043e\u0431\u0449\u0435\u043d\u0438\u044f"),
            h.c("bn", "\u09ae\u09c7\u09b8\u09c7\u099c"),
            h.c("ca", "missatges"),
            h.c("cs", "zpr\u00e1v"),
            h.c("da", "beskeder"),
            h.c("de", "Nachrichten"),
            h.c("el", "\u03bc\u03b7\u03bd\u03cd\u03bc\u03b1\u03c4\u03b1"),
            h.c("en", "messages"),
            h.c("es", "mensajes"),
            h.c("es_US", "mensajes"),
            h.c("et", "s\u00f5numit"),
            h.c("et_EE", "s\u00f5numit"),
            h.c("en_AU", "messages"),
            h.c("en_CA", "messages"),
            h.c("en_GB", "messages"),
            h.c("en_IN", "messages"),
            h.c("fi", "viesti\u00e4"),
            h.c("fr", "messages"),
            h.c("fr_CA", "messages"),
            h.c("gu", "\u0aae\u0ac7\u0ab8\u0ac7\u0a9c"),
            h.c("gu_IN", "\u0aae\u0ac7\u0ab8\u0ac7\u0a9c"),
            h.c("he", "\u05d4\u05d5\u05d3\u05e2\u05d5\u05ea"),
            h.c("hi", "\u0938\u0902\u0926\u0947\u0936"),
            h.c("hr", "poruka"),
            h.c("id", "pesan"),
            h.c("in", "pesan"),
            h.c("iw", "\u05d4\u05d5\u05d3\u05e2\u05d5\u05ea"),
            h.c("it", "messaggi"),
            h.c("ja", "\u30e1\u30c3\u30bb\u30fc\u30b8"),
            h.c("kk", "\u0445\u0430\u0442"),
            h.c("kk_KZ", "\u0445\u0430\u0442"),
            h.c("kn", "\u0cb8\u0c82\u0ca6\u0cc7\u0cb6\u0c97\u0cb3\u0cc1"),
            h.c("kn_IN", "\u0cb8\u0c82\u0ca6\u0cc7\u0cb6\u0c97\u0cb3\u0cc1"),
            h.c("ko", "\uac1c \uba54\uc2dc\uc9c0"),
            h.c("lt", "\u017einut\u0117s"),
            h.c("lv", "zi\u0146as"),
            h.c("mk", "\u043f\u043e\u0440\u0430\u043a\u0438"),
            h.c("mk_MK", "\u043f\u043e\u0440\u0430\u043a\u0438"),
            h.c("ml", "\u0d38\u0d28\u0d4d\u0d26\u0d47\u0d36\u0d19\u0d4d\u0d19\u0d7e"),
            h.c("ml_IN", "\u0d38\u0d28\u0d4d\u0d26\u0d47\u0d36\u0d19\u0d4d\u0d19\u0d7e"),
            h.c("mr", "\u0938\u0902\u0926\u0947\u0936"),
            h.c("mr_IN", "\u0938\u0902\u0926\u0947\u0936"),
            h.c("ms", "mesej"),
            h.c("ms_MY", "mesej"),
            h.c("nb_NO", "meldinger"),
            h.c("nl", "berichten"),
            h.c("pa", "\u0a38\u0a41\u0a28\u0a47\u0a39\u0a47"),
            h.c("pa_IN", "\u0a38\u0a41\u0a28\u0a47\u0a39\u0a47"),
            h.c("pl", "wiadomo\u015bci"),
            h.c("pt", "mensagens"),
            h.c("pt_BR", "mensagens"),
            h.c("pt_PT", "mensagens"),
            h.c("ro", "de mesaje"),
            h.c("ru", "\u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438"),
            h.c("sk", "spr\u00e1v"),
            h.c("sl", "sporo\u010dil"),
            h.c("sq", "mesazhe"),
            h.c("sq_AL", "mesazhe"),
            h.c("sr", "\u043f\u043e\u0440\u0443\u043a\u0435"),
            h.c("sv", "meddelanden"),
            h.c("sw", "jumbe"),
            h.c("ta", "\u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd"),
            h.c("ta_IN", "\u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd"),
            h.c("te", "\u0c38\u0c02\u0c26\u0c47\u0c36\u0c3e\u0c32\u0c41"),
            h.c("te_IN", "\u0c38\u0c02\u0c26\u0c47\u0c36\u0c3e\u0c32\u0c41"),
            h.c("th", "\u0e02\u0e49\u0e2d\u0e04\u0e27\u0e32\u0e21"),
            h.c("tr", "mesaj"),
            h.c("uk", "\u043f\u043e\u0432\u0456\u0434\u043e\u043c\u043b\u0435\u043d\u044c"),
            h.c("ur", "\u067e\u06cc\u063a\u0627\u0645\u0627\u062a"),
            h.c("ur_PK", "\u067e\u06cc\u063a\u0627\u0645\u0627\u062a"),
            h.c("uz", "ta xabar"),
            h.c("uz_UZ", "ta xabar"),
            h.c("vi", "tin nh\u1eafn"),
            h.c("zh_CN", "\u6761\u6d88\u606f"),
            h.c("zh_HK", "\u500b\u8a0a\u606f"),
            h.c("zh_SG", "\u6761\u6d88\u606f"),
            h.c("zh_TW", "\u500b\u8a0a\u606f"),
            h.c("zu", "messages")
    });

    // Phrase for "new messages", keyed by locale.
    public static final Map<String, String> newMessageWords = b.a(new f[]{
            h.c("af", "nuwe boodskappe"),
            h.c("am", "new messages"),
            h.c("ar", "\u0631\u0633\u0627\u0626\u0644 \u062c\u062f\u064a\u062f\u0629"),
            h.c("az", "yeni mesaj"),
            h.c("az_AZ", "yeni mesaj"),
            h.c("bg", "\u043d\u043e\u0432\u0438 \u0441\u044a\u043e\u0431\u0449\u0435\u043d\u0438\u044f"),
            h.c("bn", "\u09a8\u09a4\u09c1\u09a8 \u09ae\u09c7\u09b8\u09c7\u099c"),
            h.c("en", "new messages"),
            h.c("en_AU", "new messages"),
            h.c("en_CA", "new messages"),
            h.c("en_GB", "new messages"),
            h.c("en_IN", "new messages"),
            h.c("gu", "\u0aa8\u0ab5\u0abe \u0aae\u0ac7\u0ab8\u0ac7\u0a9c"),
            h.c("gu_IN", "\u0aa8\u0ab5\u0abe \u0aae\u0ac7\u0ab8\u0ac7\u0a9c")
    });

    // Localized app name, keyed by locale.
    public static final Map<String, String> appNames = b.a(new f[]{
            h.c("ar", "\u0648\u0627\u062a\u0633\u0627\u0628"),
            h.c("en_AU", "WhatsApp"),
            h.c("en_CA", "WhatsApp"),
            h.c("en_GB", "WhatsApp"),
            h.c("en_IN", "WhatsApp")
    });
}
