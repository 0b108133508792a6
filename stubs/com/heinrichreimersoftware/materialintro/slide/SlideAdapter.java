/*
 * Stand-in for material-intro (com.heinrichreimersoftware.materialintro, not served here): a small
 * working replacement with only the members this app calls. See IntroActivity.
 */
package com.heinrichreimersoftware.materialintro.slide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The intro's pages; only the shown slide's fragment is resumed. */
public class SlideAdapter extends FragmentPagerAdapter {
    private final List<Slide> data = new ArrayList<>();

    public SlideAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** Adds the slides not yet in the list; true when the list changed. */
    public boolean addSlides(Collection<? extends Slide> slides) {
        boolean changed = false;
        for (Slide slide : slides) {
            if (!data.contains(slide)) {
                changed |= data.add(slide);
            }
        }
        if (changed) {
            notifyDataSetChanged();
        }
        return changed;
    }

    public Slide getSlide(int position) {
        return data.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return data.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
