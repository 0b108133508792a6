package app.media.folders;

import android.os.Environment;

import app.watcher.model.MediaType;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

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
 * Holds only static fields and declares no constructor, so Java supplies a public no-argument one
 * that is never needed. Static fields are set in the order written when the class first
 * initializes, which means both File roots read Environment.getExternalStorageDirectory() exactly
 * once at that moment. Later changes to the storage root are not picked up. Each Map comes from
 * Kotlin's mapOf(vararg pairs), which keeps entries in listing order when iterated. If a key were
 * listed twice, the later pair would replace the earlier one.
 */
public final class MediaFolders {

    /**
     * java.io.File(File, String) resolves the child against the parent even though it starts with
     * a slash, so the leading slash does not make the path absolute. For example, an external
     * storage root of /storage/emulated/0 gives /storage/emulated/0/WhatsApp/Media. No existence
     * or permission check happens here; the File is only a path and may point at a folder that is
     * absent.
     */
    public static final File whatsAppMediaDir = new File(
            Environment.getExternalStorageDirectory(), "/WhatsApp/Media"
    );

    /**
     * Resolved the same way as whatsAppMediaDir, so with a root of /storage/emulated/0 the result
     * is /storage/emulated/0/Saved_Media. It is a sibling of the media root at the top of external
     * storage, not a folder nested inside it. Nothing here creates the directory.
     */
    public static final File savedMediaDir = new File(
            Environment.getExternalStorageDirectory(), "/Saved_Media"
    );

    /**
     * Covers all ten MediaType constants imported above, including OTHER, so a get with any of
     * them returns a non-null name. These names are the short forms and differ from the keys in
     * folderTypes. For example, IMAGE maps to "Images" here, while folderTypes reaches IMAGE from
     * "WhatsApp Images". The only value that matches a folderTypes key exactly is "WallPaper". The
     * names contain spaces and mixed case, such as "Voice Notes" and "Profile Photos", so any path
     * built from them must keep those characters exactly.
     */
    public static final Map<MediaType, String> typeFolderNames = MapsKt.mapOf(new Pair[]{
            new Pair<>(IMAGE, "Images"),
            new Pair<>(DOCUMENT, "Documents"),
            new Pair<>(VIDEO, "Video"),
            new Pair<>(STICKER, "Stickers"),
            new Pair<>(VOICE, "Voice Notes"),
            new Pair<>(WALLPAPER, "WallPaper"),
            new Pair<>(GIF, "Gifs"),
            new Pair<>(AUDIO, "Audio"),
            new Pair<>(PROFILE_PHOTO, "Profile Photos"),
            new Pair<>(OTHER, "Others")
    });

    /**
     * Maps a source folder name back to its MediaType and is the reverse direction of
     * typeFolderNames, but it has nine entries and no key for OTHER. A name not listed here makes
     * get return null rather than OTHER. Matching is exact and case-sensitive because the keys are
     * plain Strings in a hash map. For example, "WhatsApp Animated Gifs" gives GIF, but
     * typeFolderNames maps GIF to "Gifs", so going through both maps does not return the original
     * folder name. "WallPaper" is the one key without the common prefix, and it maps to WALLPAPER.
     */
    public static final Map<String, MediaType> folderTypes = MapsKt.mapOf(new Pair[]{
            new Pair<>("WhatsApp Images", IMAGE),
            new Pair<>("WhatsApp Documents", DOCUMENT),
            new Pair<>("WhatsApp Video", VIDEO),
            new Pair<>("WhatsApp Stickers", STICKER),
            new Pair<>("WhatsApp Voice Notes", VOICE),
            new Pair<>("WallPaper", WALLPAPER),
            new Pair<>("WhatsApp Animated Gifs", GIF),
            new Pair<>("WhatsApp Audio", AUDIO),
            new Pair<>("WhatsApp Profile Photos", PROFILE_PHOTO)
    });

