/*
 * Acts as a container for the main screen. On first creation it picks one child fragment from the
 * launching intent and adds it to fragment_host. The EXTRA_START_FRAGMENT value maps to the
 * recovered, cleaner, status saver or direct-message screen. Any other value opens the recovered
 * screen, and a preference can also show the direct-message fragment as a dialog over it. The
 * Kodein container is found lazily from the closest context, and an id-to-view map caches lookups
 * until the next pause.
 */
package app.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.iquitos.droid.auto.recover.R;

import app.common.BaseFragment;
import app.databinding.ViewIds;
import app.cleaner.ui.CleanerFragment;
import app.directmessage.DirectMessageFragment;
import app.ui.recovered.RecoveredFragment;
import app.fragment.StatusSaverTabsFragment;
import app.util.AppPreferences;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;

public final class MainFragment extends BaseFragment implements KodeinAware {
    /**
     * Holds the property reference for kodein, filled once in the static block.
     */
    public static final KProperty[] delegatedProperties;
    public static final Companion Companion = new Companion(null);
    public static final String TAG;
    /**
     * Created on first lookup and emptied on pause. It maps view ids to the views found, which can
     * be null. A null entry causes a fresh lookup next time.
     */
    public HashMap viewCache;
    /**
     * Reads delegatedProperties[0], so the static block must fill that array before any instance
     * exists. Class initialisation guarantees this order.
     */
    public final Lazy kodeinDelegate = org.kodein.di.android.x.ClosestKt.closestKodein(this).provideDelegate(this, delegatedProperties[0]);
    /**
     * The fragment is built on the first getValue, so every later dialog from this fragment reuses
     * the same DirectMessageFragment instance.
     */
    public final Lazy directMessageFragmentDelegate = kotlin.LazyKt.lazy(DirectMessageFragmentFactory.INSTANCE);

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainFragment.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;");
        Reflection.property1(kodeinProperty);
        properties[0] = kodeinProperty;
        delegatedProperties = properties;
        String simpleName = MainFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "WAMainFragment::class.java.simpleName");
        TAG = simpleName;
    }

    @Override
    public Kodein getKodein() {
        // The first call resolves the container through the lazy delegate, and later calls return
        // the cached one.
        return (Kodein) this.kodeinDelegate.getValue();
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
        return KodeinAware.DefaultImpls.getKodeinContext(this);
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        return null;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            return layoutInflater.inflate(R.layout.fragment_wa_main, viewGroup, false);
        }
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Emptying the cache here means views found before a pause are looked up again after it.
        clearFindViewByIdCache();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        Integer startFragment;
        Intent intent;
        super.onActivityCreated(bundle);
        boolean opensRecovered = true;
        int bottomNavigationId = ViewIds.bottom_navigation;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Checks the cache first, then falls back to findViewById on the root view and stores the
        // result. With no root view the lookup gives null, and the check below throws.
        View view = (View) this.viewCache.get(Integer.valueOf(bottomNavigationId));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(bottomNavigationId);
                this.viewCache.put(Integer.valueOf(bottomNavigationId), view);
            }
        }
        BottomNavigationView bottomNavigationView = (BottomNavigationView) view;
        Intrinsics.checkExpressionValueIsNotNull(bottomNavigationView, "bottom_navigation");
        // Hidden with GONE, so the bottom bar takes no space.
        bottomNavigationView.setVisibility(View.GONE);
        // A child is added only on a fresh start. When saved state exists, nothing is added here
        // and the children restored with that state are left as they are.
        if (bundle == null) {
            Activity activity = getActivity();
            if (activity == null || (intent = activity.getIntent()) == null) {
                startFragment = null;
            } else {
                // A missing extra reads as 64, which matches no branch below and takes the default
                // path. No activity or no intent gives null, with the same outcome.
                startFragment = Integer.valueOf(intent.getIntExtra("EXTRA_START_FRAGMENT", 64));
            }
            // opensRecovered keeps its initial true for 1. Otherwise it is true only for 2.
            boolean startsAtOne = startFragment != null && startFragment.intValue() == 1;
            // Example: for 2, startsAtOne is false and opensRecovered becomes true. For 8 it
            // becomes false, and the chain below moves on to the cleaner branch.
            if (!startsAtOne) {
                opensRecovered = startFragment != null && startFragment.intValue() == 2;
            }
            // 1, 2 and 4 open the recovered screen on the matching tab
            if (opensRecovered || (startFragment != null && startFragment.intValue() == 4)) {
                Fragment recoveredFragment = new RecoveredFragment();
                Bundle arguments = new Bundle();
                // Passes 1, 2 or 4 through as ARG_START_FRAGMENT, the only values that reach this
                // branch.
                arguments.putInt("ARG_START_FRAGMENT", startFragment != null && startFragment.intValue() == 1 ? 1 : startFragment != null && startFragment.intValue() == 2 ? 2 : startFragment != null && startFragment.intValue() == 4 ? 4 : 0);
                recoveredFragment.setArguments(arguments);
                String tag = RecoveredFragment.TAG;
                Intrinsics.checkExpressionValueIsNotNull(tag, "RecoveredFragment.TAG");
                addFragment(recoveredFragment, tag);
            } else if (startFragment != null && startFragment.intValue() == 8) {
                CleanerFragment cleanerFragment = new CleanerFragment();
                if (CleanerFragment.Companion != null) {
                    String tag = CleanerFragment.TAG;
                    Intrinsics.checkExpressionValueIsNotNull(tag, "CleanerFragment.TAG");
                    addFragment(cleanerFragment, tag);
                    return;
                }
                throw null;
            } else if (startFragment != null && startFragment.intValue() == 16) {
                StatusSaverTabsFragment tabsFragment = new StatusSaverTabsFragment();
                if (StatusSaverTabsFragment.Companion != null) {
                    String tag = StatusSaverTabsFragment.TAG;
                    Intrinsics.checkExpressionValueIsNotNull(tag, "StatusSaverFragment.TAG");
                    addFragment(tabsFragment, tag);
                    return;
                }
                throw null;
            } else if (startFragment != null && startFragment.intValue() == 32) {
                DirectMessageFragment directMessageFragment = new DirectMessageFragment();
                String tag = DirectMessageFragment.TAG;
                Intrinsics.checkExpressionValueIsNotNull(tag, "DirectMessageFragment.TAG");
                addFragment(directMessageFragment, tag);
            } else {
                // Default path, taken for 64, null and any value not listed above.
                RecoveredFragment recoveredFragment = new RecoveredFragment();
                String tag = RecoveredFragment.TAG;
                Intrinsics.checkExpressionValueIsNotNull(tag, "RecoveredFragment.TAG");
                addFragment(recoveredFragment, tag);
                if (AppPreferences.INSTANCE == null) {
                    throw null;
                }
                // Reads the autostartDirectMessage preference through its property delegate. When
                // it is true, the lazily built direct-message fragment is shown as a dialog
                // through the child fragment manager, on top of the recovered screen just added.
                if (AppPreferences.autostartDirectMessage.getValue(AppPreferences.properties[1])) {
                    DirectMessageFragment directMessageFragment = (DirectMessageFragment) this.directMessageFragmentDelegate.getValue();
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
                    String dialogTag = DirectMessageFragment.TAG;
                    Intrinsics.checkExpressionValueIsNotNull(dialogTag, "DirectMessageFragment.TAG");
                    app.analytics.AnalyticsLogger.showDialog(directMessageFragment, childFragmentManager, dialogTag);
                }
            }
        }
    }

    /**
     * Adds without replacing, so two calls stack two fragments in fragment_host. commit schedules
     * the transaction and does not run it at once.
     */
    public final void addFragment(Fragment fragment, String tag) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "manager.beginTransaction()");
        transaction.add(R.id.fragment_host, fragment, tag);
        transaction.commit();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Stateless singleton supplier for directMessageFragmentDelegate. Each call builds a new
     * fragment.
     */
    public static final class DirectMessageFragmentFactory extends Lambda<DirectMessageFragment> implements Function0<DirectMessageFragment> {
        public static final DirectMessageFragmentFactory INSTANCE = new DirectMessageFragmentFactory();

        @Override
        public final DirectMessageFragment invoke() {
            return new DirectMessageFragment();
        }

        public DirectMessageFragmentFactory() {
            super(0);
        }
    }
}
