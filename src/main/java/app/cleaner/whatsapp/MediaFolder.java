/*
 * A folder path together with a media category, a size and a file count, all set once by the
 * constructor and held in public mutable fields.
 */
package app.cleaner.whatsapp;

import java.io.File;

/**
 * A folder with whatsapp specific media category label.
 */
public final class MediaFolder extends File {
    public MediaType type;
    public long size;
    public long fileCount;

    public MediaFolder(String folderPath, MediaType type, long size, long fileCount) {
        super(folderPath);
        this.type = type;
        this.size = size;
        this.fileCount = fileCount;
    }
}
