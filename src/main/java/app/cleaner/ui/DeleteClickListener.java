/*
 * Confirms and carries out deletion of the fragment's selected files. A click with an empty
 * selection or a detached fragment does nothing; otherwise an AlertDialog asks for confirmation,
 * and only its positive button runs the deletion. That path logs an analytics event, deletes by
 * blocking on DeleteItemsCoroutine, removes the returned files from allFiles, unmarks and clears
 * the selection, refreshes the adapter, resets the delete button and shows the interstitial ad. If
 * the select-all chip is still checked, it also starts MainActivity. It reads and resets the
 * allFiles, selectedFiles and selectedSize state it shares with SelectAllListener and the adapter
 * callback.
 */
package app.cleaner.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.ui.MainActivity;

import app.cleaner.whatsapp.MediaFile;
import app.common.AdManager;
import app.databinding.ViewIds;
import app.monitor.dialogs.DialogCallbackAdapter;
import app.monitor.dialogs.CancelClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class DeleteClickListener implements View.OnClickListener {
    public final CleanerFilesFragment fragment;

    @Override
    public final void onClick(View view) {
        if (!fragment.selectedFiles.isEmpty()) {
            Context context = fragment.getContext();
            if (context != null) {
                // Runs only when the positive button is pressed, through DialogCallbackAdapter;
                // dismissing the cancelable dialog with back leaves files and selection untouched.
                Function2<DialogInterface, Integer, Unit> onDeleteConfirmed = (dialog, which) -> {
                    try {
                        FirebaseAnalytics analytics = fragment.getAnalytics();
                        if (analytics != null) {
                            app.analytics.AnalyticsLogger.logEvent(analytics, "CleanerFilesFrag_OnDeleteItemsClick", null, null, null);
                        }
                        CleanerFilesFragment target = fragment;
                        List<MediaFile> selectedFiles = target.selectedFiles;
                        DeleteItemsCoroutine task = new DeleteItemsCoroutine(target, selectedFiles);
                        // Deletes the selected files, waiting for the result on this thread
                        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
                        List<MediaFile> deletedFiles = (List<MediaFile>) result;
                        // The toast appears only when every selected file came back as deleted:
                        // with 5 selected and 4 returned there is no toast, and the fifth file
                        // stays in allFiles.
                        if (deletedFiles.size() == fragment.selectedFiles.size()) {
                            app.analytics.AnalyticsLogger.showToast("Successfully deleted");
                        }
                        // Only deleted files leave allFiles, so files that failed stay listed.
                        // Their marked flag is cleared with the selection.
                        for (MediaFile file : deletedFiles) {
                            fragment.allFiles.remove(file);
                        }
                        // This loop walks selectedFiles, which is why the clear further down must
                        // come after it.
                        for (MediaFile file : fragment.selectedFiles) {
                            file.marked = false;
                        }
                        // Refreshes after both the list and the flags have changed, so the rows
                        // redraw against the new state.
                        CleanerFilesFragment.getCleanerInnerDetailsAdapter(fragment).notifyDataSetChanged();
                        CheckBox selectAll = (Chip) fragment.findCachedViewById(ViewIds.selectAll);
                        // If select-all is still checked, MainActivity is started after the
                        // delete.
                        if (selectAll.isChecked()) {
                            Context activityContext = fragment.getContext();
                            Intent intent = new Intent(activityContext, MainActivity.class);
                            fragment.startActivity(intent);
                        }
                        Context buttonContext = fragment.getContext();
                        // Button colours need a Context, so the whole reset, label included, is
                        // skipped when the fragment is detached.
                        if (buttonContext != null) {
                            MaterialButton deleteBtn = (MaterialButton) fragment.findCachedViewById(ViewIds.deleteBtn);
                            deleteBtn.setBackgroundTintList(ContextCompat.getColorStateList(buttonContext,
                                    R.color.cleaner_bg_btn_delete_state_list));
                            Button deleteButton = (MaterialButton) fragment.findCachedViewById(ViewIds.deleteBtn);
                            deleteButton.setText(fragment.getString(R.string.delete_items_blank));
                            ((MaterialButton) fragment.findCachedViewById(ViewIds.deleteBtn))
                                    .setTextColor(ContextCompat.getColor(buttonContext, android.R.color.darker_gray));
                        }
                        // The selection and the total are reset together, so selectedSize stays
                        // the sum over an empty list.
                        fragment.selectedFiles.clear();
                        fragment.selectedSize = 0L;
                        dialog.dismiss();
                        // The ad is shown only after the dialog has been dismissed.
                        AdManager interstitialAd = fragment.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.showAd();
                        }
                        return Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        // rethrow throws the caught throwable itself, unwrapped, so this throw is
                        // never reached; it only lets the lambda end without a return value.
                        throw DeleteClickListener.<RuntimeException>rethrow(throwable);
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.are_you_sure));
                builder.setMessage(context.getString(R.string.do_you_really_want_to_delete_selected_items));
                builder.setCancelable(true);
                builder.setPositiveButton(context.getString(R.string.delete), new DialogCallbackAdapter(onDeleteConfirmed));
                builder.setNegativeButton(context.getString(R.string.cancel), CancelClickListener.INSTANCE);
                builder.show();
            }
        }
    }

    public DeleteClickListener(CleanerFilesFragment fragment) {
        this.fragment = fragment;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable, checked or not, propagates with its
        // original type.
        throw (T) thrown;
    }
}
