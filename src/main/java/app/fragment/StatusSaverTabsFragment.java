/*
 * Hosts a ViewPager whose two child fragments, available statuses and saved statuses, are labelled
 * by tabs, and reacts to the storage permission result. onViewCreated builds the pager, and
 * onActivityCreated hands the fragment to StatusSaverPermissions.bindUiWithPermission. When the
 * request with code 3 returns, onRequestPermissionsResult either hides the grant button and
 * rebuilds the tab views or shows the button with a listener. Views are fetched through
 * findCachedViewById, whose map is cleared when the view is destroyed, and Kodein is reached
 * lazily through kodeinDelegate.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.iquitos.droid.auto.recover.R;

import app.adapter.StatusPagerAdapter;
import app.common.BaseFragment;
import app.databinding.ViewIds;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;

import org.kodein.di.KodeinAwareKt;

import permissions.dispatcher.PermissionUtils;

/**
 * Shows the available and the saved statuses in tabs and checks the storage permission.
 */
public final class StatusSaverTabsFragment extends BaseFragment implements KodeinAware {
    public static final String TAG = StatusSaverTabsFragment.class.getSimpleName();
    /**
     * Lazy holder of the closest Kodein container. It is created in the constructor and read
     * through getKodein.
     */
    public final Lazy kodeinDelegate;

