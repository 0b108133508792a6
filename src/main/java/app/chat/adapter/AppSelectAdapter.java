/*
 * Shows a checkable list of apps, one row each with icon, name and checkbox, backed by the mutable
 * apps list. onBindViewHolder copies each item's isSelected flag into the row's checkbox. It then
 * installs a listener that writes later toggles back into the same item and passes the item, its
 * position and the new state to the optional AppCheckedListener. The list starts empty; code that
 * fills or replaces it must notify the adapter, as nothing here does.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.monitoredapps.AppSelectorItem;

import com.iquitos.droid.auto.recover.R;

import java.util.ArrayList;
import java.util.List;

public final class AppSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable, and read directly by getItemCount and binding, so its contents must
     * match what the adapter was last notified about.
     */
    public List<AppSelectorItem> apps;
    public final Context context;
    public AppCheckedListener listener;

    public AppSelectAdapter(Context context) {
        super();
        this.context = context;
        this.apps = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(
                        R.layout.list_item_select_app,
                        parent,
                        false
                );
        return new AppViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final AppViewHolder appHolder = (AppViewHolder) holder;
        appHolder.label.setText(apps.get(position).appName);
        appHolder.icon.setImageDrawable(apps.get(position).appIcon);
        // Rows are recycled, so the old listener is detached first; otherwise setChecked would
        // fire the previous binding's listener and write this row's state into the item that last
        // used the view.
        appHolder.checkBox.setOnCheckedChangeListener(null);
        appHolder.checkBox.setChecked(apps.get(position).isSelected);

        appHolder.checkBox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // Storing the state in the model lets a later rebind restore it; the
                        // callback runs afterwards and only when a listener is set.
                        apps.get(position).isSelected = isChecked;
                        if (listener != null) {
                            listener.onAppCheckedChanged(apps.get(position), position, isChecked);
                        }
                    }
                }
        );
    }

    public interface AppCheckedListener {

        void onAppCheckedChanged(AppSelectorItem appSelectorItem, int position, boolean isChecked);
    }


    /**
     * Looks up the three child views once per inflated row so binding does not search the layout
     * again.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageView icon;
        public TextView  label;

        public AppViewHolder(View itemView) {
            super(itemView);

            label = (TextView) itemView.findViewById(R.id.text_label);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            icon = (ImageView) itemView.findViewById(R.id.icon_view);
        }
    }

}
