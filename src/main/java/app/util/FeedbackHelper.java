/*
 * Opens an email app with a feedback message and defines the auto-start type codes. sendFeedback
 * builds the subject from getAppName and launches only when a handler resolves.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.iquitos.droid.auto.recover.R;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackHelper {
    public static final FeedbackHelper INSTANCE = new FeedbackHelper();

    public final String getAppName(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        String string = context.getString(R.string.app_name);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.app_name)");
        return string;
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; the fixed recipient,
     * the subject "Feedback for <app name>" and the body go in extras. If no activity resolves, or
     * the resolved one is not exported, nothing is launched and no error is raised. Null arguments
     * throw.
     */
    public final void sendFeedback(Context context, String feedback) {
        if (context != null) {
            if (feedback != null) {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + getAppName(context));
                intent.putExtra(Intent.EXTRA_TEXT, feedback);
                ActivityInfo resolveActivityInfo = intent.resolveActivityInfo(context.getPackageManager(), intent.getFlags());
                if (resolveActivityInfo != null && resolveActivityInfo.exported) {
                    context.startActivity(intent);
                }
            } else {
                Intrinsics.checkParameterIsNotNull(feedback, "feedback");
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
    }

    /**
     * Each constant's code equals its declaration position, 0 through 6, so reordering the
     * constants changes ordinals but not codes.
     */
    public enum AutoStartType {

        NOTIFICATION_ACCESS(0),
        COMMON_DEVICE_ATUTO_START(1),
        XIAOMI_BATTERYSAVER(2),
        OPPO_BATTERYSAVER(3),
        OPPO_AUTOSTART(4),
        HUAWEI_PROTECTED_APP(5),
        COMMON_DEVICE_BATTERY_SAVER(6);

        public static final Companion COMPANION = new Companion(null);
        public final int code;


        AutoStartType(int code) {
            this.code = code;
        }

        /**
         * Has no members beyond its constructor, whose marker argument is ignored.
         */
        public static final class Companion {
            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            }
        }

    }
}
