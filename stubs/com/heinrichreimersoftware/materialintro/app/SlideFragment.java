/*
 * Stand-in for material-intro (com.heinrichreimersoftware.materialintro, not served here): a small
 * working replacement with only the members this app calls. See IntroActivity.
 */
package com.heinrichreimersoftware.materialintro.app;

import androidx.fragment.app.Fragment;

/** A slide's page; it decides whether the user may leave it forward or backward. */
public class SlideFragment extends Fragment {
    public boolean canGoForward() {
        return true;
    }

    public boolean canGoBackward() {
        return true;
    }
}
