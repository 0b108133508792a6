/*
 * Builds a six-slide first-run introduction and hands off to the main screen when it ends.
 * onCreate fixes the orientation before the base class sets up and adds the slides in a fixed
 * order. It enables both navigation buttons and registers a listener that forwards
 * blocked-navigation events to slide fragments that implement the nested interface. onIntroFinish
 * clears the first-start preference, opens MainActivity and closes this screen.
 */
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

import com.heinrichreimersoftware.materialintro.slide.FragmentSlide;
import com.heinrichreimersoftware.materialintro.app.IntroActivity;
import com.heinrichreimersoftware.materialintro.app.OnNavigationBlockedListener;
import com.heinrichreimersoftware.materialintro.slide.Slide;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Intro screen of six slides; finishing it through onIntroFinish() records that the first start is over and
 * opens MainActivity.
 */
public final class AppIntroActivity extends IntroActivity{

    /**
     * Implemented by slide fragments that are notified by the intro's listener.
     */
    public interface NavigationBlockedListener {
        void onNavigationBlocked(int direction);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setFullscreen(false);
        // Lock the screen to its current orientation
        Resources resources = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        int currentOrientation = resources.getConfiguration().orientation;
        // Only a portrait configuration yields a portrait lock; landscape, undefined or any other
        // value gives landscape, so a device reporting ORIENTATION_UNDEFINED ends up locked to
        // landscape. The request is made before super.onCreate runs.
        setRequestedOrientation((currentOrientation != Configuration.ORIENTATION_UNDEFINED)
                && (currentOrientation == Configuration.ORIENTATION_PORTRAIT)
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        // Array order is the on-screen order; index 3 is stored as-is because AppSelectionFragment
        // is itself a Slide, unlike the others, which are built through FragmentSlide.Builder.
        Slide[] slides = new Slide[6];
        FragmentSlide.Builder disclaimerSlide = new FragmentSlide.Builder();
        disclaimerSlide.background(R.color.indigo_500);
        disclaimerSlide.backgroundDark(R.color.indigo_700);
        disclaimerSlide.fragment(new DisclaimerTutorialFragment());
        slides[0] = disclaimerSlide.build();
        FragmentSlide.Builder warmSlide = new FragmentSlide.Builder();
        warmSlide.background(R.color.colorPrimary);
        warmSlide.backgroundDark(R.color.colorPrimaryDark);
        warmSlide.fragment(FragmentSlide.FragmentSlideFragment.newInstance(R.layout.fragment_warm_tutorial));
        slides[1] = warmSlide.build();
        FragmentSlide.Builder otherAppsSlide = new FragmentSlide.Builder();
        otherAppsSlide.background(R.color.cyan_500);
        otherAppsSlide.backgroundDark(R.color.cyan_600);
        otherAppsSlide.fragment(FragmentSlide.FragmentSlideFragment.newInstance(R.layout.fragment_other_apps_tutorial));
        slides[2] = otherAppsSlide.build();
        slides[3] = new AppSelectionFragment();
        FragmentSlide.Builder permissionsSlide = new FragmentSlide.Builder();
        permissionsSlide.background(R.color.blue_grey_100);
        permissionsSlide.backgroundDark(R.color.blue_grey_400);
        permissionsSlide.fragment(new PermissionsTutorialFragment());
        slides[4] = permissionsSlide.build();
        FragmentSlide.Builder limitationsSlide = new FragmentSlide.Builder();
        limitationsSlide.background(R.color.deep_purple_500);
        limitationsSlide.backgroundDark(R.color.deep_purple_700);
        limitationsSlide.fragment(new LimitationsTutorialFragment());
        slides[5] = limitationsSlide.build();

        // Add each slide and refresh the pager when the slide list changed
        addSlides(Arrays.asList(slides));

        setButtonNextVisible(true);
        setButtonBackVisible(true);
        setButtonBackFunction(BUTTON_BACK_FUNCTION_BACK);

        // Each slide change is passed to the slide's fragment only if it implements
        // NavigationBlockedListener; other fragments are ignored.
        OnNavigationBlockedListener listener = new OnNavigationBlockedListener() {
            @Override
            public final void onNavigationBlocked(int position, int direction) {
                // The event's position indexes the added slides, so a block at position 4 checks
                // the PermissionsTutorialFragment; a fragment that does not implement the nested
                // interface turns into null here and is skipped.
                Object slide = AppIntroActivity.this.getSlide(position);
                Intrinsics.checkExpressionValueIsNotNull(slide, "slides[position]");
                Fragment fragment = ((Slide) slide).getFragment();
                NavigationBlockedListener blockedListener = (NavigationBlockedListener) (!(fragment instanceof NavigationBlockedListener) ? null
                        : fragment);
                if (blockedListener != null) {
                    blockedListener.onNavigationBlocked(direction);
                }
            }
        };
        addOnNavigationBlockedListener(listener);
    }

    @Override
    public void onIntroFinish() {
        // With no AppPreferences instance, throw null raises a NullPointerException, so nothing is
        // saved and MainActivity is not started.
        if (AppPreferences.INSTANCE == null) {
            throw null;
        }
        // Writes false through the delegated property at index 0 of AppPreferences.properties.
        AppPreferences.firstStart.setValue(AppPreferences.properties[0], false);
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        // Calling finish() after startActivity removes the intro, so Back from MainActivity does
        // not return to it.
        finish();
    }
}
