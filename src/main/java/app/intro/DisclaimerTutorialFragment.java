/*
 * Shows the disclaimer slide from its layout and makes the links in its description text tappable.
 * onActivityCreated() looks up the description once the view exists. onDestroyView() empties the
 * view cache so that the next view is looked up fresh.
 */
package app.intro;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.ViewIds;

import com.iquitos.droid.auto.recover.R;

import com.heinrichreimersoftware.materialintro.app.SlideFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Disclaimer slide. canGoBackward() returns false here, while the other intro slides shown return true.
 */
public final class DisclaimerTutorialFragment extends SlideFragment {
    /**
     * Views by id, filled in onActivityCreated() and cleared in onDestroyView().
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
    public boolean canGoBackward() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        // Inflated without attaching; the container adds the view itself.
        return inflater.inflate(R.layout.fragment_disclaimer_tutorial, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Same cached lookup as findCachedViewById in the other slides. view stays null when getView() is
        // null, and nothing is stored in the cache then.
        int descriptionId = ViewIds.disclaimer_description;
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(descriptionId));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(descriptionId);
                this.cachedViews.put(Integer.valueOf(descriptionId), view);
            }
        }
        TextView disclaimer_description = (TextView) view;
        // If the description was not found, this check throws before setMovementMethod is reached.
        Intrinsics.checkExpressionValueIsNotNull(disclaimer_description, "disclaimer_description");
        // LinkMovementMethod passes taps on to the link spans in the text; without it links would
        // be drawn but would not respond.
        disclaimer_description.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
