/*
 * Shows the limitations slide: a bulleted text built in onActivityCreated() in which one phrase
 * opens another installed app's data usage settings. The clickable range is set between the second
 * and third appends, so its offsets count only the first two bullets. The text view needs
 * LinkMovementMethod for the span to get taps. findCachedViewById caches its lookups until
 * onDestroyView() clears them.
 */
package app.intro;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.ViewIds;

import com.iquitos.droid.auto.recover.R;

import com.heinrichreimersoftware.materialintro.app.SlideFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LimitationsTutorialFragment extends SlideFragment {
    /**
     * Views by id for findCachedViewById; cleared in onDestroyView().
     */
    public HashMap cachedViews;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            // Inflated without attaching; the container adds the view itself.
            return inflater.inflate(R.layout.fragment_tutorial_limitations, container, false);
        }
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First bullet. The builder then grows through appends, so the span offsets depend on when
        // setSpan runs.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("• The app can't recover messages and media received before this app was installed.");
        spannableString.append("\n\n• To increase the possibility of recovering media files, it is recommended to enable media auto download over mobile data and Wi-Fi. Example: Settings > Data and storage usage.");
        // The last 34 characters ("Settings > Data and storage usage.") open WhatsApp's data usage settings
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (widget == null) {
                    Intrinsics.checkParameterIsNotNull(widget, "widget");
                    throw null;
                }
                // A tap does nothing when getContext() returns null.
                Context context = LimitationsTutorialFragment.this.getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    // Any exception from the lookup or from startActivity is caught and ignored,
                    // so a failed tap does nothing.
                    try {
                        Intent intent = new Intent();
                        // An explicit component, so the intent goes to that one activity or
                        // nowhere.
                        intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.SettingsDataUsage"));
                        // Starting only when the package manager lists a match keeps a device
                        // without that app from reaching startActivity.
                        if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {}
                }
            }
        }, spannableString.length() - 34, spannableString.length(), 0);
        spannableString.append("\n\n• The app recovers messages from notifications. If you have muted a conversation, or have opened a chat at the time when message was deleted, notifications will not be sent to this app, and the app won't be able to recover them.\n\n• In some cases, the app may fail to recover media files. This can happen if you are offline or in cases when received media was deleted before downloading completely.\n\n• You need to watch the status in the original app to be able to save/share them.");
        TextView tv_description = (TextView) findCachedViewById(ViewIds.tv_description);
        Intrinsics.checkExpressionValueIsNotNull(tv_description, "tv_description");
        // Without LinkMovementMethod the ClickableSpan would be drawn but would never receive
        // taps.
        tv_description.setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findCachedViewById(ViewIds.tv_description)).setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Returns null while getView() is null. A lookup that finds nothing is stored as null and tried again
     * next time.
     */
    public View findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.cachedViews.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
