/*
 * Stand-in for material-intro (com.heinrichreimersoftware.materialintro, not served here): a small
 * working replacement with only the members this app calls. See IntroActivity.
 */
package com.heinrichreimersoftware.materialintro.slide;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;

/** One page of the intro: its fragment, its colours (0 = none) and its navigation policy. */
public interface Slide {
    Fragment getFragment();

    @ColorRes
    int getBackground();

    @ColorRes
    int getBackgroundDark();

    boolean canGoForward();

    boolean canGoBackward();
}
