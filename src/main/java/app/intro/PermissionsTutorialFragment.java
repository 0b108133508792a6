/*
 * Runs the permissions slide of the intro, which has four steps: notification access, storage,
 * auto-start and battery saver. Each step has a button and a boolean flag, and canGoForward()
 * combines the four flags. Button taps go to PermissionButtonClickListener or PermissionRequester,
 * which set the flags and hide buttons through findCachedViewById. onResume() re-checks
 * notification access and storage each time the slide comes back, and onRequestPermissionsResult()
 * finishes the storage request.
 */
package app.intro;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ViewIds;
import app.util.AutoStartHelper;
import app.analytics.AnalyticsLogger;

import com.google.android.material.button.MaterialButton;
import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.ui.intro.AppIntroActivity;
import androidx.core.content.ContextCompat;
import permissions.dispatcher.PermissionUtils;
import com.talredor.iquitos.warm.services.WarmNotificationListenerService;

import com.heinrichreimersoftware.materialintro.app.IntroActivity;
import com.heinrichreimersoftware.materialintro.app.SlideFragment;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Intro slide with four permission steps, one flag each. canGoForward() returns true only when all four flags
 * are set.
 */
public final class PermissionsTutorialFragment extends SlideFragment implements AppIntroActivity.NavigationBlockedListener {
    /**
     * Set by an auto-start button tap, or in onResume() when auto-start is unsupported.
     */
    public boolean autoStartGranted;
    /**
     * Views found by id, filled on first lookup and cleared in onDestroyView() so views from an earlier layout
     * are not returned.
     */
    public HashMap viewCache;
    /**
     * Set by a battery saver button tap, including on devices where only a toast is shown.
     */
    public boolean batterySaverGranted;
    /**
     * Set true by onExternalStorageGranted() and false after a denied request; the notification
     * access button checks it first.
     */
    public boolean externalStorageGranted;
    /**
     * Set in onResume() once the notification listener service reports being enabled; this class
     * does not clear it.
     */
    public boolean notificationAccessGranted;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public boolean canGoBackward() {
        return true;
    }

    @Override
    public void onNavigationBlocked(int direction) {
        // Only a blocked move forward shows the reminder. Nothing is shown when getContext() returns null.
        if (direction == IntroActivity.DIRECTION_FORWARD) {
            Context context = getContext();
            if (context != null) {
                String appName = context.getString(R.string.app_name);
                Intrinsics.checkExpressionValueIsNotNull(appName, "context.getString(R.string.app_name)");
                AnalyticsLogger.showToast("Please grant permissions so that " + appName + " can work properly");
            }
        }
    }

