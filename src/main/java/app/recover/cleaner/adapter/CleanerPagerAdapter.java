/*
 * Supplies two pages of CleanerFilesFragment for one category, with received files at position 0
 * and sent files at position 1, plus their tab titles. Each fragment is built through
 * CleanerFilesFragment.Companion.newInstance from the category string and the direction label
 * found in MediaPaths.directionToLabel. Titles are read from CleanerInitProvider.appContext rather
 * than from a context passed in.
 */
package app.recover.cleaner.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.cleaner.CleanerInitProvider;

import media.di.MediaPaths;
import app.cleaner.whatsapp.MessageDirection;
import app.cleaner.ui.CleanerFilesFragment;

import androidx.fragment.app.FragmentPagerAdapter;

public final class CleanerPagerAdapter extends FragmentPagerAdapter {
    public final String category;

    public CleanerPagerAdapter(FragmentManager fm, String category) {
        // Behaviour flag 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
        // only the page on screen reaches the resumed state.
        super(fm, 1);
        this.category = category;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;

        // When CleanerInitProvider.appContext is null, the title for positions 0 and 1 is null. Any other
        // position gets an empty title.
        if (position == 0) {
            Context context = CleanerInitProvider.appContext;
            if (context != null) {
                title = context.getString(R.string.title_received_files);
            }
        } else if (position != 1) {
            title = "";
        } else {
            Context sentContext = CleanerInitProvider.appContext;
            if (sentContext != null) {
                title = sentContext.getString(R.string.title_sent_files);
            }
        }
        return title;
    }

    @Override
    public int getCount() {
        // Fixed at two pages, so the pager asks only for positions 0 and 1.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        CleanerFilesFragment cleanerFilesFragment;

        if (position == 0) {
            CleanerFilesFragment.Companion factory = CleanerFilesFragment.Companion;
            String category = this.category;
            final MessageDirection direction = MessageDirection.RECEIVED;
            String directionLabel = MediaPaths.directionToLabel.get(direction);
            // A direction with no label in the map is passed on as an empty string instead of
            // null.
            if (directionLabel == null) {
                directionLabel = "";
            }

            cleanerFilesFragment = factory.newInstance(category, directionLabel);
        } else if (position != 1) {
            CleanerFilesFragment.Companion factory = CleanerFilesFragment.Companion;
            String category = this.category;
            final MessageDirection direction = MessageDirection.RECEIVED;
            String directionLabel = MediaPaths.directionToLabel.get(direction);

            if (directionLabel == null) {
                directionLabel = "";
            }
            cleanerFilesFragment = factory.newInstance(category, directionLabel);
        } else {
            CleanerFilesFragment.Companion factory = CleanerFilesFragment.Companion;
            String category = this.category;
            // Position 1 is the only case that uses the SENT direction.
            final MessageDirection direction = MessageDirection.SENT;
            String directionLabel = MediaPaths.directionToLabel.get(direction);
            if (directionLabel == null) {
                directionLabel = "";
            }
            cleanerFilesFragment = factory.newInstance(category, directionLabel);
        }
        return cleanerFilesFragment;
    }
}
