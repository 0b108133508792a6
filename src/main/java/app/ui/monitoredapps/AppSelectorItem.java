/*
 * Holds one row of an app picker: the app id, its display name, its icon and a selection flag.
 * equals, hashCode and toString follow Kotlin data-class rules over all four fields, so two rows
 * match only when every field matches, the flag included.
 */
package app.ui.monitoredapps;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppSelectorItem {
    public final String appId;
    public final Drawable appIcon;
    public final String appName;
    /**
     * This is the only mutable field, and it feeds both equals and hashCode, so toggling it while
     * the item is in a HashSet or is a HashMap key makes it unfindable there.
     */
    public boolean isSelected;

    public AppSelectorItem(String appId, String appName, Drawable appIcon, boolean isSelected) {
        this.appId = appId;
        this.appName = appName;
        this.appIcon = appIcon;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppSelectorItem) {
                AppSelectorItem appSelectorItem = (AppSelectorItem) other;
                // Intrinsics.areEqual treats two nulls as equal, so rows with null ids or names
                // can still match; the icon is compared with the Drawable's own equals.
                if (Intrinsics.areEqual(this.appId, appSelectorItem.appId) && Intrinsics.areEqual(this.appName, appSelectorItem.appName) && Intrinsics.areEqual(this.appIcon, appSelectorItem.appIcon) && this.isSelected == appSelectorItem.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.appId;
        int iconHash = 0;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String name = this.appName;
        int nameHash = (idHash + (name != null ? name.hashCode() : 0)) * 31;
        Drawable icon = this.appIcon;
        if (icon != null) {
            iconHash = icon.hashCode();
        }
        int result = (nameHash + iconHash) * 31;
        boolean selected = this.isSelected;
        if (selected) {
            selected = true;
        }
        return result + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppSelectorItem(appId=");
        sb.append(this.appId);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", appIcon=");
        sb.append(this.appIcon);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }
}
