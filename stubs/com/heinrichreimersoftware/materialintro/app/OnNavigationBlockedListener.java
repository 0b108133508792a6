/*
 * Stand-in for material-intro (com.heinrichreimersoftware.materialintro, not served here): a small
 * working replacement with only the members this app calls. See IntroActivity.
 */
package com.heinrichreimersoftware.materialintro.app;

/**
 * Hears that the user tried to leave the slide at {@code position} and the slide refused;
 * {@code direction} is {@link IntroActivity#DIRECTION_FORWARD} or {@link IntroActivity#DIRECTION_BACKWARD}.
 */
public interface OnNavigationBlockedListener {
    void onNavigationBlocked(int position, int direction);
}
