/*
 * Clickable text span that opens an email app with the support address, a subject of "Setup issue
 * for " followed by the app name, and an empty body. It reads the context from the fragment at tap
 * time, so a tap while the fragment has no context does nothing.
 */
package app.intro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.iquitos.droid.auto.recover.R;

import kotlin.jvm.internal.Intrinsics;

public final class EmailSupportSpan extends ClickableSpan {
    public final PermissionsTutorialFragment fragment;

    public EmailSupportSpan(PermissionsTutorialFragment permissionsTutorialFragment) {
        this.fragment = permissionsTutorialFragment;
    }

    @Override
    public void onClick(View widget) {
        if (widget != null) {
            Context context = this.fragment.getContext();
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "it");
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                // SENDTO with a bare mailto: URI is handled only by apps that take email; the
                // recipient comes from EXTRA_EMAIL.
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
                StringBuilder sb = new StringBuilder();
                sb.append("Setup issue for ");
                if (context == null) {
                    Intrinsics.checkParameterIsNotNull(context, "context");
                    throw null;
                }
                String appName = context.getString(R.string.app_name);
                Intrinsics.checkExpressionValueIsNotNull(appName, "context.getString(R.string.app_name)");
                sb.append(appName);
                emailIntent.putExtra("android.intent.extra.SUBJECT", sb.toString());
                emailIntent.putExtra("android.intent.extra.TEXT", "");
                ActivityInfo activityInfo = emailIntent.resolveActivityInfo(context.getPackageManager(), emailIntent.getFlags());
                // The activity is started only when one resolves and is exported; otherwise the
                // tap is ignored without an error.
                if (activityInfo != null && activityInfo.exported) {
                    context.startActivity(emailIntent);
                }
            }
            return;
        }
        Intrinsics.checkParameterIsNotNull(widget, "widget");
        throw null;
    }
}
