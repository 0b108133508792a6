/*
 * Pager adapter backed by two parallel lists: the fragments and their titles. addFragment appends
 * to both, so index i in titles labels fragment i. The page count and the page lookup come only
 * from the fragment list.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class StatusPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public StatusPagerAdapter(FragmentManager supportFragmentManager) {
        // Behavior 1: only the current fragment is resumed.
        super(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Call this before the adapter is attached to a pager; both lists grow together, which keeps
     * each title at its fragment's index.
     */
    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
