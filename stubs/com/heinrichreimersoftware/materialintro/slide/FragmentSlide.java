/*
 * Stand-in for material-intro (com.heinrichreimersoftware.materialintro, not served here): a small
 * working replacement with only the members this app calls. See IntroActivity.
 */
package com.heinrichreimersoftware.materialintro.slide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.heinrichreimersoftware.materialintro.app.SlideFragment;

/** A slide around a fragment; a {@link SlideFragment} decides the navigation, any other fragment lets it pass. */
public class FragmentSlide implements Slide {
    private final Fragment fragment;
    private final int background;
    private final int backgroundDark;

    protected FragmentSlide(Builder builder) {
        fragment = builder.fragment;
        background = builder.background;
        backgroundDark = builder.backgroundDark;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public int getBackground() {
        return background;
    }

    @Override
    public int getBackgroundDark() {
        return backgroundDark;
    }

    @Override
    public boolean canGoForward() {
        return !(fragment instanceof SlideFragment) || ((SlideFragment) fragment).canGoForward();
    }

    @Override
    public boolean canGoBackward() {
        return !(fragment instanceof SlideFragment) || ((SlideFragment) fragment).canGoBackward();
    }

    public static class Builder {
        private Fragment fragment;
        private int background;
        private int backgroundDark;

        public Builder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public Builder background(@ColorRes int background) {
            this.background = background;
            return this;
        }

        public Builder backgroundDark(@ColorRes int backgroundDark) {
            this.backgroundDark = backgroundDark;
            return this;
        }

        public FragmentSlide build() {
            // Only a missing fragment is refused; the library's builder also throws when no
            // background is set.
            if (fragment == null) {
                throw new IllegalArgumentException("A FragmentSlide needs a fragment");
            }
            return new FragmentSlide(this);
        }
    }

    /** A slide page that shows a layout and nothing else. */
    public static class FragmentSlideFragment extends SlideFragment {
        private static final String ARGUMENT_LAYOUT_RES = "layout_res";

        public static FragmentSlideFragment newInstance(@LayoutRes int layoutRes) {
            FragmentSlideFragment fragment = new FragmentSlideFragment();
            Bundle arguments = new Bundle();
            arguments.putInt(ARGUMENT_LAYOUT_RES, layoutRes);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(requireArguments().getInt(ARGUMENT_LAYOUT_RES), container, false);
        }
    }
}
