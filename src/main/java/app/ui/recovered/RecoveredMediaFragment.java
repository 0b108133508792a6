package app.ui.recovered;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertController;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.iquitos.droid.auto.recover.R;

import app.common.BaseFragment;
import app.common.FileUtilsKt;
import app.chat.adapter.MediaAdapter;
import app.databinding.ViewIds;
import app.monitor.dialogs.CancelClickListener;
import app.monitor.dialogs.DialogCallbackAdapter;
import app.ui.warm.viewmodels.MediaViewModelFactory;
import app.ui.warm.viewmodels.RecoveredMediasViewModel;
import app.watcher.model.WAMediaItem;
import g.k.a.a.q0;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import r.a.a.p_2;
import r.a.a.t_2;
import r.a.a.y_2;

import t.o.a0_2;

import w.m;
import w.q.c.r_2;
import w.q.c.x_2;

import xyz.sangcomz.stickytimelineview.TimeLineRecyclerView;

/**
 * Lists recovered media in a timeline and handles share, delete and storage permission results.
 */
public final class RecoveredMediaFragment
  extends BaseFragment
  implements p_2, MediaAdapter.MediaActionListener
{
  /**
   * Index 0 describes kodein and index 1 describes viewModelFactory. The two delegates below read
   * them by these positions, so the order must stay.
   */
  public static final w.u.g_2[] $$delegatedProperties = { (w.u.g_2)new r_2(x_2.a(RecoveredMediaFragment.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;"), (w.u.g_2)new r_2(x_2.a(RecoveredMediaFragment.class), "viewModelFactory", "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/warm/viewmodels/RecoveredMediasViewModelFactory;") };
  public final w.d kodein$delegate = g.k.a.c.h0.h.a(this).a(this, $$delegatedProperties[0]);
  public List<WAMediaItem> mediaItems = (List)w.n.e.f;
  public MediaAdapter mediaAdapter;
  public RecoveredMediasViewModel viewModel;
  public final w.d viewModelFactory$delegate = g.k.a.c.h0.h.a(this, r.a.a.a.a(new ViewModelTypeToken()), null).a(this, $$delegatedProperties[1]);
  public HashMap viewCache;
  
  /**
   * The grant button is hidden before loading starts, so it stays hidden when permission is
   * granted.
   */
  public final void loadMediaWithPermission()
  {
    ((MaterialButton)_$_findCachedViewById(ViewIds.btnGrantPermission)).setVisibility(8);
    g.k.a.c.h0.h.b(this, null, null, new RecoveredMediasBindCoroutine(this, null), 3, null);
  }
  
  /**
   * Same id cache as RecoveredFragment. Lookups return null while L is null.
   */
  public View _$_findCachedViewById(int paramInt)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View localView2 = (View)viewCache.get(Integer.valueOf(paramInt));
    View localView1 = localView2;
    if (localView2 == null)
    {
      localView2 = L;
      localView1 = localView2;
      if (localView2 != null)
      {
        localView1 = localView2.findViewById(paramInt);
        viewCache.put(Integer.valueOf(paramInt), localView1);
      }
    }
    return localView1;
  }
  
  @Override
  public r.a.a.m i()
  {
    w.d locald = kodein$delegate;
    w.u.g_2 property = $$delegatedProperties[0];
    return (r.a.a.m)locald.getValue();
  }
  
  @Override
  public y_2 o()
  {
    return null;
  }
  
  @Override
  public t_2<?> p()
  {
    r.a.a.h tokens = r.a.a.h.b;
    return r.a.a.h.a;
  }
  
  @Override
  public View a(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    return paramLayoutInflater.inflate(R.layout.fragment_recovered_media, paramViewGroup, false);
  }
  
  /**
   * Analytics are logged before confirmation, so cancelled deletes are counted too. Deletion runs
   * only from DeleteConfirmedAction once the user presses delete. Without a context there is no
   * dialog and nothing is deleted.
   */
  @Override
  public void onDelete(WAMediaItem paramWAMediaItem)
  {
    FirebaseAnalytics analytics = getAnalytics();
    if (analytics != null) {
      g.k.a.c.h0.h.a(analytics, "RecoveredMediasFrag_onActionDelete", null, null, paramWAMediaItem.type.name(), 6);
    }
    Context context = w();
    if (context != null)
    {
      // Runs the deletion once the user confirms the dialog
      final class DeleteConfirmedAction
        extends w.q.c.j
        implements w.q.b.p_2
      {
        public DeleteConfirmedAction()
        {
          super(2);
        }
        
        @Override
        public Object b(Object dialog, Object which)
        {
          g.k.a.c.h0.h.b(RecoveredMediaFragment.this, null, null, new MediaDeleteCoroutine(this, null), 3, null);
          return m.a;
        }
      }
      DeleteConfirmedAction onConfirm = new DeleteConfirmedAction();
      t.b.k.k.a builder = new t.b.k.k.a(context);
      builder.a.f = context.getString(R.string.are_you_sure);
      AlertController.b params = builder.a;
      params.h = context.getString(R.string.do_you_really_want_to_delete_selected_items);
      params.m = true;
      builder.b(context.getString(R.string.delete), new DialogCallbackAdapter(onConfirm));
      builder.a(context.getString(R.string.cancel), CancelClickListener.INSTANCE);
      builder.b();
    }
  }
  
  @Override
  public void N()
  {
    super.N();
    HashMap localHashMap = viewCache;
    if (localHashMap != null) {
      localHashMap.clear();
    }
  }
  
  /**
   * Passing null excludes no player, so every player is paused. mediaAdapter must already be set
   * by a(Bundle).
   */
  @Override
  public void P()
  {
    J = true;
    mediaAdapter.pauseAllPlayersExcept((q0)null);
  }
  
  /**
   * Only request code 2 is handled. If every result is granted, media loads. Otherwise the grant
   * button is shown again, with PermissionRetryClickListener when z.a.a.a.a(this, ...) is false
   * and BindUiClickListener when it is true.
   */
  @Override
  public void a(int paramInt, String[] paramArrayOfString, int[] paramArrayOfInt)
  {
    if (paramInt == 2)
    {
      if (z.a.a.a.a(Arrays.copyOf(paramArrayOfInt, paramArrayOfInt.length)))
      {
        loadMediaWithPermission();
        return;
      }
      String[] storagePermissions = StoragePermissionHelper.storagePermissions;
      if (!z.a.a.a.a(this, Arrays.copyOf(storagePermissions, storagePermissions.length)))
      {
        MaterialButton grantButton = (MaterialButton)_$_findCachedViewById(ViewIds.btnGrantPermission);
        grantButton.setVisibility(0);
        ((MaterialButton)_$_findCachedViewById(ViewIds.btnGrantPermission)).setOnClickListener(new PermissionRetryClickListener(this));
        return;
      }
      MaterialButton grantButton = (MaterialButton)_$_findCachedViewById(ViewIds.btnGrantPermission);
      grantButton.setVisibility(0);
      ((MaterialButton)_$_findCachedViewById(ViewIds.btnGrantPermission)).setOnClickListener(new BindUiClickListener(this));
    }
  }
  
  /**
   * The authority string must match the FileProvider declared for this package, or building the
   * URI fails. Flag 1 lets the receiving app read that URI.
   */
  @Override
  public void onShare(WAMediaItem paramWAMediaItem)
  {
    FirebaseAnalytics analytics = getAnalytics();
    if (analytics != null) {
      g.k.a.c.h0.h.a(analytics, "RecoveredMediasFrag_onActionShare", null, null, paramWAMediaItem.type.name(), 6);
    }
    Context context = w();
    if (context != null)
    {
      File file = paramWAMediaItem.resolveFile();
      Uri uri = FileProvider.a(context, "com.iquitos.droid.auto.recover.provider", file);
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setFlags(1);
      intent.setType(FileUtilsKt.getMimeType(file));
      intent.putExtra("android.intent.extra.STREAM", uri);
      Intent chooser = Intent.createChooser(intent, "Share with");
      a(chooser);
    }
  }
  
  /**
   * The adapter falls back to t() when w() is null. Its listener is set before the permission
   * check starts any loading.
   */
  @Override
  public void a(Bundle paramBundle)
  {
    J = true;
    a0_2 model = s.a.a.b.a.a(this, (MediaViewModelFactory)viewModelFactory$delegate.getValue()).a(RecoveredMediasViewModel.class);
    viewModel = (RecoveredMediasViewModel)model;
    Context context = w();
    mediaAdapter = new MediaAdapter(context == null ? t() : context);
    RecyclerView recyclerView = (TimeLineRecyclerView)_$_findCachedViewById(ViewIds.rvMedia);
    recyclerView.setAdapter(mediaAdapter);
    recyclerView = (TimeLineRecyclerView)_$_findCachedViewById(ViewIds.rvMedia);
    recyclerView.setLayoutManager(new LinearLayoutManager(w()));
    mediaAdapter.listener = this;
    // This runs last, so the adapter and layout manager already exist when loading begins.
    StoragePermissionHelper.startBindUiWithPermissionCheck(this);
  }
  
  @Override
  public void onReady()
  {
    HashMap localHashMap = viewCache;
    if (localHashMap != null) {
      localHashMap.clear();
    }
  }
}
