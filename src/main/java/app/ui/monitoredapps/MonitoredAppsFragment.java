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
import app.ui.pager.PagerAdapter;
import app.monitor.dialogs.AppSelectionListener;

import java.util.HashMap;

import t.l.d.r_2;

/**
 * Hosts a tabbed pager of monitored-app screens, plus a button that opens the app selection
 * dialog.
 */
public final class MonitoredAppsFragment extends BaseFragment {
    public static final MonitoredAppsFragment Companion = null;
    /**
     * Also used as the tag under which the selection dialog is shown.
     */
    public static final String TAG = MonitoredAppsFragment.class.getSimpleName();
    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null when no root view exists yet. Null results are stored but looked up again on
     * the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.L;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void M() {
        super.M();
    }

    /**
     * Clears the view cache so a recreated layout does not get views from the old one.
     */
    @Override
    public void N() {
        super.N();
        _$_clearFindViewByIdCache();
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_monitored_apps, viewGroup, false);
    }

    @Override
    public void a(View view, Bundle bundle) {
        Integer num;
        Activity activity = t();
        if (activity != null) {
            Toolbar toolbar = (MaterialToolbar) activity.findViewById(ViewIds.toolbar);
            if (toolbar != null) {
                toolbar.setTitle(c(R.string.app_name));
            }
        }
        r_2 fragmentManager = this.w_3;
        if (fragmentManager == null) {
            fragmentManager = v();
        }
        // The pager holds a single page, the chat fragment shown under the messages title.
        PagerAdapter pagerAdapter = new PagerAdapter(fragmentManager);
        MonitoredAppChatFragment monitoredAppChatFragment = new MonitoredAppChatFragment();
        String title = c(R.string.messages);
        pagerAdapter.addFragment(monitoredAppChatFragment, title);
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(ViewIds.viewPager);
        viewPager.setAdapter(pagerAdapter);
        ((TabLayout) _$_findCachedViewById(ViewIds.tabs)).setupWithViewPager((ViewPager) _$_findCachedViewById(ViewIds.viewPager));
        // The tab label is set again explicitly after setupWithViewPager has created the tab from
        // the adapter.
        TabLayout.g_2 tab = ((TabLayout) _$_findCachedViewById(ViewIds.tabs)).b(0);
        if (tab != null) {
            tab.a(R.string.messages);
        }
        // Without arguments, num stays null and the pager keeps its default page.
        Bundle bundle2 = this.k_2;
        if (bundle2 != null) {
            num = Integer.valueOf(bundle2.getInt("ARG_START_FRAGMENT"));
        } else {
            num = null;
        }
        // getInt yields 0 when the key is missing, so only an explicit 1 triggers this branch.
        // With a single page, 0 is the only valid item.
        if (num != null && num.intValue() == 1) {
            ViewPager viewPager2 = (ViewPager) _$_findCachedViewById(ViewIds.viewPager);
            viewPager2.setCurrentItem(0);
        }
        ((MaterialButton) _$_findCachedViewById(ViewIds.btnSelectApps)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MonitoredAppDialog dialog = new MonitoredAppDialog();
                r_2 childFragmentManager = MonitoredAppsFragment.this.v();
                dialog.a(childFragmentManager, MonitoredAppsFragment.TAG);
                t.l.d.e hostActivity = MonitoredAppsFragment.this.t();
                // the host activity gets the selection result if it listens for it
                dialog.selectionListener = (AppSelectionListener) (!(hostActivity instanceof AppSelectionListener) ? null : hostActivity);
            }
        });
    }
}
