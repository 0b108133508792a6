/*
 * Shows a list of MonitoredApp entries as rows, each with the app's name and installed icon, plus
 * a check mark on the row whose appId equals selectedPackage. Rows are inflated once per holder
 * and refilled on every bind. Each bind attaches a fresh AppClickListener carrying the row
 * position, and taps reach the listener field through it. apps starts as an empty list, so no rows
 * show until the field is replaced.
 */
package app.chat.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import app.watcher.model.MonitoredApp;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.iquitos.droid.auto.recover.R;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AppSelectorAdapter extends RecyclerView.Adapter<AppSelectorAdapter.AppViewHolder> {

    public AppSelectorAdapter.OnAppSelectedListener listener;
    public List<MonitoredApp> apps;
    /**
     * Compared with each app's appId on bind to decide which row shows the check mark.
     */
    public String selectedPackage;

    public interface OnAppSelectedListener {
        boolean onAppSelected(MonitoredApp monitoredApp);
    }

    public AppSelectorAdapter(Context context) {
        this.context = context;
        this.apps = Collections.emptyList();
        this.selectedPackage = "";
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.list_item_monitored_apps_selector, viewGroup, false);
        return new AppViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(AppViewHolder appViewHolder, int position) {
        Drawable drawable = null;
        appViewHolder.nameView.setText((this.apps.get(position)).name);

        try {
            Context context = this.context;
            PackageManager packageManager;
            ApplicationInfo applicationInfo;
            // Without a context or a package manager the lookup is skipped, and the icon is set to
            // null rather than left over from a recycled row.
            if (context != null && (packageManager = context.getPackageManager()) != null) {
                // Throws NameNotFoundException when appId is not an installed package; the catch
                // below then shows the placeholder icon instead.
                applicationInfo = packageManager.getApplicationInfo((this.apps.get(position)).appId, PackageManager.GET_META_DATA);
            } else {
                applicationInfo = null;
            }

            if (applicationInfo != null) {
                Context iconContext = this.context;
                drawable = applicationInfo.loadIcon(iconContext != null ? iconContext.getPackageManager() : null);
            }

            appViewHolder.iconView.setImageDrawable(drawable);
        } catch (PackageManager.NameNotFoundException e) {
            // Fall back to a placeholder when the app is not installed
            Context context = this.context;
            if (context != null) {
                Drawable placeholder = AppCompatResources.getDrawable(context, R.drawable.placeholder_app_icon);
                appViewHolder.iconView.setImageDrawable(placeholder);
            }
        }

        // Objects.equals also copes with a null appId or a null selectedPackage.
        if (Objects.equals((this.apps.get(position)).appId, this.selectedPackage)) {
            appViewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            // A recycled row may carry the mark of another app.
            appViewHolder.checkBox.setVisibility(View.GONE);
        }

        // Set again on every bind so the position the listener captures matches the data now shown
        // in this row.
        appViewHolder.container.setOnClickListener(new AppClickListener(this, position));
    }

    public final Context context;

    /**
     * Holds the four child views, looked up once when the row is created, so binding does no
     * findViewById.
     */
    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public MaterialCheckBox checkBox;
        public LinearLayout container;

        public AppViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tvAppName);
            this.iconView = (ImageView) view.findViewById(R.id.ivAppIcon);
            this.checkBox = (MaterialCheckBox) view.findViewById(R.id.checkbox);
            this.container = (LinearLayout) view.findViewById(R.id.llContainer);
        }
    }
}