    @Override
    public boolean canGoForward() {
        // autoStartGranted is set in onResume() on devices without auto-start support, so those devices
        // need only three taps.
        return this.notificationAccessGranted && this.externalStorageGranted && this.autoStartGranted && this.batterySaverGranted;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        return inflater.inflate(R.layout.fragment_tutorial_permissions, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MaterialButton) findCachedViewById(ViewIds.btnExternalStorage)).setEnabled(true);
        MaterialButton btnAutoStart = (MaterialButton) findCachedViewById(ViewIds.btnAutoStart);
        Intrinsics.checkExpressionValueIsNotNull(btnAutoStart, "btnAutoStart");
        btnAutoStart.setEnabled(true);
        // Listeners are attached only when a context exists; each PermissionButtonClickListener
        // keeps this context.
        Context context = getContext();
        if (context != null) {
            ((MaterialButton) findCachedViewById(ViewIds.btnNotificationAccess)).setOnClickListener(new PermissionButtonClickListener(0, context, this));
            ((MaterialButton) findCachedViewById(ViewIds.btnExternalStorage)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PermissionRequester.requestExternalStoragePermission(PermissionsTutorialFragment.this);
                }
            });
            ((MaterialButton) findCachedViewById(ViewIds.btnAutoStart)).setOnClickListener(new PermissionButtonClickListener(1, context, this));
            ((MaterialButton) findCachedViewById(ViewIds.btnBatterySaver)).setOnClickListener(new PermissionButtonClickListener(2, context, this));
        }
        // Worked example: the string ends with "here.", so length-5 is the "h" and length-1 is the
        // final period, giving a span over exactly "here". The span is placed before " We will
        // help you ASAP!" is appended.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("* If you are having issue with the setup, let us know here.");
        // Makes the word "here" clickable
        spannableString.setSpan(new EmailSupportSpan(this), spannableString.length() - 5, spannableString.length() - 1, 0);
        spannableString.append(" We will help you ASAP!");
        TextView tv = (TextView) findCachedViewById(ViewIds.tv);
        Intrinsics.checkExpressionValueIsNotNull(tv, "tv");
        // LinkMovementMethod lets the EmailSupportSpan receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findCachedViewById(ViewIds.tv)).setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Called both when the permission is already held and after a granted request; it hides the
     * button and marks the step done.
     */
    public final void onExternalStorageGranted() {
        MaterialButton btnExternalStorage = (MaterialButton) findCachedViewById(ViewIds.btnExternalStorage);
        Intrinsics.checkExpressionValueIsNotNull(btnExternalStorage, "btnExternalStorage");
        btnExternalStorage.setVisibility(View.GONE);
        this.externalStorageGranted = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without auto-start support, the whole step is hidden and counted as granted so canGoForward() can
        // still return true.
        if (!AutoStartHelper.INSTANCE.isAutoStartSupported()) {
            ConstraintLayout cl4 = (ConstraintLayout) findCachedViewById(app.databinding.ViewIds.cl4);
            Intrinsics.checkExpressionValueIsNotNull(cl4, "cl4");
            cl4.setVisibility(View.GONE);
            this.autoStartGranted = true;
        } else {
            String manufacturer = Build.MANUFACTURER;
            TextView tvPermDesc4 = (TextView) findCachedViewById(app.databinding.ViewIds.tvPermDesc4);
            Intrinsics.checkExpressionValueIsNotNull(tvPermDesc4, "tvPermDesc4");
            Object[] formatArgs = new Object[1];
            formatArgs[0] = manufacturer;
            // The manufacturer name is formatted into the auto-start description each time the
            // slide resumes.
            tvPermDesc4.setText(getString(R.string.perm_auto_start_desc, formatArgs));
        }
        Context context = getContext();
        if (context != null) {
            AutoStartHelper autoStartHelper = AutoStartHelper.INSTANCE;
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // Runs on every onResume() call, so access granted in system settings hides the button when
            // the slide comes back.
            if (WarmNotificationListenerService.Companion.isEnabled(context)) {
                MaterialButton btnNotificationAccess = (MaterialButton) findCachedViewById(ViewIds.btnNotificationAccess);
                Intrinsics.checkExpressionValueIsNotNull(btnNotificationAccess, "btnNotificationAccess");
                btnNotificationAccess.setVisibility(View.GONE);
                this.notificationAccessGranted = true;
            }
            // Fetched again instead of reusing context; a null result skips the storage check.
            Context permissionContext = getContext();
            // Storage permission is already granted: let the check mark the step as done
            if (permissionContext != null && ContextCompat.checkSelfPermission(permissionContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                PermissionRequester.requestExternalStoragePermission(this);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Null arrays fail the Kotlin null checks, which throw; results for any request code other
        // than 1 are ignored.
        if (permissions == null) {
            Intrinsics.checkParameterIsNotNull(permissions, "permissions");
            throw null;
        } else if (grantResults == null) {
            Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
            throw null;
        } else if (requestCode != 1) {
        } else {
            // The step is complete only when verifyPermissions accepts the grant results.
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                onExternalStorageGranted();
                return;
            }
            String[] storagePermissions = PermissionRequester.storagePermissions;
            // While a rationale can still be shown, the user may be asked again, so the button
            // keeps its request listener.
            if (PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(storagePermissions, storagePermissions.length))) {
                this.externalStorageGranted = false;
                return;
            }
            // With no rationale after a denial the system will not show the request dialog again,
            // so the button is switched to StorageGrantClickListener.
            this.externalStorageGranted = false;
            ((MaterialButton) findCachedViewById(ViewIds.btnExternalStorage)).setOnClickListener(new StorageGrantClickListener(this));
        }
    }

    /**
     * Returns null while getView() is null. A lookup that finds nothing is stored as null and is tried
     * again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
