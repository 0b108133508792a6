package com.talredor.iquitos.mainapp.ui.intro;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.iquitos.droid.auto.recover.R;
import app.util.AppPreferences;
import com.talredor.iquitos.mainapp.ui.MainActivity;
import app.intro.AppSelectionFragment;
import app.intro.DisclaimerTutorialFragment;
import app.intro.LimitationsTutorialFragment;
import app.intro.PermissionsTutorialFragment;

import g.m.a.h;
import g.m.a.j.b;
import g.m.a.j.f;
import g.m.a.k.d;
import g.m.a.k.e;

import kotlin.jvm.internal.Intrinsics;

/**
 * Intro screen of six slides; finishing it through w() records that the first start is over and
 * opens MainActivity.
 */
public final class AppIntroActivity extends b{

    /**
     * Implemented by slide fragments that are notified by the intro's listener.
     */
    public interface SlideChangeListener {
        /**
         * Slide fragments implementing this get the direction value each time the listener added
         * in onCreate fires for their position.
         */
        void onSlideChanged(int direction);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        I = false;
        // Lock the screen to its current orientation
        Resources resources = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        int currentOrientation = resources.getConfiguration().orientation;
        // Only portrait locks to portrait; landscape, undefined or any other value locks to
        // landscape.
        setRequestedOrientation((currentOrientation != Configuration.ORIENTATION_UNDEFINED)
                && (currentOrientation == Configuration.ORIENTATION_PORTRAIT)
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        // Slides show in array order: disclaimer, warm, other apps, app selection, permissions,
        // limitations. Index 3 is used as it is, with no colors set here.
        d[] slides = new d[6];
        g.m.a.k.b.a disclaimerSlide = new g.m.a.k.b.a();
        disclaimerSlide.b = R.color.indigo_500;
        disclaimerSlide.c = R.color.indigo_700;
        disclaimerSlide.a = new DisclaimerTutorialFragment();
        slides[0] = disclaimerSlide.a();
        g.m.a.k.b.a warmSlide = new g.m.a.k.b.a();
        warmSlide.b = R.color.colorPrimary;
        warmSlide.c = R.color.colorPrimaryDark;
        warmSlide.a = g.m.a.k.b.b_2.f(R.layout.fragment_warm_tutorial);
        slides[1] = warmSlide.a();
        g.m.a.k.b.a otherAppsSlide = new g.m.a.k.b.a();
        otherAppsSlide.b = R.color.cyan_500;
        otherAppsSlide.c = R.color.cyan_600;
        otherAppsSlide.a = g.m.a.k.b.b_2.f(R.layout.fragment_other_apps_tutorial);
        slides[2] = otherAppsSlide.a();
        slides[3] = new AppSelectionFragment();
        g.m.a.k.b.a permissionsSlide = new g.m.a.k.b.a();
        permissionsSlide.b = R.color.blue_grey_100;
        permissionsSlide.c = R.color.blue_grey_400;
        permissionsSlide.a = new PermissionsTutorialFragment();
        slides[4] = permissionsSlide.a();
        g.m.a.k.b.a limitationsSlide = new g.m.a.k.b.a();
        limitationsSlide.b = R.color.deep_purple_500;
        limitationsSlide.c = R.color.deep_purple_700;
        limitationsSlide.a = new LimitationsTutorialFragment();
        slides[5] = limitationsSlide.a();

        // Add each slide and refresh the pager when the slide list changed
        for (d slide : w.n.b.a(slides)) {
            e adapter = E;
            boolean added;
            // A slide already in the list is skipped, so a repeated entry adds nothing and causes
            // no refresh.
            if (adapter.h.contains(slide)) {
                added = false;
            } else {
                added = adapter.h.add(slide);
                if (added) {
                    adapter.b();
                }
            }
            if (added && w_3) {
                // The position is read before setAdapter and restored after it, so rebinding keeps
                // the same slide shown.
                int position = G;
                y.setAdapter(E);
                y.setCurrentItem(position);
                // When t() is true, the calls below are skipped for this slide only; the loop goes
                // on with the next one.
                if (t()) {
                    continue;
                }
                D();
                x();
                A();
                C();
                v();
            }
        }

        C.setVisibility(View.VISIBLE);
        B.setVisibility(View.VISIBLE);
        L = 1;
        View backButton = B;
        int homeLabelRes = h.mi_content_description_back;
        backButton.setOnLongClickListener(new g.m.a.l.b(homeLabelRes));
        x();
        y();

        // Each slide change is passed to the slide's fragment only if it implements
        // SlideChangeListener; other fragments are ignored.
        f listener = new f() {
            @Override
            public final void a(int position, int direction) {
                Object slide = AppIntroActivity.this.E.h.get(position);
                Intrinsics.checkExpressionValueIsNotNull(slide, "slides[position]");
                Fragment fragment = ((d) slide).k();
                SlideChangeListener changeListener = (SlideChangeListener) (!(fragment instanceof SlideChangeListener) ? null
                        : fragment);
                if (changeListener != null) {
                    changeListener.onSlideChanged(direction);
                }
            }
        };
        O.add(listener);
    }

    @Override
    public void w() {
        if (AppPreferences.INSTANCE == null) {
            throw null;
        }
        // Sets firstStart to false before leaving, so completing the intro is recorded even if
        // MainActivity fails to start.
        AppPreferences.firstStart.setValue(AppPreferences.delegatedProperties[0], false);
        Intent doneActivity = new Intent(this, MainActivity.class);
        startActivity(doneActivity);
        // finish() takes the intro off the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }
}
