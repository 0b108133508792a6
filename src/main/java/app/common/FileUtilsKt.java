package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import g.k.a.c.h0.h;

import w.q.c.i;

public final class FileUtilsKt {
    /**
     * Builds a VIEW intent for the file at path, served through the FileProvider registered under
     * authority. A null context, path or authority ends in a throw before any intent is built.
     */
    public static final Intent createViewFileIntent(Context context, String path, String authority) {
        if (context == null) {
            i.a("context");
            throw null;
        } else if (path == null) {
            i.a("path");
            throw null;
        } else if (authority != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // FileProvider throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority.
            Uri uri = FileProvider.getUriForFile(context, authority, new File(path));
            i.a(uri, "FileProvider.getUriForFi\u2026context, authority, file)");
            intent.setDataAndType(uri, getMimeType(new File(path)));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the intent be started from a context
            // that is not an activity. The 1 below is FLAG_GRANT_READ_URI_PERMISSION, which lets
            // the receiving app read the content URI.
            intent.addFlags(268435456);
            intent.addFlags(1);
            return intent;
        } else {
            i.a("authority");
            throw null;
        }
    }

    public static final String getMimeType(File file) {
        if (file != null) {
            String path = file.getPath();
            i.a(path, "path");
            // Groups are tested top to bottom, so moving a group earlier can change the result for
            // a path that would pass more than one test.
            if (h.a((CharSequence) path, (CharSequence) ".doc") || h.a((CharSequence) path, (CharSequence) ".docx")) {
                return "application/msword";
            }
            if (h.a((CharSequence) path, (CharSequence) ".pdf")) {
                return "application/pdf";
            }
            if (h.a((CharSequence) path, (CharSequence) ".ppt") || h.a((CharSequence) path, (CharSequence) ".pptx")) {
                return "application/vnd.ms-powerpoint";
            }
            if (h.a((CharSequence) path, (CharSequence) ".xls") || h.a((CharSequence) path, (CharSequence) ".xlsx")) {
                return "application/vnd.ms-excel";
            }
            if (h.a((CharSequence) path, (CharSequence) ".zip") || h.a((CharSequence) path, (CharSequence) ".rar")) {
                return "application/x-wav";
            }
            if (h.a((CharSequence) path, (CharSequence) ".rtf")) {
                return "application/rtf";
            }
            if (h.a((CharSequence) path, (CharSequence) ".wav") || h.a((CharSequence) path, (CharSequence) ".mp3")) {
                return "audio/x-wav";
            }
            if (h.a((CharSequence) path, (CharSequence) ".opus") || h.a((CharSequence) path, (CharSequence) ".ogg")) {
                return "audio/ogg";
            }
            if (h.a((CharSequence) path, (CharSequence) ".amr")) {
                return "audio/amr";
            }
            if (h.a((CharSequence) path, (CharSequence) ".gif")) {
                return "image/gif";
            }
            if (h.a((CharSequence) path, (CharSequence) ".jpg") || h.a((CharSequence) path, (CharSequence) ".jpeg") || h.a((CharSequence) path, (CharSequence) ".png")) {
                return "image/jpeg";
            }
            if (h.a((CharSequence) path, (CharSequence) ".webp")) {
                return "image/webp";
            }
            if (h.a((CharSequence) path, (CharSequence) ".txt")) {
                return "text/plain";
            }
            if (h.a((CharSequence) path, (CharSequence) ".3gp") || h.a((CharSequence) path, (CharSequence) ".mpg") || h.a((CharSequence) path, (CharSequence) ".mpeg") || h.a((CharSequence) path, (CharSequence) ".mpe") || h.a((CharSequence) path, (CharSequence) ".mp4") || h.a((CharSequence) path, (CharSequence) ".avi")) {
                return "video/*";
            }
            return "*/*";
        }
        i.a("file");
        throw null;
    }
}
