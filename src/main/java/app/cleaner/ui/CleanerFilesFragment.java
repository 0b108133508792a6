/*
 * Shows one category of cleanable media files in a list or grid, lets the user mark files, and
 * keeps a running selection and byte total that drive the delete button. onCreate turns the two
 * string arguments set by newInstance into a MediaType and a MessageDirection. onActivityCreated
 * then requests an interstitial ad, gets the view model through a Kodein-provided factory, builds
 * the adapter, wires the sort chips, select-all chip and delete button, starts a shimmer
 * placeholder and launches the loading coroutine. allFiles, selectedFiles and selectedSize are
 * shared with the adapter callback, SelectAllListener and DeleteClickListener, and they must stay
 * in step: selectedSize is the summed length of selectedFiles. Views are reached through a
 * per-view id cache that is cleared when the view is destroyed.
 */
package app.cleaner.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.iquitos.droid.auto.recover.R;

import app.ads.AdLoader;
import app.ads.InterstitialRequest;
import app.cleaner.viewmodel.CleanerViewModel;
import app.cleaner.viewmodel.MediaCleanerViewModelFactory;
import app.cleaner.whatsapp.MediaFile;
import app.cleaner.whatsapp.MediaType;
import app.cleaner.whatsapp.MessageDirection;
import app.common.AdManager;
import app.common.BaseFragment;
import app.databinding.ViewIds;
import app.recover.cleaner.adapter.CleanerAdapter;
import media.di.MediaPaths;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;


/**
 * Registered as the adapter's item-change listener, so each mark toggle reported by the adapter
 * lands in onItemChanged.
 */
