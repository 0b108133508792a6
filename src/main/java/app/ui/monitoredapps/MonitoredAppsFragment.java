/*
 * Hosts the monitored-apps screen. It sets the title on the host activity's toolbar and puts a
 * one-page ViewPager holding a MonitoredAppChatFragment under a tab strip. Its select-apps button
 * opens MonitoredAppDialog. The pager page and the dialog both live in this fragment's child
 * fragment manager, and views are reached through findCachedViewById, whose cache onDestroyView
 * clears.
 */
package app.ui.monitoredapps;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.iquitos.droid.auto.recover.R;

import app.databinding.ViewIds;
import app.common.BaseFragment;
import app.monitor.dialogs.MonitoredAppDialog;
import app.chat.adapter.MediaPagerAdapter;
import app.chat.adapter.AppSelectorAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;


public final class MonitoredAppsFragment extends BaseFragment {
    public static final MonitoredAppsFragment Companion = null;
    /**
     * The simple class name, used as the fragment-manager tag of the app-selection dialog.
     */
    public static final String TAG = MonitoredAppsFragment.class.getSimpleName();
    public HashMap viewCache;

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null while the fragment has no view, and otherwise stores each findViewById result
     * by id until onDestroyView clears the map.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_monitored_apps, viewGroup, false);
    }

    /**
     * Runs after onCreateView returns, so getView() is set and the cached lookups below succeed.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Integer num;
        Activity activity = getActivity();
        if (activity != null) {
            // The toolbar belongs to the host activity, not this layout, so it is found through
            // the activity and may be absent.
            Toolbar toolbar = (MaterialToolbar) activity.findViewById(ViewIds.toolbar);
            if (toolbar != null) {
                toolbar.setTitle(getString(R.string.app_name));
            }
        }
        // The pages are children of this screen, so they live in its own fragment manager.
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        MediaPagerAdapter pagerAdapter = new MediaPagerAdapter(fragmentManager);
        MonitoredAppChatFragment monitoredAppChatFragment = new MonitoredAppChatFragment();
        String title = getString(R.string.messages);
        // The page is added before the adapter is attached, so the pager's first layout already
        // includes it.
        pagerAdapter.addFragment(monitoredAppChatFragment, title);
        ViewPager viewPager = (ViewPager) findCachedViewById(ViewIds.viewPager);
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) findCachedViewById(ViewIds.tabs)).setupWithViewPager((ViewPager) findCachedViewById(ViewIds.viewPager));
        TabLayout.Tab tab = ((TabLayout) findCachedViewById(ViewIds.tabs)).getTabAt(0);
        if (tab != null) {
            tab.setText(R.string.messages);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 for a missing key, so num is null only when there are no arguments
            // at all.
            num = Integer.valueOf(arguments.getInt("ARG_START_FRAGMENT"));
        } else {
            num = null;
        }
        // For example, arguments holding ARG_START_FRAGMENT=1 select page 0, while a value of 0 or
        // 2, or no arguments, skip the call and keep the pager's current page.
        if (num != null && num.intValue() == 1) {
            viewPager.setCurrentItem(0);
        }
        ((MaterialButton) findCachedViewById(ViewIds.btnSelectApps)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Each click creates a new dialog and shows it in the child fragment manager under
                // TAG.
                MonitoredAppDialog dialog = new MonitoredAppDialog();
                FragmentManager childFragmentManager = MonitoredAppsFragment.this.getChildFragmentManager();
                dialog.show(childFragmentManager, MonitoredAppsFragment.TAG);
                // The listener is set after show() yet before the dialog is created, since show()
                // only commits a transaction. It is a plain field, so it is null when the host
                // activity does not implement the interface or when the system recreates the
                // dialog.
                FragmentActivity hostActivity = MonitoredAppsFragment.this.getActivity();
                // the host activity gets the selection result if it listens for it
                dialog.appSelectionListener = (AppSelectorAdapter.OnAppSelectedListener) (!(hostActivity instanceof AppSelectorAdapter.OnAppSelectedListener) ? null : hostActivity);
            }
        });
    }
}
