/*
 * Helpers for file listings and storage figures: a color resource by file type, decimal and
 * byte-size formatting, and total and used space on the data partition. formatFileSize builds on
 * formatDecimal.
 */
package app.util;

import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.webkit.MimeTypeMap;

import com.iquitos.droid.auto.recover.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StorageUtils {

    /**
     * The checks are plain case-sensitive substring tests on the whole path, and the first match
     * wins, in the order pdf, ppt, xls, zip or rar, else the default. Example: "/docs/deck.pptx"
     * contains ".ppt" and gets the orange color, while "REPORT.PDF" gets the default. A null path
     * throws.
     */
    public static final int getFileTypeColor(String path) {
        if (path != null) {
            String mediaType = null;
            Uri fromFile = Uri.fromFile(new File(path));
            Intrinsics.checkExpressionValueIsNotNull(fromFile, "Uri.fromFile(File(path))");
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fromFile.toString()));
            if (mimeTypeFromExtension != null) {
                List parts = StringsKt.split(mimeTypeFromExtension, new String[]{"/"}, false, 0);
                if (parts != null) {
                    mediaType = (String) parts.get(0);
                }
            }
            if (StringsKt.contains(path, ".pdf", false)) {
                return R.color.red_A700;
            }
            if (StringsKt.contains(path, ".ppt", false)) {
                return R.color.deep_orange_A400;
            }
            if (StringsKt.contains(path, ".xls", false)) {
                return R.color.green_400;
            }
            if (StringsKt.contains(path, ".zip", false) || StringsKt.contains(path, ".rar", false)) {
                return R.color.teal_400;
            }
            return R.color.blue_grey_500;
        }
        Intrinsics.checkParameterIsNotNull(path, "path");
        throw null;
    }

    /**
     * Keeps up to two fraction digits and drops trailing zeros: 1.5 gives "1.5", 2.0 gives "2" and
     * 1.234 gives "1.23".
     */
    public static final String formatDecimal(double d) {
        String format = new DecimalFormat("#.##").format(d);
        Intrinsics.checkExpressionValueIsNotNull(format, "DecimalFormat(\"#.##\").format(d)");
        return format;
    }


    public static final long getTotalStorageBytes() {
        File dataDirectory = Environment.getDataDirectory();
        Intrinsics.checkExpressionValueIsNotNull(dataDirectory, "Environment.getDataDirectory()");
        StatFs statFs = new StatFs(dataDirectory.getAbsolutePath());
        // Block size times block count, both as longs, gives the partition's capacity in bytes.
        return statFs.getBlockSizeLong() * statFs.getBlockCountLong();
    }

    public static final long getUsedStorageBytes() {
        File dataDirectory = Environment.getDataDirectory();
        Intrinsics.checkExpressionValueIsNotNull(dataDirectory, "Environment.getDataDirectory()");
        StatFs statFs = new StatFs(dataDirectory.getAbsolutePath());
        long blockCountLong = statFs.getBlockCountLong();
        long blockSizeLong = statFs.getBlockSizeLong();
        // Total bytes minus the bytes in available blocks; available blocks count only space
        // usable by apps, so reserved space is reported as used.
        return (blockSizeLong * blockCountLong) - (statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong());
    }

    /**
     * Units step by 1024, from byte up to EB = 1024^6 = 2^60, which still fits in a long. Example:
     * 1536 is at least 1024 and below 1024^2, so it becomes 1536/1024 = 1.5 and prints "1.5 KB";
     * 500 prints "500 byte". A negative size is below 1024 and prints as bytes.
     */
    public static final String formatFileSize(long size) {
        long kb = 1024;
        long mb = kb * kb;
        long gb = mb * kb;
        long tb = kb * gb;
        long pb = kb * tb;
        long eb = kb * pb;
        if (size < kb) {
            return formatDecimal((double) size) + " byte";
        } else if (kb <= size && mb > size) {
            return formatDecimal(((double) size) / ((double) kb)) + " KB";
        } else if (mb <= size && gb > size) {
            return formatDecimal(((double) size) / ((double) mb)) + " MB";
        } else if (gb <= size && tb > size) {
            return formatDecimal(((double) size) / ((double) gb)) + " GB";
        } else if (tb <= size && pb > size) {
            return formatDecimal(((double) size) / ((double) tb)) + " TB";
        } else if (pb <= size && eb > size) {
            return formatDecimal(((double) size) / ((double) pb)) + " PB";
        } else if (size >= eb) {
            return formatDecimal(((double) size) / ((double) eb)) + " EB";
        } else {
            return "???";
        }
    }
}
