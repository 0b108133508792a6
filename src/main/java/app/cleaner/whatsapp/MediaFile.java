package app.cleaner.whatsapp;

import java.io.File;

/**
 * A media file of the WhatsApp media directory that can be marked.
 */
public final class MediaFile extends File {
    /**
     * Starts false for every new instance; nothing in this class sets it.
     */
    public boolean marked;

    public MediaFile(File file) {
        // Keeps the absolute path, so a relative file is resolved against the working directory. A
        // null file throws.
        super(file.getAbsolutePath());
    }

    public boolean getMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }
}
