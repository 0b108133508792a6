/*
 * Shows device storage use as an animated arc and lists media-folder categories that open a
 * cleaning screen when tapped. onActivityCreated gets the view model from a factory injected by
 * Kodein, connects the adapter to the RecyclerView, animates the gauge, starts the shimmer
 * placeholder, and then asks PermissionHelper to check storage permission. If permission is held,
 * loadData hides the grant button and starts a coroutine that binds the folders. Otherwise
 * onRequestPermissionsResult shows the grant button with a retry or settings listener. Views are
 * reached through findCachedViewById, whose cache onDestroyView clears.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.ui.cleaner.activities.CleanerActivity;

import app.common.BaseFragment;
import media.di.MediaPaths;
import app.cleaner.whatsapp.MediaFolder;
import app.databinding.ViewIds;
import app.recover.cleaner.adapter.CategoryAdapter;
import app.cleaner.viewmodel.CleanerViewModel;
import app.cleaner.viewmodel.MediaCleanerViewModelFactory;
import app.util.StorageUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;

import androidx.lifecycle.ViewModelProviders;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import permissions.dispatcher.PermissionUtils;

public final class CleanerFragment extends BaseFragment implements KodeinAware, CategoryAdapter.CategoryClickListener {

    /**
     * The static block fills this with the property references for the kodein and viewModelFactory
     * delegates. Static initialization runs before any instance field initializer, so indexes 0
     * and 1 are already set when those fields read them.
     */
    public static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    public static final String TAG;

    public CleanerViewModel cleanerViewModel;
    public CategoryAdapter adapter;
    public LiveData<List<MediaFolder>> items;
    /**
     * Map from view id to View, owned by findCachedViewById. It is created on the first lookup and
     * emptied when the view is destroyed, so views from an old layout are not returned.
     */
    public HashMap viewCache;
    /**
     * Lazily finds the nearest Kodein container for this fragment. getKodein reads it, and the
     * viewModelFactory lookup goes through it.
     */
    public final Lazy kodein = org.kodein.di.android.x.ClosestKt.closestKodein(this).provideDelegate(this, CleanerFragment.delegatedProperties[0]);
    /**
     * Lazily resolves the MediaCleanerViewModelFactory binding, with ViewModelFactoryType carrying
     * the generic type. It is first read in onActivityCreated.
     */
    public final Lazy viewModelFactory = org.kodein.di.KodeinAwareKt.Instance(this, org.kodein.di.TypesKt.TT(new ViewModelFactoryType()), null).provideDelegate(this, CleanerFragment.delegatedProperties[1]);

    // property references handed to the Kodein delegates
    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CleanerFragment.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;");
        Reflection.property1(kodeinProperty);
        properties[0] = kodeinProperty;
        PropertyReference1Impl factoryProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CleanerFragment.class), "viewModelFactory",
                "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/cleaner/viewmodels/CleanerViewModelFactory;");
        Reflection.property1(factoryProperty);
        properties[1] = factoryProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
        TAG = (CleanerFragment.class).getSimpleName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment instance outlives its view, so without this clear a recreated layout would
        // be given stale View objects.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FrameLayout shimmerContainer = (ShimmerFrameLayout)
                findCachedViewById(ViewIds.shimmer_view_container);

        shimmerContainer.setVisibility(View.GONE);
        ((ShimmerFrameLayout)
                findCachedViewById(ViewIds.shimmer_view_container)).stopShimmer();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The toolbar belongs to the host activity's layout, so the title is set only while the
        // fragment is attached and that activity has the view.
        Activity activity = getActivity();
        if (activity != null) {

            final MaterialToolbar toolbar = (MaterialToolbar) activity.findViewById(ViewIds.toolbar);
            if (toolbar != null) {
                toolbar.setTitle(getString(R.string.title_whats_cleaner));
            }
        }

        FrameLayout shimmerContainer = (ShimmerFrameLayout)
                findCachedViewById(ViewIds.shimmer_view_container);

        shimmerContainer.setVisibility(View.VISIBLE);
        ((ShimmerFrameLayout)
                findCachedViewById(ViewIds.shimmer_view_container)).startShimmer();
    }

    @Override
    public void onStop() {
        super.onStop();
        FrameLayout shimmerContainer = (ShimmerFrameLayout)
                findCachedViewById(ViewIds.shimmer_view_container);

        shimmerContainer.setVisibility(View.GONE);
        ((ShimmerFrameLayout)
                findCachedViewById(ViewIds.shimmer_view_container)).stopShimmer();
    }

    /**
     * Runs once storage permission is held, either straight from PermissionHelper or after the
     * permission dialog. It hides the grant button and starts BindMediaFoldersCoroutine on this
     * fragment's scope, so loading does not block the caller.
     */
    public final void loadData() {
        View btnGrantPermission = (MaterialButton) findCachedViewById(ViewIds.btnGrantPermission);

        btnGrantPermission.setVisibility(View.GONE);
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BindMediaFoldersCoroutine(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        switch(requestCode) {
            // Code 0 is the request code that PermissionHelper passes to requestPermissions; other
            // codes are ignored.
            case 0:
                if(PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    loadData();
                } else {
                    String[] requiredPermissions = PermissionHelper.PERMISSIONS;
                    // If a rationale can still be shown, the button reruns the permission check.
                    // Otherwise it uses PermissionDeniedListener, which sends the user to the app
                    // details screen.
                    if(PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(requiredPermissions, requiredPermissions.length))) {
                        View btnGrantPermission = (MaterialButton) findCachedViewById(ViewIds.btnGrantPermission);
                        btnGrantPermission.setVisibility(View.VISIBLE);

                        ((MaterialButton) findCachedViewById(ViewIds.btnGrantPermission)).setOnClickListener(new GrantPermissionListener(this));
                    }
                    else {
                        View btnGrantPermission = (MaterialButton) findCachedViewById(ViewIds.btnGrantPermission);
                        btnGrantPermission.setVisibility(View.VISIBLE);

                        ((MaterialButton) findCachedViewById(ViewIds.btnGrantPermission)).setOnClickListener(new PermissionDeniedListener(this));
                    }
                }

                return;
            default:
                break;
        }
    }

    // looks views up in the root view once and caches them by id
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // With no root view the method returns null and caches nothing, so a later call can
            // still resolve the id. An id that resolves to null is stored as null, and the next
            // call looks it up again.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
        return org.kodein.di.KodeinAwareKt.getAnyKodeinContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cleaner, container, false);
    }

    @Override
    public void onCategoryClicked(MediaFolder cleanerItem) {
        FirebaseAnalytics firebaseAnalytics = getAnalytics();
        if (firebaseAnalytics != null) {
            app.analytics.AnalyticsLogger.logEvent(firebaseAnalytics, "CleanerFrag_OnCleanerItemClick", null, null,
                    String.valueOf(MediaPaths.categoryToLabel.get(cleanerItem.type)));
        }

        Intent intent = new Intent(getContext(), CleanerActivity.class);
        // The extra is the same category label that was logged above, so the event and the opened
        // screen name the same category.
        intent.putExtra("EXTRA_TYPE", MediaPaths.categoryToLabel.get(cleanerItem.type));
        startActivity(intent);
    }

    // sums the sizes of the given cleaner items
    public static final long getTotalSize(CleanerFragment fragment, List items) {
        // Every element must be a MediaFolder or the cast fails. For example, sizes 1200 and 800
        // give 2000, and an empty list gives 0.
        Iterator iterator = items.iterator();
        long totalSize = 0L;
        while (iterator.hasNext()) {
            totalSize += ((MediaFolder) iterator.next()).size;
        }
        return totalSize;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Creates the CleanerViewModel, or reuses the existing one, through the injected factory.
        // This is where viewModelFactory is first resolved.
        cleanerViewModel = ViewModelProviders.of(this, (MediaCleanerViewModelFactory) viewModelFactory.getValue()).
                get(CleanerViewModel.class);

        Context adapterContext;
        // Falls back to getActivity() when getContext() is null.
        Context context = getContext();
        if (context != null) {
            adapterContext = context;
        }
        else {
            adapterContext = getActivity();
        }
        adapter = new CategoryAdapter(adapterContext);

        // initialize ArcProgress
        final ArcProgress arcProgress = (ArcProgress) findCachedViewById(ViewIds.arc_progress);

        // The text uses the used and total byte counts from StorageUtils. The gauge below works
        // out its own percentage from StatFs on the data directory.
        TextView tvStorageInfo = (TextView) findCachedViewById(ViewIds.tvStorageInfo);
        tvStorageInfo.setText(getString(R.string.storage_info_text,
                StorageUtils.formatFileSize(StorageUtils.getUsedStorageBytes()),
                StorageUtils.formatFileSize(StorageUtils.getTotalStorageBytes())));

        File dataDirectory = Environment.getDataDirectory();
        StatFs dataStats = new StatFs(dataDirectory.getAbsolutePath());
        long blockCount = dataStats.getBlockCountLong();
        long totalBytes = dataStats.getBlockSizeLong() * blockCount;
        long availableBlocks = dataStats.getAvailableBlocksLong();
        // Used bytes = block size × (total blocks − available blocks). The value is held as a
        // float so the division below is done in floating point.
        float usedBytes = totalBytes - dataStats.getBlockSizeLong() * availableBlocks;
        File totalDirectory = Environment.getDataDirectory();
        StatFs totalStats = new StatFs(totalDirectory.getAbsolutePath());
        long totalBlockCount = totalStats.getBlockCountLong();
        // The used percentage, truncated to an int. For example, 64 GB in total with 16 GB
        // available gives 48 GB used, and 48 / 64 × 100 = 75.
        final int totalStoragePerc = (int) (usedBytes / (totalStats.getBlockSizeLong() * totalBlockCount) * 100);

        // Animates from 0 to the percentage over two seconds. If the animator throws, the
        // exception is printed and logged, and the list setup below still runs.
        try {
            // animate progress
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, totalStoragePerc);
            valueAnimator.setDuration(2000L);
            valueAnimator.addUpdateListener(new ProgressUpdateListener(arcProgress));
            valueAnimator.start();
        }
        catch (Exception e) {
            e.printStackTrace();
            app.analytics.AnalyticsLogger.log(Unit.INSTANCE);
        }
        RecyclerView rvCleaner = (RecyclerView) findCachedViewById(ViewIds.rvCleaner);

        rvCleaner.setAdapter(adapter);
        rvCleaner.setLayoutManager(new LinearLayoutManager(getContext()));
        ((ShimmerFrameLayout)
                findCachedViewById(ViewIds.shimmer_view_container)).startShimmer();
        // Set before the permission check so the bound items report clicks to onCategoryClicked.
        adapter.listener = this;

        // Must be the last step, because the check may call loadData at once, and that needs the
        // views and the adapter already in place.
        PermissionHelper.startBindUIWithPermissionCheck(this);
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public Kodein getKodein() {
        return (Kodein) kodein.getValue();
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        // With no trigger, Kodein resolves injected values on first access.
        return null;
    }

    /**
     * Has no members. The static block creates the single instance, passing null for the ignored
     * marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
