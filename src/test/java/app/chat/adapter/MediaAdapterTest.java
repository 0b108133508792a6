/*
 * Binds one media row of each kind (image, voice, document, video) and clicks its share and delete
 * icons. A listener records every call as the action plus the item's fullName. Items are named
 * after their type, so the recorded list shows which row fired which action. The list must match
 * the expected share-then-delete pairs, in row order.
 */
package app.chat.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.iquitos.droid.auto.recover.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.watcher.model.MediaSource;
import app.watcher.model.MediaType;
import app.watcher.model.WAMediaItem;

/**
 * Share and delete of each row kind: each row's share icon calls share, its delete icon delete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaAdapterTest {

    @Test
    public void eachRowKindSharesWithShareAndDeletesWithDelete() {
        // The rows are inflated from a context themed with AppTheme rather than the bare
        // application.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> calls = new ArrayList<>();
        MediaAdapter adapter = new MediaAdapter(context);
        // The listener is assigned straight to the field, so no setter is needed. Each call is
        // stored as text so that order and target can be compared in one assertEquals.
        adapter.listener = new MediaAdapter.MediaActionListener() {
            @Override
            public void onDelete(WAMediaItem item) {
                calls.add("delete " + item.fullName);
            }

            @Override
            public void onShare(WAMediaItem item) {
                calls.add("share " + item.fullName);
            }
        };
        MediaType[] types = {MediaType.IMAGE, MediaType.VOICE, MediaType.DOCUMENT, MediaType.VIDEO};
        adapter.items = new ArrayList<>();
        for (MediaType type : types) {
            // fullName is set to the type name, such as "IMAGE", so each recorded call names its
            // row kind.
            adapter.items.add(new WAMediaItem(null, type.name(), type, 0L, true, MediaSource.RECEIVED));
        }
        FrameLayout parent = new FrameLayout(context);
        List<String> expected = new ArrayList<>();
        for (int position = 0; position < types.length; position++) {
            // The view type comes from the adapter for each position, so every kind is bound
            // through its own holder type.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            holder.itemView.findViewById(R.id.civShare).performClick();
            holder.itemView.findViewById(R.id.civDelete).performClick();
            // The expected list follows the click order: for each position, first share and then
            // delete, with that type's name.
            expected.addAll(Arrays.asList("share " + types[position].name(), "delete " + types[position].name()));
        }
        assertEquals(expected, calls);
    }
}