public final class CleanerFilesFragment extends BaseFragment implements KodeinAware, CleanerAdapter.OnItemChangedListener {
    /**
     * Holds the kodein (index 0) and viewModelFactory (index 1) property references handed to the
     * two delegates below; the static block fills it before any instance field initializer reads
     * it.
     */
    public static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    /**
     * Assigned in onActivityCreated; until then getCleanerViewModel throws.
     */
    public CleanerViewModel cleanerViewModel;
    /**
     * Created in onActivityCreated; getCleanerInnerDetailsAdapter throws while it is still null.
     */
    public CleanerAdapter cleanerInnerDetailsAdapter;
    /**
     * Set only in onCreate from the arguments, falling back to IMAGE for an unknown label.
     */
    public MediaType mediaType;
    /**
     * Set only in onCreate, falling back to RECEIVED for an unknown label.
     */
    public MessageDirection sourceType;
    /**
     * Starts false, while the name and size flags below start true.
     */
    public boolean nextDateSortNewestFirst;
    /**
     * Sum of length() over selectedFiles, changed on each toggle and reset to 0 by select-all and
     * after a delete.
     */
    public long selectedSize;
    /**
     * At most one ad is held: loadInterstitialAd destroys the previous one before replacing it,
     * and onDestroy destroys the last one.
     */
    public AdManager interstitialAd;
    public HashMap findViewCache;
    /**
     * Resolves the nearest Kodein container for this fragment lazily, on the first getKodein call.
     */
    public final Lazy kodeinDelegate = org.kodein.di.android.x.ClosestKt.closestKodein(this).provideDelegate(this, CleanerFilesFragment.delegatedProperties[0]);
    /**
     * Looks up the view-model factory binding by the CleanerViewModelFactoryType token; the value
     * is fetched on the first getValue in onActivityCreated.
     */
    public final Lazy viewModelFactoryDelegate = org.kodein.di.KodeinAwareKt.Instance(this, org.kodein.di.TypesKt.TT(new CleanerViewModelFactoryType()), null)
            .provideDelegate(this, CleanerFilesFragment.delegatedProperties[1]);
    /**
     * Every file currently listed; DeleteClickListener removes files from it once they are
     * deleted.
     */
    public List<MediaFile> allFiles = new ArrayList<>();
    /**
     * Files the user has marked, in marking order, kept in step with each file's marked flag.
     */
    public List<MediaFile> selectedFiles = new ArrayList<>();
    public boolean nextNameSortAscending = true;
    public boolean nextSizeSortAscending = true;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CleanerFilesFragment.class), "kodein",
                "getKodein()Lorg/kodein/di/Kodein;");
        Reflection.property1(kodeinProperty);
        properties[0] = kodeinProperty;
        PropertyReference1Impl factoryProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(CleanerFilesFragment.class), "viewModelFactory",
                "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/cleaner/viewmodels/CleanerViewModelFactory;");
        Reflection.property1(factoryProperty);
        properties[1] = factoryProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public static final CleanerViewModel getCleanerViewModel(CleanerFilesFragment fragment) {
        CleanerViewModel viewModel = fragment.cleanerViewModel;
        if (viewModel == null) {
            throw new UninitializedPropertyAccessException("cleanerViewModel");
        }
        return viewModel;
    }

    /**
     * Static bridge that the ad callback calls to start loading the next ad.
     */
    public static final void reloadAd(CleanerFilesFragment fragment) {
        fragment.loadInterstitialAd();
    }

    @Override
    public void onDestroy() {
        AdManager ad = this.interstitialAd;
        if (ad != null) {
            ad.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the old hierarchy; clearing stops findCachedViewById from
        // returning them after the view is recreated.
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final void loadInterstitialAd() {
        // May return null; in that case the old ad is still destroyed, the field ends up null, and
        // no further reload is scheduled.
        AdManager adManager = AdLoader.buildInterstitialAd(getContext(), InterstitialRequest.FRAGMENT_FILES_FRAGMENT);
        if (adManager != null) {
            // Load a fresh ad once this one has been used
            adManager.callback = ad -> {
                reloadAd(this);
                return Unit.INSTANCE;
            };
        }
        // The callback path comes back here, so the ad that just fired its callback is the one
        // destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = adManager;
    }

    @Override
    public void onItemChanged(MediaFile fileDetail) {
        // The file's current marked flag sets the direction; for example, marking 1,000- and
        // 3,000-byte files gives selectedSize 4,000, and unmarking the first leaves 3,000.
        if (fileDetail.marked) {
            selectedFiles.add(fileDetail);
            this.selectedSize += fileDetail.length();
        } else {
            selectedFiles.remove(fileDetail);
            this.selectedSize -= fileDetail.length();
        }
        // A non-empty selection shows the formatted total on the button in white with the active
        // tint; an empty one restores the blank label, gray text and delete tint.
        if (selectedFiles.size() > 0) {
            String sizeText = Formatter.formatShortFileSize(getContext(), this.selectedSize);
            Button deleteButton = (MaterialButton) findCachedViewById(ViewIds.deleteBtn);
            deleteButton.setText(getString(R.string.delete_btn_selected_text, sizeText));
            Context context = getContext();
            // Colour lookups need a Context, so they are skipped when the fragment is detached,
            // while the label update above still runs.
            if (context != null) {
                ((MaterialButton) findCachedViewById(ViewIds.deleteBtn))
                        .setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            Context tintContext = getContext();
            if (tintContext != null) {
                MaterialButton deleteBtn = (MaterialButton) findCachedViewById(ViewIds.deleteBtn);
                deleteBtn.setBackgroundTintList(ContextCompat.getColorStateList(tintContext,
                        R.color.cleaner_bg_btn_state_list));
            }
        } else {
            Context context = getContext();
            if (context != null) {
                MaterialButton deleteBtn = (MaterialButton) findCachedViewById(ViewIds.deleteBtn);
                deleteBtn.setBackgroundTintList(ContextCompat.getColorStateList(context,
                        R.color.cleaner_bg_btn_delete_state_list));
            }
            Button deleteButton = (MaterialButton) findCachedViewById(ViewIds.deleteBtn);
            deleteButton.setText(getString(R.string.delete_items_blank));
            Context textContext = getContext();
            if (textContext != null) {
                ((MaterialButton) findCachedViewById(ViewIds.deleteBtn))
                        .setTextColor(ContextCompat.getColor(textContext, android.R.color.darker_gray));
            }
        }
    }

    // Looks views up once per view lifetime and keeps them by id
    public View findCachedViewById(int id) {
        // Created on first use and emptied in onDestroyView and clearFindViewByIdCache.
        if (findViewCache == null) {
            findViewCache = new HashMap();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            // Before onCreateView or after the view is gone there is no root, so null is returned
            // and nothing is cached.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null find result is stored too, but since get then returns null, the id is looked
            // up again on the next call.
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
        // Requests bindings with the generic any-context rather than one tied to this fragment.
        return org.kodein.di.KodeinAwareKt.getAnyKodeinContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always attaches a bundle; without one, mediaType and sourceType stay null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            Map<String, MediaType> mediaTypes = MediaPaths.labelToCategory;
            String mediaTypeKey = arguments.getString("param1");
            // A missing argument is looked up as the empty string, and any label with no entry in
            // the map falls back to IMAGE.
            MediaType type = mediaTypes.get(mediaTypeKey == null ? "" : mediaTypeKey);
            mediaType = type == null ? MediaType.IMAGE : type;
            Map<String, MessageDirection> labelToDirection = MediaPaths.labelToDirection;
            String directionKey = arguments.getString("param2");
            // The direction uses the same scheme, defaulting to RECEIVED.
            MessageDirection direction = labelToDirection.get(directionKey != null ? directionKey : "");
            sourceType = direction == null ? MessageDirection.RECEIVED : direction;
        }
    }

    /**
     * Static accessor used by the listener classes; it throws if onActivityCreated has not yet
     * built the adapter.
     */
    public static final CleanerAdapter getCleanerInnerDetailsAdapter(CleanerFilesFragment fragment) {
        CleanerAdapter adapter = fragment.cleanerInnerDetailsAdapter;
        if (adapter == null) {
            throw new UninitializedPropertyAccessException("cleanerInnerDetailsAdapter");
        }
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_cleaner_files, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ad is requested before any view work; DeleteClickListener shows it after a delete.
        loadInterstitialAd();
        // ViewModelProviders returns the same CleanerViewModel for this fragment across
        // configuration changes, so the factory runs only when none exists yet.
        cleanerViewModel = androidx.lifecycle.ViewModelProviders.of(this, (MediaCleanerViewModelFactory) viewModelFactoryDelegate.getValue())
                .get(CleanerViewModel.class);
        Chip dateChip = (Chip) findCachedViewById(ViewIds.date);
        // Date is the sort chip checked at start.
        dateChip.setChecked(true);
        Context context = getContext();
        // requireContext throws when the fragment is detached, so the adapter never receives a
        // null Context.
        if (context == null) {
            context = requireContext();
        }
        this.cleanerInnerDetailsAdapter = new CleanerAdapter(context, mediaType.code);
        RecyclerView rvCleaner = (RecyclerView) findCachedViewById(ViewIds.rvCleaner);
        rvCleaner.setAdapter(cleanerInnerDetailsAdapter);
        // Media types with ordinals 0, 1, 4 and 5 are shown in a three-column grid
        int ordinal = mediaType.ordinal();
        if (ordinal != 0 && ordinal != 1 && ordinal != 4 && ordinal != 5) {
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rvCleaner);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rvCleaner);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        ((Chip) findCachedViewById(ViewIds.date)).setOnClickListener(new CleanerFilterClickListener(0, this));
        ((Chip) findCachedViewById(ViewIds.name)).setOnClickListener(new CleanerFilterClickListener(1, this));
        ((Chip) findCachedViewById(ViewIds.size)).setOnClickListener(new CleanerFilterClickListener(2, this));
        ((Chip) findCachedViewById(ViewIds.selectAll)).setOnCheckedChangeListener(new SelectAllListener(this));
        ((MaterialButton) findCachedViewById(ViewIds.deleteBtn)).setOnClickListener(new DeleteClickListener(this));
        // The placeholder follows the same ordinal split as the layout manager: the grid
        // placeholder for grid types and the list placeholder otherwise.
        int shimmerOrdinal = mediaType.ordinal();
        if (shimmerOrdinal != 0 && shimmerOrdinal != 1 && shimmerOrdinal != 4 && shimmerOrdinal != 5) {
            LinearLayout glShimmer = (LinearLayout) findCachedViewById(ViewIds.glShimmer);
            glShimmer.setVisibility(View.GONE);
            LinearLayout llShimmer = (LinearLayout) findCachedViewById(ViewIds.llShimmer);
            llShimmer.setVisibility(View.VISIBLE);
            ((ShimmerFrameLayout) findCachedViewById(ViewIds.shimmer_view_container)).startShimmer();
        } else {
            LinearLayout glShimmer = (LinearLayout) findCachedViewById(ViewIds.glShimmer);
            glShimmer.setVisibility(View.VISIBLE);
            LinearLayout llShimmer = (LinearLayout) findCachedViewById(ViewIds.llShimmer);
            llShimmer.setVisibility(View.GONE);
            ((ShimmerFrameLayout) findCachedViewById(ViewIds.shimmer_view_container)).startShimmer();
        }
        // Set before loading starts, so any item change the adapter reports after the files arrive
        // reaches onItemChanged.
        cleanerInnerDetailsAdapter.listener = this;
        // Starts BindUiCoroutine, which fills allFiles and the adapter.
        kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BindUiCoroutine(this));
    }

    @Override
    public void clearFindViewByIdCache() {
        // Performs the same cache reset as onDestroyView, through the BaseFragment override.
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public Kodein getKodein() {
        // The first call triggers the closest-Kodein lookup held by the lazy delegate.
        return (Kodein) kodeinDelegate.getValue();
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * mediaType must be a key of MediaPaths.mediaTypes and direction a key of
         * MediaPaths.labelToDirection. Other values fall back to the defaults in onCreate.
         */
        public final CleanerFilesFragment newInstance(String mediaType, String direction) {
            CleanerFilesFragment fragment = new CleanerFilesFragment();
            Bundle args = new Bundle();
            // These keys must match the param1 and param2 reads in onCreate, which map them
            // through labelToCategory and labelToDirection.
            args.putString("param1", mediaType);
            args.putString("param2", direction);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
