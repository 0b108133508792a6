package app.ui.recovered;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.iquitos.droid.auto.recover.R;

import app.databinding.ViewIds;
import app.common.BaseFragment;
import app.monitor.dialogs.MonitoredAppDialog;
import app.chat.adapter.AppSelectorAdapter;
import app.chat.adapter.MediaPagerAdapter;
import app.fragment.StatusSaverTabsFragment;
import app.help.BatteryHelpFragment;
import app.util.AppPreferences;
import app.util.AutoStartHelper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Hosts the messages, media and status saver tabs. Above them, the topAlertView strip shows either
 * the background-service alert or the rating prompt, never both.
 */
public final class RecoveredFragment
  extends BaseFragment
{
  public static final RecoveredFragment Companion = null;
  public static final String TAG = RecoveredFragment.class.getSimpleName();
  public View appRatingView;
  public View backgroundAlertView;
  /**
   * getBatteryHelpDialog() casts the value of this delegate to BatteryHelpFragment. ManagerSupplier creates
   * that instance.
   */
  public final kotlin.Lazy batteryHelpDialog$delegate = kotlin.LazyKt.lazy(ManagerSupplier.INSTANCE);
  /**
   * Maps a view id to the view found under getView(). A null result is stored too, but the next call
   * treats it as a miss and searches again.
   */
  public HashMap viewCache;
  
  public final BatteryHelpFragment getBatteryHelpDialog()
  {
    return (BatteryHelpFragment)batteryHelpDialog$delegate.getValue();
  }
  
  /**
   * The dialog is dismissed only when isAdded() is true. Detaching happens either way, and removing
   * a view that is not a child of topAlertView changes nothing, so repeated calls are harmless.
   */
  public final void removeBackgroundAlert()
  {
    if (getBatteryHelpDialog().isAdded())
    {
      getBatteryHelpDialog().dismissAllowingStateLoss();
    }
    ((LinearLayout)findCachedViewById(ViewIds.topAlertView)).removeView(backgroundAlertView);
  }
  
  public final void showAppRating()
  {
    // Nothing is shown without a context. With a counter of 10 the prompt appears; with 11 it does
    // not. A counter of 0 also passes the check.
    Context context = getContext();
    // The rating prompt is only offered when the counter is a multiple of five
    if ((context != null) && (AppPreferences.INSTANCE.getUserSessionCount() % 5 == 0))
    {
      LinearLayout topAlertView = (LinearLayout)findCachedViewById(ViewIds.topAlertView);
      // A view that already has a parent cannot be added to another ViewGroup; addView would
      // throw. So it is detached from any old parent first, and it is not re-added when
      // topAlertView already holds it.
      if (topAlertView.indexOfChild(appRatingView) == -1)
      {
        ViewParent parent = appRatingView.getParent();
        ViewGroup parentGroup = (parent instanceof ViewGroup) ? (ViewGroup)parent : null;
        if (parentGroup != null) {
          parentGroup.removeView(appRatingView);
        }
        ((LinearLayout)findCachedViewById(ViewIds.topAlertView)).addView(appRatingView);
      }
      ((ImageView)findCachedViewById(ViewIds.ivClose)).setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View clicked)
        {
          ((LinearLayout)findCachedViewById(ViewIds.topAlertView)).removeView(appRatingView);
        }
      });
      ((MaterialRatingBar)findCachedViewById(ViewIds.library_normal_ratingbar)).setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener()
      {
        @Override
        public final void onRatingChanged(MaterialRatingBar ratingBar, float rating)
        {
          Button rateButton = (MaterialButton)findCachedViewById(ViewIds.btnRate);
          rateButton.setVisibility(View.VISIBLE);
        }
      });
      ((MaterialButton)findCachedViewById(ViewIds.btnRate)).setOnClickListener(new RateClickListener(context, this));
    }
  }
  
  /**
   * Returns null while getView() is null, and nothing is cached in that case.
   */
  public View findCachedViewById(int id)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View found = (View)viewCache.get(Integer.valueOf(id));
    View view = found;
    if (found == null)
    {
      found = getView();
      view = found;
      if (found != null)
      {
        view = found.findViewById(id);
        viewCache.put(Integer.valueOf(id), view);
      }
    }
    return view;
  }
  
  /**
   * Emptying the cache after super.onDestroyView() makes later lookups search getView() again instead of returning
   * views held from before.
   */
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
  
  /**
   * The strip is rebuilt each time onResume() runs. If the notification listener is running, the alert
   * goes and the rating may appear. Otherwise the alert is attached and the rating is removed, so
   * they never show together.
   */
  @Override
  public void onResume()
  {
    super.onResume();
    Context context = getContext();
    if (context != null)
    {
      if (AutoStartHelper.INSTANCE.isNotificationListenerRunning(context))
      {
        removeBackgroundAlert();
        showAppRating();
      }
      else
      {
        LinearLayout topAlertView = (LinearLayout)findCachedViewById(ViewIds.topAlertView);
        // Same detach-then-add rule as in showAppRating(), so the alert is added at most once.
        if (topAlertView.indexOfChild(backgroundAlertView) == -1)
        {
          ViewParent parent = backgroundAlertView.getParent();
          ViewGroup parentGroup = (parent instanceof ViewGroup) ? (ViewGroup)parent : null;
          if (parentGroup != null) {
            parentGroup.removeView(backgroundAlertView);
          }
          ((LinearLayout)findCachedViewById(ViewIds.topAlertView)).addView(backgroundAlertView);
        }
        backgroundAlertView.setOnClickListener(new NotificationAlertClickListener(this));
        TextView message = (TextView)findCachedViewById(ViewIds.message);
        // The app name is formatted into the denied-access message.
        message.setText(getString(R.string.top_panel_alert_notification_denied, new Object[] { getString(R.string.app_name) }));
        ((LinearLayout)findCachedViewById(ViewIds.topAlertView)).removeView(appRatingView);
      }
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.fragment_recovered, container, false);
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    // Both views are inflated against topAlertView without attaching. They are added only later,
    // by onResume() or showAppRating().
    backgroundAlertView = getLayoutInflater().inflate(R.layout.top_alert_backgroundservice, (LinearLayout)findCachedViewById(ViewIds.topAlertView), false);
    appRatingView = getLayoutInflater().inflate(R.layout.app_rating, (LinearLayout)findCachedViewById(ViewIds.topAlertView), false);
    FragmentManager fragmentManager = getChildFragmentManager();
    MediaPagerAdapter pagerAdapter = new MediaPagerAdapter(fragmentManager);
    Context context = getContext();
    // Without a context the adapter gets no pages, but the pager and tabs are still wired to it.
    if (context != null)
    {
      pagerAdapter.addFragment(new RecoveredMessagesFragment(), context.getString(R.string.messages));
      pagerAdapter.addFragment(new RecoveredMediaFragment(), context.getString(R.string.media));
      pagerAdapter.addFragment(new StatusSaverTabsFragment(), context.getString(R.string.status_saver));
    }
    ViewPager viewPager = (ViewPager)findCachedViewById(ViewIds.viewPager);
    viewPager.setAdapter(pagerAdapter);
    ((TabLayout)findCachedViewById(ViewIds.tabs)).setupWithViewPager((ViewPager)findCachedViewById(ViewIds.viewPager));
    // getInt returns 0 for a missing key. A missing key, or any value other than 1, 2 or 4, leaves
    // the pager on its default page. The mapping is 1 to page 0, 2 to page 1 and 4 to page 2.
    Bundle arguments = getArguments();
    Integer startFragment = null;
    if (arguments != null) {
      startFragment = Integer.valueOf(arguments.getInt("ARG_START_FRAGMENT"));
    }
    if ((startFragment != null) && (startFragment.intValue() == 1))
    {
      ((ViewPager)findCachedViewById(ViewIds.viewPager)).setCurrentItem(0);
    }
    else if ((startFragment != null) && (startFragment.intValue() == 2))
    {
      ((ViewPager)findCachedViewById(ViewIds.viewPager)).setCurrentItem(1);
    }
    else if ((startFragment != null) && (startFragment.intValue() == 4))
    {
      ((ViewPager)findCachedViewById(ViewIds.viewPager)).setCurrentItem(2);
    }
    ((MaterialButton)findCachedViewById(ViewIds.btnSelectApps)).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View clicked)
      {
        MonitoredAppDialog dialog = new MonitoredAppDialog();
        FragmentManager dialogManager = getChildFragmentManager();
        dialog.show(dialogManager, RecoveredFragment.TAG);
        FragmentActivity activity = getActivity();
        // The listener is set after the dialog is shown. It stays null when the activity does not
        // implement OnAppSelectedListener.
        dialog.appSelectionListener = (activity instanceof AppSelectorAdapter.OnAppSelectedListener) ? (AppSelectorAdapter.OnAppSelectedListener)activity : null;
      }
    });
    Activity activity = getActivity();
    if (activity != null)
    {
      Toolbar toolbar = (MaterialToolbar)activity.findViewById(ViewIds.toolbar);
      if (toolbar != null) {
        toolbar.setTitle(getString(R.string.app_name));
      }
    }
    // onResume() may call this again later; the indexOfChild check keeps the prompt from being added
    // twice.
    showAppRating();
  }
  
  @Override
  public void onReady()
  {
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
}
