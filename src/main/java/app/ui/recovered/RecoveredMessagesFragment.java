/*
 * Lists recovered chats and lets the user select several of them through a contextual action mode
 * to delete them. A Kodein container and a view model factory are resolved lazily through
 * delegates whose property references come from PROPERTIES. onActivityCreated builds the view
 * model and adapter, wires the list and the how-it-works button, and launches a coroutine to load
 * chats. A long click starts the action mode and toggles a row, and later plain clicks keep
 * toggling until the selection empties. The action mode callback handles select-all and confirmed
 * deletion, which runs in a second coroutine.
 */
package app.ui.recovered;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.ui.warm.activities.ChatActivity;
import app.ui.warm.viewmodels.RecoveredChatsViewModel;
import app.ui.warm.viewmodels.WaChatViewModelFactory;

import app.ads.BannerRequest;
import app.chat.adapter.ChatMessagesAdapter;
import app.common.BaseFragment;
import app.monitor.dialogs.CancelClickListener;
import app.monitor.dialogs.DialogCallbackAdapter;
import chat.model.WAChat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;
import org.kodein.di.TypesKt;
import org.kodein.di.android.x.ClosestKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecoveredMessagesFragment extends BaseFragment implements KodeinAware, ChatMessagesAdapter.ChatItemListener {
    /**
     * Slot 0 backs the Kodein delegate and slot 1 backs the view model factory delegate. The
     * static block fills it during class initialization, before the instance initializers below
     * read it.
     */
    public static final KProperty<?>[] PROPERTIES;
    public RecoveredChatsViewModel viewModel;
    public ChatMessagesAdapter messagesAdapter;
    /**
     * While true, a plain click toggles a row's selection instead of opening the chat;
     * onDestroyActionMode resets it.
     */
    public boolean isActionModeActive;
    public ActionMode actionMode;
    public HashMap<Integer, View> viewCache;
    public final Lazy<?> kodeinDelegate = ClosestKt.closestKodein(this).provideDelegate(this, PROPERTIES[0]);
    public final Lazy<?> viewModelFactoryDelegate =
            KodeinAwareKt.Instance(this, TypesKt.TT(new ViewModelTypeToken()), null).provideDelegate(this, PROPERTIES[1]);
    /**
     * toggleSelection reads entries by the adapter position it receives, so this list is indexed
     * in the adapter's row order.
     */
    public List<WAChat> allMessages = CollectionsKt.emptyList();
    /**
     * Replaced with a fresh list, not cleared, whenever an action mode is created or destroyed.
     */
    public List<WAChat> selectedMessages = new ArrayList<>();
    public final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int itemId = item.getItemId();
            // Select-all acts only when at least one chat is already selected. For example, 2 of 5
            // selected becomes all 5 with the title "5". With nothing selected it returns false
            // and changes nothing.
            if (itemId == R.id.action_select_all) {
                boolean isSuccess = false;
                if (selectedMessages.size() > 0) {
                    selectedMessages.clear();
                    selectedMessages.addAll(allMessages);
                    messagesAdapter.setHighlightedMessages(selectedMessages);
                    messagesAdapter.notifyDataSetChanged();
                    if (actionMode != null) {
                        actionMode.setTitle(String.valueOf(selectedMessages.size()));
                    }
                    isSuccess = true;
                }
                return isSuccess;
            } else if (itemId == R.id.action_delete) {
                Context context = getContext();
                if (context != null) {
                    // Runs when the delete button is pressed. The deletion coroutine starts only
                    // if the selection is still non-empty, and it receives the action mode.
                    final class DeleteConfirmedAction extends Lambda<Unit> implements Function2<DialogInterface, Integer, Unit> {
                        DeleteConfirmedAction() {
                            super(2);
                        }

                        @Override
                        public Unit invoke(DialogInterface dialog, Integer which) {
                            if (selectedMessages.size() > 0) {
                                BuildersKt.launch(RecoveredMessagesFragment.this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new DeleteSelectedCoroutine(RecoveredMessagesFragment.this, mode));
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    DeleteConfirmedAction onDeleteConfirmed = new DeleteConfirmedAction();
                    new AlertDialog.Builder(context)
                            .setTitle(context.getString(R.string.are_you_sure))
                            .setMessage(context.getString(R.string.do_you_really_want_to_delete_selected_items))
                            .setCancelable(true)
                            .setPositiveButton(context.getString(R.string.delete), new DialogCallbackAdapter(onDeleteConfirmed))
                            .setNegativeButton(context.getString(R.string.cancel), CancelClickListener.INSTANCE)
                            .show();
                }
                // The delete item counts as handled even when no context is available to show the
                // dialog.
                return true;
            }
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            Activity activity = getActivity();
            if (activity != null) {
                MenuInflater menuInflater = activity.getMenuInflater();
                if (menuInflater != null) {
                    menuInflater.inflate(R.menu.multi_select_menu, menu);
                }
            }
            // Each new action mode starts with an empty selection.
            selectedMessages = new ArrayList<>();
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework that the menu needs no update.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing actionMode is required because onItemLongClick starts a new mode only when
            // this field is null. toggleSelection also ignores clicks while it is null.
            actionMode = null;
            isActionModeActive = false;
            selectedMessages = new ArrayList<>();
            // Removes every highlight and redraws all rows, because the whole selection is dropped
            // at once.
            messagesAdapter.setHighlightedMessages(CollectionsKt.emptyList());
            messagesAdapter.notifyDataSetChanged();
        }
    };

    static {
        // Property metadata for "kodein" and "viewModelFactory", passed to each delegate's
        // provideDelegate.
        KProperty<?>[] properties = new KProperty<?>[2];
        PropertyReference1Impl kodeinProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(RecoveredMessagesFragment.class), "kodein",
                "getKodein()Lorg/kodein/di/Kodein;");
        Reflection.property1(kodeinProperty);
        properties[0] = kodeinProperty;
        PropertyReference1Impl viewModelFactoryProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(RecoveredMessagesFragment.class), "viewModelFactory",
                "getViewModelFactory()Lcom/talredor/iquitos/mainapp/ui/warm/viewmodels/RecoveredChatsViewModelFactory;");
        Reflection.property1(viewModelFactoryProperty);
        properties[1] = viewModelFactoryProperty;
        PROPERTIES = properties;
    }

    @Override
    public Kodein getKodein() {
        return (Kodein) kodeinDelegate.getValue();
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
        return KodeinAwareKt.getAnyKodeinContext();
    }

    @Override
    public KodeinTrigger getKodeinTrigger() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recovered_messages, container, false);
    }

    @Override
    public void onPause() {
        ((ShimmerFrameLayout) findCachedViewById(R.id.shimmer_view_container)).stopShimmer();
        super.onPause();
    }

    /**
     * Starts the loading shimmer after super.onResume. onPause and onStop stop it again, so it
     * animates only while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((ShimmerFrameLayout) findCachedViewById(R.id.shimmer_view_container)).startShimmer();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((ShimmerFrameLayout) findCachedViewById(R.id.shimmer_view_container)).stopShimmer();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reading the factory delegate here resolves it through Kodein on first access.
        viewModel = ViewModelProviders.of(this, (WaChatViewModelFactory) viewModelFactoryDelegate.getValue())
                .get(RecoveredChatsViewModel.class);

        Context context = getContext();
        // Falls back to the activity as the adapter's context when the fragment has no context.
        messagesAdapter = new ChatMessagesAdapter(
                context == null ? getActivity() : context,
                BannerRequest.FRAGMENT_RECOVERED_CHAT,
                6
        );
        RecyclerView rvMessages = (RecyclerView) findCachedViewById(R.id.rvMessages);
        rvMessages.setAdapter(messagesAdapter);
        rvMessages.setLayoutManager(new LinearLayoutManager(getContext()));
        // Makes this fragment receive the adapter's click and long-click callbacks.
        messagesAdapter.setListener(this);
        Context buttonContext = getContext();
        if (buttonContext != null) {
            ((MaterialButton) findCachedViewById(R.id.btnHowItWorks))
                    .setOnClickListener(new HowItWorksClickListener(buttonContext));
        }

        // Launched with this fragment as the coroutine scope, and only after the adapter is
        // attached and listening.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadChatsCoroutine(this, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views so that lookups after a new onCreateView find views in the new
        // hierarchy, not the destroyed one.
        clearFindViewByIdCache();
    }

    @Override
    public void onItemClick(String chatName, int position) {
        if (isActionModeActive) {
            toggleSelection(position);
        } else {
            Context context = getContext();
            if (context != null) {
                Intent intent = new Intent(context, ChatActivity.class);
                // ChatActivity receives the chat only by its name, under the extra key "WAChat
                // Name".
                intent.putExtra("WAChat Name", chatName);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public boolean onItemLongClick(int position) {
        // The first long click enters selection mode. The mode is started only when none exists.
        // If there is no activity, actionMode stays null and the toggle below has no effect.
        if (!isActionModeActive) {
            isActionModeActive = true;
            if (actionMode == null) {
                Activity activity = getActivity();
                actionMode = activity != null ? activity.startActionMode(actionModeCallback) : null;
            }
        }
        // Example: with no selection, a long click on position 3 starts the mode and selects that
        // chat, and the title becomes "1".
        toggleSelection(position);
        return true;
    }

    // Looks views up once and keeps them until the view is destroyed.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before onCreateView or after the view is gone, this returns null and caches nothing.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // An id that is not found caches null. That entry reads as a miss, so the next call
            // searches the hierarchy again.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Adds the chat at position if it is absent, or removes it if present. Example: with {A, B}
     * selected, toggling A leaves {B} and the title "1". Toggling B then empties the selection and
     * finishes the mode, and onDestroyActionMode resets the selection and the highlights. The
     * toggle does nothing when no action mode is active.
     */
    public final void toggleSelection(int position) {
        if (actionMode != null) {
            if (selectedMessages.contains(allMessages.get(position))) {
                selectedMessages.remove(allMessages.get(position));
            } else {
                selectedMessages.add(allMessages.get(position));
            }
            if (selectedMessages.size() > 0) {
                if (actionMode != null) {
                    actionMode.setTitle(String.valueOf(selectedMessages.size()));
                }
            } else {
                if (actionMode != null) {
                    actionMode.finish();
                }
            }
            messagesAdapter.setHighlightedMessages(selectedMessages);
            // Only the toggled row is redrawn, not the whole list.
            messagesAdapter.notifyItemRangeChanged(position, 1, null);
        }
    }
}