    // Documents and others accept any extension, hence the empty lists.
    public static final Map<MediaType, List<String>> typeExtensions = MapsKt.mapOf(new Pair[]{
            new Pair<>(IMAGE, CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png"})),
            new Pair<>(DOCUMENT, CollectionsKt.emptyList()),
            new Pair<>(VIDEO, CollectionsKt.listOf("mp4")),
            new Pair<>(STICKER, CollectionsKt.listOf("webp")),
            new Pair<>(VOICE, CollectionsKt.listOf(new String[]{"mp3", "amr", "opus", "m4a"})),
            new Pair<>(WALLPAPER, CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png"})),
            new Pair<>(GIF, CollectionsKt.listOf("mp4")),
            new Pair<>(AUDIO, CollectionsKt.listOf(new String[]{"mp3", "amr", "opus", "m4a"})),
            new Pair<>(PROFILE_PHOTO, CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png"})),
            new Pair<>(OTHER, CollectionsKt.emptyList())
    });

    // Placeholder text shown for a deleted message, keyed by locale.
    public static final Map<String, String> deletedMessageTexts = MapsKt.mapOf(new Pair[]{
            new Pair("af", "Hierdie boodskap was uitgevee"),
            new Pair("am", "This message was deleted"),
            new Pair("ar", "\u062a\u0645 \u062d\u0630\u0641 \u0647\u0630\u0647 \u0627\u0644\u0631\u0633\u0627\u0644\u0629"),
            new Pair("az", "Bu mesaj silindi"),
            new Pair("az_AZ", "Bu mesaj silindi"),
            new Pair("b+sr+Latn", "This message was deleted"),
            new Pair("be", "This message was deleted"),
            new Pair("be_BY", "This message was deleted"),
            new Pair("bg", "\u0421\u044a\u043e\u0431\u0449\u0435\u043d\u0438\u0435\u0442\u043e \u0431\u0435\u0448\u0435 \u0438\u0437\u0442\u0440\u0438\u0442\u043e"),
            new Pair("bn", "\u098f\u0987 \u09ae\u09c7\u09b8\u09c7\u099c\u099f\u09bf \u09ae\u09c1\u099b\u09c7 \u09ab\u09c7\u09b2\u09be \u09b9\u09df\u09c7\u099b\u09c7"),
            new Pair("bn_BD", "\u098f\u0987 \u09ae\u09c7\u09b8\u09c7\u099c\u099f\u09bf \u09ae\u09c1\u099b\u09c7 \u09ab\u09c7\u09b2\u09be \u09b9\u09df\u09c7\u099b\u09c7"),
            new Pair("bs", "This message was deleted"),
            new Pair("bs_BA", "This message was deleted"),
            new Pair("ca", "Aquest missatge est\u00e0 eliminat"),
            new Pair("cs", "Tato zpr\u00e1va byla odstran\u011bna."),
            new Pair("da", "Denne besked blev slettet."),
            new Pair("de", "Diese Nachricht wurde gel\u00f6scht."),
            new Pair("el", "\u0391\u03c5\u03c4\u03cc \u03c4\u03bf \u03bc\u03ae\u03bd\u03c5\u03bc\u03b1 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03c6\u03b7\u03ba\u03b5"),
            new Pair("en", "This message was deleted"),
            new Pair("en_AU", "This message was deleted"),
            new Pair("en_CA", "This message was deleted"),
            new Pair("en_GB", "This message was deleted"),
            new Pair("en_IN", "This message was deleted"),
            new Pair("es", "Este mensaje fue eliminado"),
            new Pair("es_US", "Este mensaje fue eliminado"),
            new Pair("et", "See s\u00f5num on kustutatud"),
            new Pair("et_EE", "See s\u00f5num on kustutatud"),
            new Pair("eu", "This message was deleted"),
            new Pair("eu_ES", "This message was deleted"),
            new Pair("fa", "\u0627\u06cc\u0646 \u067e\u06cc\u0627\u0645 \u0628\u0631\u0627\u06cc \u0647\u0645\u0647 \u062d\u0630\u0641 \u0634\u062f"),
            new Pair("fi", "T\u00e4m\u00e4 viesti poistettiin."),
            new Pair("fr", "Ce message a \u00e9t\u00e9 supprim\u00e9."),
            new Pair("fr_CA", "Ce message a \u00e9t\u00e9 supprim\u00e9."),
            new Pair("gl", "This message was deleted"),
            new Pair("gl_ES", "This message was deleted"),
            new Pair("gu", "\u0a86 \u0aae\u0ac7\u0ab8\u0ac7\u0a9c \u0aa1\u0abf\u0ab2\u0ac0\u0a9f \u0a95\u0ab0\u0abe\u0aaf\u0acb"),
            new Pair("gu_IN", "\u0a86 \u0aae\u0ac7\u0ab8\u0ac7\u0a9c \u0aa1\u0abf\u0ab2\u0ac0\u0a9f \u0a95\u0ab0\u0abe\u0aaf\u0acb"),
            new Pair("he", "\u05d4\u05d5\u05d3\u05e2\u05d4 \u05d6\u05d5 \u05e0\u05de\u05d7\u05e7\u05d4"),
            new Pair("hi", "\u092f\u0939 \u0938\u0902\u0926\u0947\u0936 \u092e\u093f\u091f\u093e\u092f\u093e \u0917\u092f\u093e"),
            new Pair("hr", "Ova poruka je izbrisana"),
            new Pair("hu", "Ez az \u00fczenet t\u00f6rl\u00e9sre ker\u00fclt"),
            new Pair("hy", "This message was deleted"),
            new Pair("hy_AM", "This message was deleted"),
            new Pair("id", "Pesan ini telah dihapus"),
            new Pair("in", "Pesan ini telah dihapus"),
            new Pair("is", "This message was deleted"),
            new Pair("is_IS", "This message was deleted"),
            new Pair("it", "Questo messaggio \u00e8 stato eliminato"),
            new Pair("iw", "\u05d4\u05d5\u05d3\u05e2\u05d4 \u05d6\u05d5 \u05e0\u05de\u05d7\u05e7\u05d4"),
            new Pair("ja", "\u3053\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u306f\u524a\u9664\u3055\u308c\u307e\u3057\u305f"),
            TuplesKt.to("ka", "This message was deleted"),
            TuplesKt.to("ka_GE", "This message was deleted"),
            TuplesKt.to("kk", "\u0411\u04b1\u043b \u0445\u0430\u0442 \u0436\u043e\u0439\u044b\u043b\u0434\u044b"),
            TuplesKt.to("kk_KZ", "\u0411\u04b1\u043b \u0445\u0430\u0442 \u0436\u043e\u0439\u044b\u043b\u0434\u044b"),
            TuplesKt.to("km", "This message was deleted"),
            TuplesKt.to("km_KH", "This message was deleted"),
            TuplesKt.to("kn", "\u0c88 \u0cb8\u0c82\u0ca6\u0cc7\u0cb6\u0cb5\u0cc1 \u0c85\u0cb3\u0cbf\u0cb8\u0cb2\u0ccd\u0caa\u0c9f\u0ccd\u0c9f\u0cbf\u0ca6\u0cc6"),
            TuplesKt.to("kn_IN", "\u0c88 \u0cb8\u0c82\u0ca6\u0cc7\u0cb6\u0cb5\u0cc1 \u0c85\u0cb3\u0cbf\u0cb8\u0cb2\u0ccd\u0caa\u0c9f\u0ccd\u0c9f\u0cbf\u0ca6\u0cc6"),
            TuplesKt.to("ko", "\uc774 \uba54\uc2dc\uc9c0\ub294 \uc0ad\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4"),
            TuplesKt.to("ky", "This message was deleted"),
            TuplesKt.to("ky_KG", "This message was deleted"),
            TuplesKt.to("lo", "This message was deleted"),
            TuplesKt.to("lo_LA", "This message was deleted"),
            TuplesKt.to("lt", "\u0160i \u017einut\u0117 buvo i\u0161trinta"),
            TuplesKt.to("lv", "\u0160\u012b zi\u0146a tika izdz\u0113sta"),
            TuplesKt.to("mk", "\u041e\u0432\u0430\u0430 \u043f\u043e\u0440\u0430\u043a\u0430 \u0431\u0435\u0448\u0435 \u0438\u0437\u0431\u0440\u0438\u0448\u0430\u043d\u0430"),
            TuplesKt.to("mk_MK", "\u041e\u0432\u0430\u0430 \u043f\u043e\u0440\u0430\u043a\u0430 \u0431\u0435\u0448\u0435 \u0438\u0437\u0431\u0440\u0438\u0448\u0430\u043d\u0430"),
            TuplesKt.to("ml", "\u0d08 \u0d38\u0d28\u0d4d\u0d26\u0d47\u0d36\u0d02 \u0d28\u0d40\u0d15\u0d4d\u0d15\u0d02 \u0d1a\u0d46\u0d2f\u0d4d\u0d24\u0d24\u0d3e\u0d23\u0d4d"),
            TuplesKt.to("ml_IN", "\u0d08 \u0d38\u0d28\u0d4d\u0d26\u0d47\u0d36\u0d02 \u0d28\u0d40\u0d15\u0d4d\u0d15\u0d02 \u0d1a\u0d46\u0d2f\u0d4d\u0d24\u0d24\u0d3e\u0d23\u0d4d"),
            TuplesKt.to("mn", "This message was deleted"),
            TuplesKt.to("mn_MN", "This message was deleted"),
            TuplesKt.to("mr", "\u0939\u093e \u0938\u0902\u0926\u0947\u0936 \u0939\u091f\u0935\u093f\u0923\u094d\u092f\u093e\u0924 \u0906\u0932\u093e."),
            TuplesKt.to("mr_IN", "\u0939\u093e \u0938\u0902\u0926\u0947\u0936 \u0939\u091f\u0935\u093f\u0923\u094d\u092f\u093e\u0924 \u0906\u0932\u093e."),
            TuplesKt.to("ms", "Mesej ini telah dipadam"),
            TuplesKt.to("ms_MY", "Mesej ini telah dipadam"),
            TuplesKt.to("my", "This message was deleted"),
            TuplesKt.to("nb", "This message was deleted"),
            TuplesKt.to("nb_NO", "Denne meldingen ble slettet."),
            TuplesKt.to("nl", "Dit bericht is verwijderd"),
            TuplesKt.to("ne", "This message was deleted"),
            TuplesKt.to("ne_NP", "This message was deleted"),
            TuplesKt.to("pa", "\u0a07\u0a38 \u0a38\u0a41\u0a28\u0a47\u0a39\u0a47 \u0a28\u0a42\u0a70 \u0a39\u0a1f\u0a3e\u0a07\u0a06 \u0a17\u0a3f\u0a06"),
            TuplesKt.to("pa_IN", "\u0a07\u0a38 \u0a38\u0a41\u0a28\u0a47\u0a39\u0a47 \u0a28\u0a42\u0a70 \u0a39\u0a1f\u0a3e\u0a07\u0a06 \u0a17\u0a3f\u0a06"),
            TuplesKt.to("pl", "Ta wiadomo\u015b\u0107 zosta\u0142a usuni\u0119ta"),
            TuplesKt.to("pt", "Essa mensagem foi apagada"),
            TuplesKt.to("pt_BR", "Essa mensagem foi apagada"),
            TuplesKt.to("pt_PT", "Esta mensagem foi apagada pelo remetente."),
            TuplesKt.to("ro", "Acest mesaj a fost \u0219ters"),
            TuplesKt.to("ru", "\u0414\u0430\u043d\u043d\u043e\u0435 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u0443\u0434\u0430\u043b\u0435\u043d\u043e"),
            TuplesKt.to("si", "This message was deleted"),
            TuplesKt.to("si_LK", "This message was deleted"),
            TuplesKt.to("sk", "T\u00e1to spr\u00e1va bola odstr\u00e1nen\u00e1"),
            TuplesKt.to("sl", "To sporo\u010dilo je bilo izbrisano"),
            TuplesKt.to("sq", "Ky mesazh \u00ebsht\u00eb fshir\u00eb"),
            TuplesKt.to("sq_AL", "Ky mesazh \u00ebsht\u00eb fshir\u00eb"),
            TuplesKt.to("sr", "\u041e\u0432\u0430 \u043f\u043e\u0440\u0443\u043a\u0430 \u0458\u0435 \u0438\u0437\u0431\u0440\u0438\u0441\u0430\u043d\u0430"),
            TuplesKt.to("sv", "Detta meddelande raderades"),
            TuplesKt.to("sw", "Ujumbe huu ulifutwa"),
            TuplesKt.to("ta", "\u0b87\u0ba4\u0bcd\u0ba4\u0b95\u0bb5\u0bb2\u0bcd \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0baa\u0bcd\u0baa\u0bc6\u0bb1\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1"),
            TuplesKt.to("ta_IN", "\u0b87\u0ba4\u0bcd\u0ba4\u0b95\u0bb5\u0bb2\u0bcd \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0baa\u0bcd\u0baa\u0bc6\u0bb1\u0baa\u0bcd\u0baa\u0b9f\u0bcd\u0b9f\u0ba4\u0bc1"),
            TuplesKt.to("te", "\u0c08 \u0c38\u0c02\u0c26\u0c47\u0c36\u0c02 \u0c24\u0c4a\u0c32\u0c17\u0c3f\u0c02\u0c1a\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f"),
            TuplesKt.to("te_IN", "\u0c08 \u0c38\u0c02\u0c26\u0c47\u0c36\u0c02 \u0c24\u0c4a\u0c32\u0c17\u0c3f\u0c02\u0c1a\u0c2c\u0c21\u0c3f\u0c02\u0c26\u0c3f"),
            TuplesKt.to("th", "\u0e02\u0e49\u0e2d\u0e04\u0e27\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e25\u0e1a"),
            TuplesKt.to("tl", "Itong mensahe ay binura na"),
            TuplesKt.to("tr", "Bu mesaj silindi"),
            TuplesKt.to("uk", "\u0426\u0435 \u043f\u043e\u0432\u0456\u0434\u043e\u043c\u043b\u0435\u043d\u043d\u044f \u0431\u0443\u043b\u043e \u0432\u0438\u0434\u0430\u043b\u0435\u043d\u043e"),
            TuplesKt.to("ur", "\u06cc\u06c1 \u067e\u06cc\u063a\u0627\u0645 \u062d\u0630\u0641 \u06a9\u06cc\u0627 \u06af\u06cc\u0627"),
            TuplesKt.to("ur_PK", "\u06cc\u06c1 \u067e\u06cc\u063a\u0627\u0645 \u062d\u0630\u0641 \u06a9\u06cc\u0627 \u06af\u06cc\u0627"),
            TuplesKt.to("uz", "Ushbu xabar o\u2018chirildi"),
            TuplesKt.to("uz_UZ", "Ushbu xabar o\u2018chirildi"),
            TuplesKt.to("vi", "Tin nh\u1eafn n\u00e0y \u0111\u00e3 b\u1ecb xo\u00e1"),
            TuplesKt.to("zh_CN", "\u6d88\u606f\u5df2\u5220\u9664"),
            TuplesKt.to("zh_HK", "\u6b64\u8a0a\u606f\u5df2\u522a\u9664\u3002"),
            TuplesKt.to("zh_SG", "\u4fe1\u606f\u5df2\u5220\u9664"),
            TuplesKt.to("zh_TW", "\u6b64\u8a0a\u606f\u5df2\u522a\u9664\u3002"),
            TuplesKt.to("zu", "This message was deleted")
    });

    // Word for "messages", keyed by locale.
    public static final Map<String, String> messageWords = MapsKt.mapOf(new Pair[]{
            TuplesKt.to("af", "boodskappe"),
            TuplesKt.to("am", "messages"),
            TuplesKt.to("ar", "\u0631\u0633\u0627\u0626\u0644"),
            TuplesKt.to("az", "mesaj"),
            TuplesKt.to("az_AZ", "mesaj"),
            TuplesKt.to("bg", "\u0441\u044a\u043e\u0431\u0449\u0435\u043d\u0438\u044f"),
            TuplesKt.to("bn", "\u09ae\u09c7\u09b8\u09c7\u099c"),
            TuplesKt.to("ca", "missatges"),
            TuplesKt.to("cs", "zpr\u00e1v"),
            TuplesKt.to("da", "beskeder"),
            TuplesKt.to("de", "Nachrichten"),
            TuplesKt.to("el", "\u03bc\u03b7\u03bd\u03cd\u03bc\u03b1\u03c4\u03b1"),
            TuplesKt.to("en", "messages"),
            TuplesKt.to("es", "mensajes"),
            TuplesKt.to("es_US", "mensajes"),
            TuplesKt.to("et", "s\u00f5numit"),
            TuplesKt.to("et_EE", "s\u00f5numit"),
            TuplesKt.to("en_AU", "messages"),
            TuplesKt.to("en_CA", "messages"),
            TuplesKt.to("en_GB", "messages"),
            TuplesKt.to("en_IN", "messages"),
            TuplesKt.to("fi", "viesti\u00e4"),
            TuplesKt.to("fr", "messages"),
            TuplesKt.to("fr_CA", "messages"),
            TuplesKt.to("gu", "\u0aae\u0ac7\u0ab8\u0ac7\u0a9c"),
            TuplesKt.to("gu_IN", "\u0aae\u0ac7\u0ab8\u0ac7\u0a9c"),
            TuplesKt.to("he", "\u05d4\u05d5\u05d3\u05e2\u05d5\u05ea"),
            TuplesKt.to("hi", "\u0938\u0902\u0926\u0947\u0936"),
            TuplesKt.to("hr", "poruka"),
            TuplesKt.to("id", "pesan"),
            TuplesKt.to("in", "pesan"),
            TuplesKt.to("iw", "\u05d4\u05d5\u05d3\u05e2\u05d5\u05ea"),
            TuplesKt.to("it", "messaggi"),
            TuplesKt.to("ja", "\u30e1\u30c3\u30bb\u30fc\u30b8"),
            TuplesKt.to("kk", "\u0445\u0430\u0442"),
            TuplesKt.to("kk_KZ", "\u0445\u0430\u0442"),
            TuplesKt.to("kn", "\u0cb8\u0c82\u0ca6\u0cc7\u0cb6\u0c97\u0cb3\u0cc1"),
            TuplesKt.to("kn_IN", "\u0cb8\u0c82\u0ca6\u0cc7\u0cb6\u0c97\u0cb3\u0cc1"),
            TuplesKt.to("ko", "\uac1c \uba54\uc2dc\uc9c0"),
            TuplesKt.to("lt", "\u017einut\u0117s"),
            TuplesKt.to("lv", "zi\u0146as"),
            TuplesKt.to("mk", "\u043f\u043e\u0440\u0430\u043a\u0438"),
            TuplesKt.to("mk_MK", "\u043f\u043e\u0440\u0430\u043a\u0438"),
            TuplesKt.to("ml", "\u0d38\u0d28\u0d4d\u0d26\u0d47\u0d36\u0d19\u0d4d\u0d19\u0d7e"),
            TuplesKt.to("ml_IN", "\u0d38\u0d28\u0d4d\u0d26\u0d47\u0d36\u0d19\u0d4d\u0d19\u0d7e"),
            TuplesKt.to("mr", "\u0938\u0902\u0926\u0947\u0936"),
            TuplesKt.to("mr_IN", "\u0938\u0902\u0926\u0947\u0936"),
            TuplesKt.to("ms", "mesej"),
            TuplesKt.to("ms_MY", "mesej"),
            TuplesKt.to("nb_NO", "meldinger"),
            TuplesKt.to("nl", "berichten"),
            TuplesKt.to("pa", "\u0a38\u0a41\u0a28\u0a47\u0a39\u0a47"),
            TuplesKt.to("pa_IN", "\u0a38\u0a41\u0a28\u0a47\u0a39\u0a47"),
            TuplesKt.to("pl", "wiadomo\u015bci"),
            TuplesKt.to("pt", "mensagens"),
            TuplesKt.to("pt_BR", "mensagens"),
            TuplesKt.to("pt_PT", "mensagens"),
            TuplesKt.to("ro", "de mesaje"),
            TuplesKt.to("ru", "\u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438"),
            TuplesKt.to("sk", "spr\u00e1v"),
            TuplesKt.to("sl", "sporo\u010dil"),
            TuplesKt.to("sq", "mesazhe"),
            TuplesKt.to("sq_AL", "mesazhe"),
            TuplesKt.to("sr", "\u043f\u043e\u0440\u0443\u043a\u0435"),
            TuplesKt.to("sv", "meddelanden"),
            TuplesKt.to("sw", "jumbe"),
            TuplesKt.to("ta", "\u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd"),
            TuplesKt.to("ta_IN", "\u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd"),
            TuplesKt.to("te", "\u0c38\u0c02\u0c26\u0c47\u0c36\u0c3e\u0c32\u0c41"),
            TuplesKt.to("te_IN", "\u0c38\u0c02\u0c26\u0c47\u0c36\u0c3e\u0c32\u0c41"),
            TuplesKt.to("th", "\u0e02\u0e49\u0e2d\u0e04\u0e27\u0e32\u0e21"),
            TuplesKt.to("tr", "mesaj"),
            TuplesKt.to("uk", "\u043f\u043e\u0432\u0456\u0434\u043e\u043c\u043b\u0435\u043d\u044c"),
            TuplesKt.to("ur", "\u067e\u06cc\u063a\u0627\u0645\u0627\u062a"),
            TuplesKt.to("ur_PK", "\u067e\u06cc\u063a\u0627\u0645\u0627\u062a"),
            TuplesKt.to("uz", "ta xabar"),
            TuplesKt.to("uz_UZ", "ta xabar"),
            TuplesKt.to("vi", "tin nh\u1eafn"),
            TuplesKt.to("zh_CN", "\u6761\u6d88\u606f"),
            TuplesKt.to("zh_HK", "\u500b\u8a0a\u606f"),
            TuplesKt.to("zh_SG", "\u6761\u6d88\u606f"),
            TuplesKt.to("zh_TW", "\u500b\u8a0a\u606f"),
            TuplesKt.to("zu", "messages")
    });

    // Phrase for "new messages", keyed by locale.
    public static final Map<String, String> newMessageWords = MapsKt.mapOf(new Pair[]{
            TuplesKt.to("af", "nuwe boodskappe"),
            TuplesKt.to("am", "new messages"),
            TuplesKt.to("ar", "\u0631\u0633\u0627\u0626\u0644 \u062c\u062f\u064a\u062f\u0629"),
            TuplesKt.to("az", "yeni mesaj"),
            TuplesKt.to("az_AZ", "yeni mesaj"),
            TuplesKt.to("bg", "\u043d\u043e\u0432\u0438 \u0441\u044a\u043e\u0431\u0449\u0435\u043d\u0438\u044f"),
            TuplesKt.to("bn", "\u09a8\u09a4\u09c1\u09a8 \u09ae\u09c7\u09b8\u09c7\u099c"),
            TuplesKt.to("en", "new messages"),
            TuplesKt.to("en_AU", "new messages"),
            TuplesKt.to("en_CA", "new messages"),
            TuplesKt.to("en_GB", "new messages"),
            TuplesKt.to("en_IN", "new messages"),
            TuplesKt.to("gu", "\u0aa8\u0ab5\u0abe \u0aae\u0ac7\u0ab8\u0ac7\u0a9c"),
            TuplesKt.to("gu_IN", "\u0aa8\u0ab5\u0abe \u0aae\u0ac7\u0ab8\u0ac7\u0a9c")
    });

    // Localized app name, keyed by locale.
    public static final Map<String, String> appNames = MapsKt.mapOf(new Pair[]{
            TuplesKt.to("ar", "\u0648\u0627\u062a\u0633\u0627\u0628"),
            TuplesKt.to("en_AU", "WhatsApp"),
            TuplesKt.to("en_CA", "WhatsApp"),
            TuplesKt.to("en_GB", "WhatsApp"),
            TuplesKt.to("en_IN", "WhatsApp")
    });
}
