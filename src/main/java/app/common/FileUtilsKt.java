/*
 * Builds a view intent that hands a local file to another app through a FileProvider content URI,
 * with a MIME type picked from the file's name. createViewFileIntent null-checks its three
 * arguments, each failing through Intrinsics with a throw, then resolves the URI and asks
 * getMimeType about a new File for the same path. getMimeType looks only at how the path string
 * ends, never at the file's contents or whether it exists.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileUtilsKt {
    /**
     * The null checks run in the order context, path, authority, so when several arguments are
     * null the first of these is the one reported. The authority has to name a FileProvider whose
     * configured paths cover this file; otherwise getUriForFile throws and no intent is returned.
     */
    public static final Intent createViewFileIntent(Context context, String path, String authority) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        } else if (path == null) {
            Intrinsics.checkParameterIsNotNull(path, "path");
            throw null;
        } else if (authority != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = FileProvider.getUriForFile(context, authority, new File(path));
            Intrinsics.checkExpressionValueIsNotNull(uri, "FileProvider.getUriForFi\u2026context, authority, file)");
            // The type comes from the path string alone, so a file whose name and content disagree
            // is still labelled by its ending.
            intent.setDataAndType(uri, getMimeType(new File(path)));
            // A new task lets the intent be started from a context that is not an activity; the
            // read grant lets the receiving app read the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return intent;
        } else {
            Intrinsics.checkParameterIsNotNull(authority, "authority");
            throw null;
        }
    }

    public static final String getMimeType(File file) {
        if (file != null) {
            String path = file.getPath();
            Intrinsics.checkExpressionValueIsNotNull(path, "path");
            if (path.endsWith(".doc") || path.endsWith(".docx")) {
                return "application/msword";
            }
            if (path.endsWith(".pdf")) {
                return "application/pdf";
            }
            if (path.endsWith(".ppt") || path.endsWith(".pptx")) {
                return "application/vnd.ms-powerpoint";
            }
            if (path.endsWith(".xls") || path.endsWith(".xlsx")) {
                return "application/vnd.ms-excel";
            }
            if (path.endsWith(".zip")) {
                return "application/zip";
            }
            if (path.endsWith(".rar")) {
                return "application/x-rar-compressed";
            }
            if (path.endsWith(".rtf")) {
                return "application/rtf";
            }
            if (path.endsWith(".wav")) {
                return "audio/x-wav";
            }
            if (path.endsWith(".mp3")) {
                return "audio/mpeg";
            }
            if (path.endsWith(".opus") || path.endsWith(".ogg")) {
                return "audio/ogg";
            }
            if (path.endsWith(".amr")) {
                return "audio/amr";
            }
            if (path.endsWith(".gif")) {
                return "image/gif";
            }
            if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
                return "image/jpeg";
            }
            if (path.endsWith(".png")) {
                return "image/png";
            }
            if (path.endsWith(".webp")) {
                return "image/webp";
            }
            if (path.endsWith(".txt")) {
                return "text/plain";
            }
            if (path.endsWith(".3gp") || path.endsWith(".mpg") || path.endsWith(".mpeg") || path.endsWith(".mpe") || path.endsWith(".mp4") || path.endsWith(".avi")) {
                return "video/*";
            }
            // Reached for every path that matched none of the endings above.
            return "*/*";
        }
        Intrinsics.checkParameterIsNotNull(file, "file");
        throw null;
    }
}
