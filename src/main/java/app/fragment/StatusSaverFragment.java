/*
 * Screen that lists status files in a grid and opens a preview when one is tapped. Kodein supplies
 * a view-model factory through lazy delegates, and onActivityCreated builds the view model, the
 * StatusAdapter, a grid layout sized from the screen width, and a spacing decoration. It then
 * registers itself as the click listener and launches a coroutine to load the statuses. A per-view
 * cache of findViewById results backs every view access and is cleared when the view is destroyed.
 * A shimmer placeholder runs only while the fragment is resumed.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StatusAdapter;
import app.common.BaseFragment;
import app.databinding.ViewIds;
import app.status.viewmodels.StatusSaverViewModel;
import app.status.viewmodels.StatusViewModelFactory;
import app.ui.decor.GridSpacingItemDecoration;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.ui.status.preview.StatusPreviewActivity;

import app.analytics.AnalyticsLogger;

import java.util.HashMap;
import java.util.List;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;

import status.data.StatusFile;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class StatusSaverFragment extends BaseFragment implements KodeinAware,
        StatusAdapter.StatusItemListener {

    /**
     * Property references used as the keys of the two lazy delegates below; the static block fills
     * slot 0 for kodein and slot 1 for viewModelFactory before any instance field reads them.
     */
    public static final KProperty[] delegatedProperties;

    public StatusSaverViewModel viewModel;
    public StatusAdapter statusAdapter;
    public LiveData<List<StatusFile>> statusesLiveData;
    public HashMap<Integer, View> viewCache;
    /**
     * Resolved on first getValue from the nearest Kodein container found through this fragment's
     * hierarchy.
     */
    public final Lazy kodein = org.kodein.di.android.x.ClosestKt.closestKodein(this).provideDelegate(this, StatusSaverFragment.delegatedProperties[0]);
    /**
     * The type token carries the generic type so Kodein can find the StatusViewModelFactory
     * binding; resolution waits until onActivityCreated reads it.
     */
    public final Lazy viewModelFactory =
            org.kodein.di.KodeinAwareKt.Instance(this, org.kodein.di.TypesKt.TT(new ViewModelTypeToken()), null).provideDelegate(this, StatusSaverFragment.delegatedProperties[1]);

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(StatusSaverFragment.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;");
        Reflection.property1(kodeinProperty);
        properties[0] = kodeinProperty;
        PropertyReference1Impl factoryProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(StatusSaverFragment.class), "viewModelFactory",
                "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/status/viewmodels/StatusSaverViewModelFactory;");
        Reflection.property1(factoryProperty);
        properties[1] = factoryProperty;
        delegatedProperties = properties;
    }

    /**
     * The cached views belong to the old view tree, so they are dropped here; otherwise a
     * recreated view would be served stale references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * The shimmer is stopped before the superclass pause so that the animation does not keep
     * running while the fragment is not in front.
     */
    @Override
    public void onPause() {
        ((ShimmerFrameLayout) findCachedViewById(ViewIds.shimmer_view_container)).stopShimmer();
        super.onPause();
    }

    // Start the shimmer effect.
    @Override
    public void onResume() {
        super.onResume();
        ((ShimmerFrameLayout) findCachedViewById(ViewIds.shimmer_view_container)).startShimmer();
    }

    /**
     * Stops the shimmer again; the call is repeated here after the stop in onPause.
     */
    @Override
    public void onStop() {
        super.onStop();
        ((ShimmerFrameLayout) findCachedViewById(ViewIds.shimmer_view_container)).stopShimmer();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(
                R.layout.fragment_status,
                container,
                false
        );
    }

    /**
     * Creates the map on first use and caches each lookup by id. When the fragment has no view it
     * returns null without caching; a lookup that finds nothing stores null, so the next call
     * looks again.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
        return org.kodein.di.KodeinAwareKt.getAnyKodeinContext();
    }

    /**
     * Logs the click when analytics is available, then opens the preview screen with the file's
     * name and type 0; a missing analytics instance only skips the log.
     */
    @Override
    public void onStatusClicked(StatusFile statusFile) {
        FirebaseAnalytics analytics = getAnalytics();
        if (analytics != null) {
            AnalyticsLogger.logEvent(
                    analytics,
                    "StatusSaverFrag_OnItemClick",
                    "TYPE_UNSAVED",
                    null,
                    null
            );
        }
        // Start status preview activity
        Intent intent =
                new Intent(
                        getContext(),
                        StatusPreviewActivity.class
                );
        intent.putExtra(
                "EXTRA_STATUS_NAME",
                statusFile.getName()
        );
        intent.putExtra(
                "EXTRA_STATUS_TYPE",
                0
        );
        startActivity(intent);
    }

    /**
     * Converts the screen width from pixels to dp and divides by the column width, truncating.
     * Example: 1080 px at density 3 is 360 dp, and 360 / 180 gives 2 columns.
     */
    public final int getSpanCount(Context context, int columnWidthDp) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return (int) (displayMetrics.widthPixels / displayMetrics.density / columnWidthDp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the injected factory so that the view model is built with its dependencies and kept
        // across configuration changes.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this, (StatusViewModelFactory) viewModelFactory.getValue())
                .get(StatusSaverViewModel.class);
        // set adapter, layout manager
        Context context = getContext();
        // Falls back to the host activity when getContext returns null.
        statusAdapter = new StatusAdapter(context == null ? getActivity() : context);
        RecyclerView rvStatus = (RecyclerView) findCachedViewById(ViewIds.rvStatus);
        rvStatus.setAdapter(statusAdapter);
        // Add layout manager
        RecyclerView rvStatusLayout = (RecyclerView) findCachedViewById(ViewIds.rvStatus);
        Context layoutContext = getContext();
        Context spanContext = getContext();
        // With a context the span count comes from the screen width with 180 dp columns; without
        // one it defaults to 3.
        int spanCount;
        if (spanContext != null) {
            spanCount = getSpanCount(spanContext, 180);
        } else {
            spanCount = 3;
        }
        rvStatusLayout.setLayoutManager(new GridLayoutManager(layoutContext, spanCount));
        // The grid margin dimension in pixels sets the gap between cells.
        int spacing = getResources().getDimensionPixelSize(R.dimen.grid_layout_margin);
        Context decorationContext = getContext();
        // The decoration uses the same 180 dp span count as the layout manager so the spacing
        // matches the columns; it is skipped when there is no context.
        if (decorationContext != null) {
            RecyclerView rvStatusDecor = (RecyclerView) findCachedViewById(ViewIds.rvStatus);
            int decorationSpanCount = getSpanCount(decorationContext, 180);
            rvStatusDecor.addItemDecoration(
                    new GridSpacingItemDecoration(decorationSpanCount, spacing, true, 0));
        }
        // set on item click listener
        statusAdapter.listener = this;
        // start loading statuses
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadStatusesCoroutine(this, null));
    }

    /**
     * Empties the view cache, the same way onDestroyView does.
     */
    @Override
    public void clearFindViewByIdCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * The first call triggers the lazy Kodein lookup.
     */
    @Override
    public Kodein getKodein() {
        return (Kodein) kodein.getValue();
    }

    /**
     * Returning null means no trigger is used, so injected values are resolved when they are first
     * read.
     */
    @Override
    public KodeinTrigger getKodeinTrigger() {
        return null;
    }
}
