/*
 * File subclass that classifies a status file by its extension once, at construction: 0 for jpg, 1
 * for mp4 and 2 for anything else. It maps that code to a MediaCategory for the MediaSource
 * interface.
 */
package status.data;

import kotlin.io.FilesKt;

import app.deferred.MediaCategory;
import app.deferred.MediaSource;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class StatusFile extends File implements MediaSource {
    public final int mediaType;

    public StatusFile(File file) {
        super(file.getAbsolutePath());
        int type;
        if (file == null) {
            Intrinsics.checkParameterIsNotNull(file, "file");
            throw null;
        }
        String extension = FilesKt.getExtension(this);
        int hashCode = extension.hashCode();
        // The hash test only narrows the match and equals decides. Because equals is
        // case-sensitive, photo.JPG or a file with no extension gets 2.
        if (hashCode != 105441) {
            if (hashCode == 108273 && extension.equals("mp4")) {
                type = 1;
            } else {
                type = 2;
            }
        } else if (extension.equals("jpg")) {
            type = 0;
        } else {
            type = 2;
        }
        this.mediaType = type;
    }

    @Override
    public MediaCategory type() {
        int type = this.mediaType;
        if (type == 0) {
            return MediaCategory.IMAGE;
        }
        if (type != 1) {
            return MediaCategory.OTHER;
        }
        return MediaCategory.VIDEO;
    }

    @Override
    public File file() {
        return this;
    }
}
