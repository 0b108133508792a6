package app.recyclerview.section;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Title, optional subtitle and optional dot drawable for one section.
 */
public final class SectionInfo {

    public final String title;
    public final String subTitle;
    public final Drawable dotDrawable ;

    /**
     * Mask bit 2 forces subTitle to null and bit 4 forces dotDrawable to null, whatever was
     * passed. Bit 1 is not read, so a title is always required. Mask 6 yields a title-only
     * section.
     */
    public SectionInfo(String title, String subTitle, Drawable dotDrawable, int defaultsMask) {
        // Bits of the mask select the default (null) value for the optional arguments
        subTitle = (defaultsMask & 2) != 0 ? null : subTitle;
        dotDrawable = (defaultsMask & 4) != 0 ? null : dotDrawable;
        // A null title never reaches the field; this branch always ends in a throw.
        if (title == null) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            throw null;
        }
        this.title = title;
        this.subTitle = subTitle;
        this.dotDrawable = dotDrawable;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionInfo)) return false;

        SectionInfo sectionInfo = (SectionInfo)other;
        return Intrinsics.areEqual(this.title, sectionInfo.title) &&
                Intrinsics.areEqual(this.subTitle, sectionInfo.subTitle) &&
                Intrinsics.areEqual(this.dotDrawable, sectionInfo.dotDrawable);
    }

    /**
     * Same 31-multiplier scheme over the fields equals compares; a null subtitle or drawable
     * contributes 0.
     */
    @Override // java.lang.Object
    public int hashCode() {
        String title = this.title;
        int dotHash = 0;
        int titleHash = (title != null ? title.hashCode() : 0) * 31;
        String subtitle = this.subTitle;
        int subTitleHash = (titleHash + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        Drawable customDotDrawable = this.dotDrawable;
        if ( customDotDrawable != null) {
            dotHash = customDotDrawable.hashCode();
        }
        return subTitleHash + dotHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("SectionInfo(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", subTitle=");
        stringBuilder.append(this.subTitle);
        stringBuilder.append(", dotDrawable=");
        stringBuilder.append(this.dotDrawable);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
