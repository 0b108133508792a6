package app.ui.monitoredapps;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * isSelected is mutable but takes part in equals and hashCode, so toggling it moves the item's
 * hash inside a hash-based collection.
 */
public final class AppSelectorItem {
    public final String appId;
    public final Drawable appIcon;
    public final String appName;
    public boolean isSelected;

    public AppSelectorItem(String str, String str2, Drawable drawable, boolean z) {
        this.appId = str;
        this.appName = str2;
        this.appIcon = drawable;
        this.isSelected = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppSelectorItem) {
                AppSelectorItem appSelectorItem = (AppSelectorItem) obj;
                // Icons match only through the Drawable's own equals.
                if (Intrinsics.areEqual((Object) this.appId, (Object) appSelectorItem.appId) && Intrinsics.areEqual((Object) this.appName, (Object) appSelectorItem.appName) && Intrinsics.areEqual(this.appIcon, appSelectorItem.appIcon) && this.isSelected == appSelectorItem.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.appId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.appName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Drawable drawable = this.appIcon;
        if (drawable != null) {
            i = drawable.hashCode();
        }
        int i2 = (hashCode2 + i) * 31;
        boolean z = this.isSelected;
        if (z) {
            z = true;
        }
        // With every field null and isSelected true: ((0*31+0)*31+0)*31+1 = 1.
        return i2 + (z ? 1 : 0);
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
