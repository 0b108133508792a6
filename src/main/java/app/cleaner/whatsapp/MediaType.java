/*
 * Media categories, each with an integer code. The codes 0 to 7 are each used once but do not
 * follow declaration order, so ordinal() and code differ for most constants.
 */
package app.cleaner.whatsapp;

/**
 * Media categories or types that are supported.
 */
public enum MediaType {
    IMAGE(0),
    VIDEO(2),
    DOCUMENT(1),
    VOICE(4),
    WALLPAPER(5),
    GIF(6),
    AUDIO(3),
    OTHER(7);

    public static final Companion Companion = new Companion(null);
    public final int code;

    MediaType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }
}
