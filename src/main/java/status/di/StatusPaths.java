/*
 * Fixed status directories, resolved under the external storage root when the class loads: regular
 * WhatsApp statuses, business statuses and the saved-statuses folder.
 */
package status.di;

import android.os.Environment;

import java.io.File;

public final class StatusPaths {
    public static final File whatsAppStatuses = new File(Environment.getExternalStorageDirectory(), "/WhatsApp/Media/.Statuses");
    public static final File businessStatuses = new File(Environment.getExternalStorageDirectory(), "/WhatsApp Business/Media/.Statuses");
    public static final File savedStatuses = new File(Environment.getExternalStorageDirectory(), "/Saved_Statuses");
}