    /**
     * Order matters: index 0 is the kodein property and index 1 the view model factory property,
     * and the constructor and getKodein read them by these indices.
     */
    public static final KProperty[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[2];
        // Each reference names the property and its getter signature, and Reflection.property1
        // registers it as a property read on one receiver.
        PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StatusSaverTabsFragment.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;");
        Reflection.property1(kodeinProperty);
        properties[0] = kodeinProperty;
        PropertyReference1Impl viewModelFactoryProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StatusSaverTabsFragment.class), "viewModelFactory", "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/status/viewmodels/StatusSaverViewModelFactory;");
        Reflection.property1(viewModelFactoryProperty);
        properties[1] = viewModelFactoryProperty;
        delegatedProperties = properties;
    }

    public static final StatusSaverTabsFragment.Companion Companion = new StatusSaverTabsFragment.Companion(null);
    /**
     * Views cached by id, filled lazily by findCachedViewById; null until the first lookup.
     */
    public HashMap viewCache;

    public static final class Companion {
        /**
         * The marker argument is ignored, and the companion has no members.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Both delegates are built at construction, before any lifecycle callback runs.
     */
    public StatusSaverTabsFragment() {
        // Kept as a Lazy, so getKodein reads it through getValue rather than here.
        this.kodeinDelegate = org.kodein.di.android.x.ClosestKt.closestKodein(this).provideDelegate(this, delegatedProperties[0]);
        // Builds the delegate for the view model factory property at index 1, keyed by its type
        // token.
        KodeinAwareKt.Instance(this, org.kodein.di.TypesKt.TT(new StatusSaverTabsTypeToken()), null).provideDelegate(this, delegatedProperties[1]);
    }

    @Override
    public void onDestroyView() {
        // Cached views belong to the destroyed hierarchy, so clearing them stops a recreated view
        // from being served old ones.
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 3 is the request code sent by StatusSaverPermissions.bindUiWithPermission; results for
        // other codes are ignored.
        if (requestCode == 3) {
            // Every requested permission was granted, so the button is hidden.
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                MaterialButton grantButton = (MaterialButton) findCachedViewById(ViewIds.btnGrantPermission);
                grantButton.setVisibility(View.GONE);
                // The tabs read their folders before the grant: build their views again to read anew.
                for (androidx.fragment.app.Fragment tab : getChildFragmentManager().getFragments()) {
                    // Each tab gets its own transaction. Detach followed by attach destroys and
                    // recreates the tab's view while keeping the fragment itself, and commit
                    // schedules the change rather than running it at once.
                    getChildFragmentManager().beginTransaction().detach(tab).attach(tab).commit();
                }
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(StatusSaverPermissions.STORAGE_PERMISSIONS, StatusSaverPermissions.STORAGE_PERMISSIONS.length))) {
                // No rationale any more: the request can no longer be shown again
                MaterialButton grantButton = (MaterialButton) findCachedViewById(ViewIds.btnGrantPermission);
                // Both failure branches show the same button and differ only in which listener
                // they attach to it.
                grantButton.setVisibility(View.VISIBLE);
                ((MaterialButton) findCachedViewById(ViewIds.btnGrantPermission)).setOnClickListener(new StoragePermissionClickListener(this));
            } else {
                // A rationale can still be shown, so tapping the button
                // requests the permission again in the app.
                MaterialButton grantButton = (MaterialButton) findCachedViewById(ViewIds.btnGrantPermission);
                grantButton.setVisibility(View.VISIBLE);
                ((MaterialButton) findCachedViewById(ViewIds.btnGrantPermission)).setOnClickListener(new GrantPermissionClickListener(this));
            }
        }
    }

    /**
     * Returns null while the fragment has no view. A null result is cached too, so that id is
     * looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        // The map is created on first use, so a fragment that never looks up a view never
        // allocates it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // get returns null both for a missing id and for a cached null, so either case falls
        // through to a fresh lookup.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            // Nothing is cached when there is no view, so an early call does not block later
            // lookups.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
        // Uses the context-free Kodein context, so bindings are looked up without a context value.
        return KodeinAwareKt.getAnyKodeinContext();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_status_saver, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The child fragment manager makes the tabs children of this fragment, and
        // onRequestPermissionsResult finds them again through getFragments.
        FragmentManager childFragmentManager = getChildFragmentManager();
        StatusPagerAdapter statusPagerAdapter = new StatusPagerAdapter(childFragmentManager);
        StatusSaverFragment statusSaverFragment = new StatusSaverFragment();
        String availableTitle = getString(R.string.available_statuses);
        // Tabs follow addFragment order, available statuses at 0 and saved at 1. The title lookups
        // below rely on this.
        statusPagerAdapter.addFragment(statusSaverFragment, availableTitle);
        SavedStatusesFragment savedStatusesFragment = new SavedStatusesFragment();
        String savedTitle = getString(R.string.saved_statuses);
        statusPagerAdapter.addFragment(savedStatusesFragment, savedTitle);
        ViewPager viewPager = (ViewPager) findCachedViewById(ViewIds.viewPager);
        // Setting the adapter before setupWithViewPager lets the TabLayout create one tab per page
        // right away.
        viewPager.setAdapter(statusPagerAdapter);
        ((TabLayout) findCachedViewById(ViewIds.tabs)).setupWithViewPager((ViewPager) findCachedViewById(ViewIds.viewPager));
        // setupWithViewPager takes the tab texts from the adapter's page titles, and the texts are
        // set again here from string resources.
        TabLayout.Tab firstTab = ((TabLayout) findCachedViewById(ViewIds.tabs)).getTabAt(0);
        // Null when the adapter has fewer pages than this index.
        if (firstTab != null) {
            firstTab.setText(R.string.available_statuses);
        }
        TabLayout.Tab secondTab = ((TabLayout) findCachedViewById(ViewIds.tabs)).getTabAt(1);
        if (secondTab != null) {
            secondTab.setText(R.string.saved_statuses);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs here because the check needs requireActivity and the button set up in
        // onViewCreated.
        StatusSaverPermissions.bindUiWithPermission(this);
    }

    @Override
    public void clearFindViewByIdCache() {
        // Clears the map in the same way as onDestroyView, for callers that reset the cache while
        // the view stays.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public Kodein getKodein() {
        // The first getValue resolves the closest Kodein, and later calls return the same
        // container.
        return (Kodein) this.kodeinDelegate.getValue();
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        // With no trigger, the Kodein delegates resolve on first access.
        return null;
    }
}
