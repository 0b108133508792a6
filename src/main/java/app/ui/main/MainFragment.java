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

/**
 * Container fragment with the bottom bar hidden. It places one child in fragment_host, chosen by
 * the activity's EXTRA_START_FRAGMENT value.
 */
public final class MainFragment extends BaseFragment implements KodeinAware {
    public static final KProperty[] $$delegatedProperties;
    public static final Companion Companion = new Companion(null);
    public static final String TAG;
    public HashMap _$_findViewCache;
    /**
     * Reads $$delegatedProperties[0], so the static block must fill that array before any instance
     * exists. Class initialisation guarantees this order.
     */
    public final Lazy kodein$delegate = org.kodein.di.android.x.ClosestKt.closestKodein(this).provideDelegate(this, $$delegatedProperties[0]);
    /**
     * Built on first getValue only, so the direct message screen is created just when autostart
     * needs it.
     */
    public final Lazy directMessageFragment$delegate = kotlin.LazyKt.lazy(ChatFragmentFactory.INSTANCE);

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        String str = "kodein";
        String str2 = "getKodein()Lorg/kodein/di/Kodein;";
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainFragment.class), str, str2);
        Reflection.property1(propertyReference1Impl);
        kPropertyArr[0] = propertyReference1Impl;
        $$delegatedProperties = kPropertyArr;
        // TAG is the simple class name, MainFragment.
        String simpleName = MainFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "WAMainFragment::class.java.simpleName");
        TAG = simpleName;
    }

    @Override
    public Kodein getKodein() {
        Lazy lazy = this.kodein$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (Kodein) lazy.getValue();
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
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            return layoutInflater.inflate(R.layout.fragment_wa_main, viewGroup, false);
        }
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping cached views on pause keeps the map from holding views of a hierarchy that may
        // be destroyed. Later lookups refill it.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        Integer num;
        Intent intent;
        super.onActivityCreated(bundle);
        boolean z = true;
        int bottomNavigationId = ViewIds.bottom_navigation;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // Views are cached by id. A missing root view leaves the cache untouched and yields null,
        // which then fails the non-null check below.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(bottomNavigationId));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(bottomNavigationId);
                this._$_findViewCache.put(Integer.valueOf(bottomNavigationId), view);
            }
        }
        BottomNavigationView bottomNavigationView = (BottomNavigationView) view;
        Intrinsics.checkExpressionValueIsNotNull(bottomNavigationView, "bottom_navigation");
        // 8 is View.GONE, so the bottom bar takes no space.
        bottomNavigationView.setVisibility(8);
        // Children are added only on a fresh start. After recreation the child fragment manager
        // restores them, and adding again would stack duplicates.
        if (bundle == null) {
            Activity activity = getActivity();
            if (activity == null || (intent = activity.getIntent()) == null) {
                num = null;
            } else {
                // A missing extra defaults to 64. That value matches no branch and lands in the
                // default case below.
                num = Integer.valueOf(intent.getIntExtra("EXTRA_START_FRAGMENT", 64));
            }
            // z keeps its initial true for 1. Otherwise it is true only for 2.
            boolean z2 = num != null && num.intValue() == 1;
            if (!z2) {
                z = num != null && num.intValue() == 2;
            }
            // 1, 2 and 4 open the recovered screen on the matching tab
            if (z || (num != null && num.intValue() == 4)) {
                Fragment recoveredFragment = new RecoveredFragment();
                Bundle bundle2 = new Bundle();
                // The argument repeats the start value. 0 can't occur, since this branch is
                // entered only for 1, 2 or 4.
                bundle2.putInt("ARG_START_FRAGMENT", num != null && num.intValue() == 1 ? 1 : num != null && num.intValue() == 2 ? 2 : num != null && num.intValue() == 4 ? 4 : 0);
                recoveredFragment.setArguments(bundle2);
                RecoveredFragment companion = RecoveredFragment.Companion;
                String access$getTAG$cp = RecoveredFragment.TAG;
                Intrinsics.checkExpressionValueIsNotNull(access$getTAG$cp, "RecoveredFragment.TAG");
                addFragment(recoveredFragment, access$getTAG$cp);
            } else if (num != null && num.intValue() == 8) {
                CleanerFragment cleanerFragment = new CleanerFragment();
                if (CleanerFragment.Companion != null) {
                    String access$getTAG$cp2 = CleanerFragment.TAG;
                    Intrinsics.checkExpressionValueIsNotNull(access$getTAG$cp2, "CleanerFragment.TAG");
                    addFragment(cleanerFragment, access$getTAG$cp2);
                    return;
                }
                throw null;
            } else if (num != null && num.intValue() == 16) {
                StatusSaverTabsFragment tabsFragment = new StatusSaverTabsFragment();
                if (StatusSaverTabsFragment.Companion != null) {
                    String access$getTAG$cp3 = StatusSaverTabsFragment.TAG;
                    Intrinsics.checkExpressionValueIsNotNull(access$getTAG$cp3, "StatusSaverFragment.TAG");
                    addFragment(tabsFragment, access$getTAG$cp3);
                    return;
                }
                throw null;
            } else if (num != null && num.intValue() == 32) {
                DirectMessageFragment directMessageFragment2 = new DirectMessageFragment();
                DirectMessageFragment.Companion companion2 = DirectMessageFragment.Companion;
                String access$getTAG$cp4 = DirectMessageFragment.TAG;
                Intrinsics.checkExpressionValueIsNotNull(access$getTAG$cp4, "DirectMessageFragment.TAG");
                addFragment(directMessageFragment2, access$getTAG$cp4);
            } else {
                // Any other value, including a missing activity or intent, shows the recovered
                // screen.
                RecoveredFragment recoveredFragment2 = new RecoveredFragment();
                RecoveredFragment companion3 = RecoveredFragment.Companion;
                String access$getTAG$cp5 = RecoveredFragment.TAG;
                Intrinsics.checkExpressionValueIsNotNull(access$getTAG$cp5, "RecoveredFragment.TAG");
                addFragment(recoveredFragment2, access$getTAG$cp5);
                if (AppPreferences.INSTANCE == null) {
                    throw null;
                }
                // When the autostartDirectMessage preference is on, the lazily created
                // DirectMessageFragment is handed over with the child manager and its TAG.
                if (AppPreferences.autostartDirectMessage.getValue(AppPreferences.properties[1])) {
                    DirectMessageFragment directMessageFragment3 = (DirectMessageFragment) this.directMessageFragment$delegate.getValue();
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
                    DirectMessageFragment.Companion companion5 = DirectMessageFragment.Companion;
                    String access$getTAG$cp6 = DirectMessageFragment.TAG;
                    Intrinsics.checkExpressionValueIsNotNull(access$getTAG$cp6, "DirectMessageFragment.TAG");
                    app.analytics.AnalyticsLogger.showDialog(directMessageFragment3, childFragmentManager, access$getTAG$cp6);
                }
            }
        }
    }

    /**
     * Uses add, not replace, so children stack in fragment_host, and the tag lets
     * findFragmentByTag locate them. commit() is asynchronous, so the child is not present yet
     * when this returns.
     */
    public final void addFragment(Fragment fragment, String str) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
        FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(beginTransaction, "manager.beginTransaction()");
        beginTransaction.add(R.id.fragment_host, fragment, str);
        beginTransaction.commit();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Stateless singleton supplier for directMessageFragment$delegate. Each call builds a new
     * fragment.
     */
    public static final class ChatFragmentFactory extends Lambda<DirectMessageFragment> implements Function0<DirectMessageFragment> {
        public static final ChatFragmentFactory INSTANCE = new ChatFragmentFactory();

        @Override
        public final DirectMessageFragment invoke() {
            return new DirectMessageFragment();
        }

        public ChatFragmentFactory() {
            super(0);
        }
    }
}
