/*
 * Lists media items (WAMediaItem) in a timeline list and lets the user share or delete them.
 * Kodein supplies the view-model factory. onActivityCreated builds the view model and
 * MediaAdapter, registers this fragment as the adapter's action listener, and then hands the
 * permission check to StoragePermissionHelper. Once storage access is granted,
 * loadMediaWithPermission hides the grant button and launches RecoveredMediasBindCoroutine. A
 * refusal shows the button again with a retry listener. Deleting goes through a confirmation
 * dialog that launches MediaDeleteCoroutine, and views are looked up through an id cache that is
 * cleared when the view is destroyed or onReady runs.
 */
package app.ui.recovered;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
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
import app.analytics.AnalyticsLogger;
import permissions.dispatcher.PermissionUtils;
import app.watcher.model.WAMediaItem;
import com.google.android.exoplayer2.Player;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import xyz.sangcomz.stickytimelineview.TimeLineRecyclerView;

public final class RecoveredMediaFragment
  extends BaseFragment
  implements KodeinAware, MediaAdapter.MediaActionListener
{
  /**
   * Holds the property references for the two delegated properties: index 0 names kodein and index
   * 1 names viewModelFactory. Each is passed to provideDelegate with its delegate below.
   */
  public static final kotlin.reflect.KProperty1[] $$delegatedProperties = { (kotlin.reflect.KProperty1)new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecoveredMediaFragment.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;"), (kotlin.reflect.KProperty1)new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecoveredMediaFragment.class), "viewModelFactory", "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/warm/viewmodels/RecoveredMediasViewModelFactory;") };
  /**
   * Resolves the closest Kodein container reachable from this fragment, evaluated lazily on the
   * first getKodein() call.
   */
  public final kotlin.Lazy kodein$delegate = org.kodein.di.android.x.ClosestKt.closestKodein(this).provideDelegate(this, $$delegatedProperties[0]);
  public List<WAMediaItem> mediaItems = kotlin.collections.CollectionsKt.emptyList();
  public MediaAdapter mediaAdapter;
  public RecoveredMediasViewModel viewModel;
  /**
   * Lazily fetches the MediaViewModelFactory binding from getKodein(). The type token keeps the
   * generic type, and the null tag selects the untagged binding.
   */
  public final kotlin.Lazy viewModelFactory$delegate = org.kodein.di.KodeinAwareKt.Instance(this, org.kodein.di.TypesKt.TT(new MediaViewModelTypeToken()), null).provideDelegate(this, $$delegatedProperties[1]);
  /**
   * Id-to-view cache for findCachedViewById, created on the first lookup.
   */
  public HashMap viewCache;
  
  /**
   * Reached from onRequestPermissionsResult once every requested permission is granted.
   */
  public final void loadMediaWithPermission()
  {
    ((MaterialButton)findCachedViewById(ViewIds.btnGrantPermission)).setVisibility(View.GONE);
    // This fragment serves as the CoroutineScope, so the job runs under whatever context
    // BaseFragment provides. The fragment itself is also handed to the coroutine.
    kotlinx.coroutines.BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecoveredMediasBindCoroutine(this, null));
  }
  
  /**
   * Same id cache as RecoveredFragment. Lookups return null while getView() is null.
   */
  public View findCachedViewById(int id)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View found = (View)viewCache.get(Integer.valueOf(id));
    View view = found;
    // A cached null counts as a miss, so a view that was absent at its first lookup is searched
    // for again.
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
  
  @Override
  public org.kodein.di.Kodein getKodein()
  {
    kotlin.Lazy delegate = kodein$delegate;
    return (org.kodein.di.Kodein)delegate.getValue();
  }
  
  @Override
  public KodeinTrigger getKodeinTrigger()
  {
    return null;
  }
  
  @Override
  public KodeinContext<?> getKodeinContext()
  {
    return KodeinAware.DefaultImpls.getKodeinContext(this);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Inflated without attaching, because the fragment framework adds the returned view to the
    // container itself.
    return inflater.inflate(R.layout.fragment_recovered_media, container, false);
  }
  
  @Override
  public void onDelete(WAMediaItem mediaItem)
  {
    // Analytics are optional. When getAnalytics() is null the event is skipped, but the delete
    // flow continues.
    FirebaseAnalytics analytics = getAnalytics();
    if (analytics != null) {
      AnalyticsLogger.logEvent(analytics, "RecoveredMediasFrag_onActionDelete", null, null, mediaItem.type.name());
    }
    Context context = getContext();
    // Without a context no dialog is shown and nothing is deleted.
    if (context != null)
    {
      // Runs the deletion once the user confirms the dialog
      final class DeleteConfirmedAction
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2
      {
        public DeleteConfirmedAction()
        {
          // Arity 2 matches the two arguments invoke takes. The instance is wrapped by
          // DialogCallbackAdapter for the positive button.
          super(2);
        }
        
        @Override
        public Object invoke(Object dialog, Object which)
        {
          // Both arguments are ignored. The coroutine gets the fragment and the captured
          // mediaItem, so deletion only starts after the user confirms.
          kotlinx.coroutines.BuildersKt.launch(RecoveredMediaFragment.this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaDeleteCoroutine(RecoveredMediaFragment.this, mediaItem, null));
          return Unit.INSTANCE;
        }
      }
      DeleteConfirmedAction onConfirm = new DeleteConfirmedAction();
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(context.getString(R.string.are_you_sure));
      builder.setMessage(context.getString(R.string.do_you_really_want_to_delete_selected_items));
      // A back press dismisses the dialog without deleting anything.
      builder.setCancelable(true);
      builder.setPositiveButton(context.getString(R.string.delete), new DialogCallbackAdapter(onConfirm));
      builder.setNegativeButton(context.getString(R.string.cancel), CancelClickListener.INSTANCE);
      builder.show();
    }
  }
  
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
   * Passing null excludes no player, so every player is paused. mediaAdapter must already be set
   * by onActivityCreated(Bundle).
   */
  @Override
  public void onPause()
  {
    super.onPause();
    mediaAdapter.pauseAllPlayersExcept((Player)null);
  }
  
  /**
   * Only request code 2 is handled. If every result is granted, media loads. Otherwise the grant
   * button is shown again, with PermissionRetryClickListener when shouldShowRequestPermissionRationale is false
   * and BindUiClickListener when it is true.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    if (requestCode == 2)
    {
      // Arrays.copyOf passes a copy of grantResults as varargs. PermissionsDispatcher treats an
      // empty array, as from an interrupted request, as not granted.
      if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length)))
      {
        loadMediaWithPermission();
        return;
      }
      String[] storagePermissions = StoragePermissionHelper.storagePermissions;
      // After a denial, a false rationale result means the system will no longer show the prompt,
      // so this case gets a different listener from an ordinary denial.
      if (!PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(storagePermissions, storagePermissions.length)))
      {
        MaterialButton grantButton = (MaterialButton)findCachedViewById(ViewIds.btnGrantPermission);
        grantButton.setVisibility(View.VISIBLE);
        ((MaterialButton)findCachedViewById(ViewIds.btnGrantPermission)).setOnClickListener(new PermissionRetryClickListener(this));
        return;
      }
      MaterialButton grantButton = (MaterialButton)findCachedViewById(ViewIds.btnGrantPermission);
      grantButton.setVisibility(View.VISIBLE);
      ((MaterialButton)findCachedViewById(ViewIds.btnGrantPermission)).setOnClickListener(new BindUiClickListener(this));
    }
  }
  
  /**
   * The authority string must match the FileProvider declared for this package, or building the
   * URI fails. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read that URI.
   */
  @Override
  public void onShare(WAMediaItem mediaItem)
  {
    FirebaseAnalytics analytics = getAnalytics();
    if (analytics != null) {
      AnalyticsLogger.logEvent(analytics, "RecoveredMediasFrag_onActionShare", null, null, mediaItem.type.name());
    }
    Context context = getContext();
    if (context != null)
    {
      // The item's file on disk is the content that gets shared through the provider URI.
      File file = mediaItem.resolveFile();
      Uri uri = FileProvider.getUriForFile(context, "com.iquitos.droid.auto.recover.provider", file);
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // The MIME type is derived from the file so the chooser lists apps that accept that kind of
      // content.
      intent.setType(FileUtilsKt.getMimeType(file));
      intent.putExtra(Intent.EXTRA_STREAM, uri);
      // A chooser is shown every time rather than using a default handler.
      Intent chooser = Intent.createChooser(intent, "Share with");
      startActivity(chooser);
    }
  }
  
  /**
   * The adapter falls back to getActivity() when getContext() is null. Its listener is set before the permission
   * check starts any loading.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // ViewModelProviders scopes the model to this fragment, so an existing instance is reused and
    // the Kodein-supplied factory only builds a new one when none exists yet.
    ViewModel model = androidx.lifecycle.ViewModelProviders.of(this, (MediaViewModelFactory)viewModelFactory$delegate.getValue()).get(RecoveredMediasViewModel.class);
    viewModel = (RecoveredMediasViewModel)model;
    Context context = getContext();
    mediaAdapter = new MediaAdapter(context == null ? getActivity() : context);
    RecyclerView recyclerView = (TimeLineRecyclerView)findCachedViewById(ViewIds.rvMedia);
    recyclerView.setAdapter(mediaAdapter);
    // The second lookup hits the id cache and returns the same view.
    recyclerView = (TimeLineRecyclerView)findCachedViewById(ViewIds.rvMedia);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mediaAdapter.listener = this;
    // Either loads right away or requests storage permission, and the answer then arrives in
    // onRequestPermissionsResult with request code 2.
    StoragePermissionHelper.startBindUIWithPermissionCheck(this);
  }
  
  @Override
  public void onReady()
  {
    // Clears the id cache just as onDestroyView does, so the next lookups search getView() again.
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
}
