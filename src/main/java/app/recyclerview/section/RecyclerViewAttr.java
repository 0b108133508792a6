package app.recyclerview.section;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable style settings for section headers. Every field is final and set once in the
 * constructor, so two instances with the same values compare equal.
 */
public final class RecyclerViewAttr {

    public final int sectionBackgroundColor;
    public final int sectionTitleTextColor;
    public final int sectionSubTitleTextColor;
    public final int sectionLineColor;
    public final int sectionCircleColor;
    public final int sectionStrokeColor;

    public final float sectionTitleTextSize;
    public final float sectionSubTitleTextSize;
    public final float sectionLineWidth;

    public final boolean isSticky;

    public final Drawable customDotDrawable;

    public RecyclerViewAttr(int sectionBackgroundColor, int sectionTitleTextColor, int sectionSubTitleTextColor, int sectionLineColor, int sectionCircleColor, int sectionStrokeColor, float sectionTitleTextSize, float sectionSubTitleTextSize, float sectionLineWidth, boolean isSticky, Drawable customDotDrawable) {
        this.sectionBackgroundColor = sectionBackgroundColor;
        this.sectionTitleTextColor = sectionTitleTextColor;
        this.sectionSubTitleTextColor = sectionSubTitleTextColor;
        this.sectionLineColor = sectionLineColor;
        this.sectionCircleColor = sectionCircleColor;
        this.sectionStrokeColor = sectionStrokeColor;
        this.sectionTitleTextSize = sectionTitleTextSize;
        this.sectionSubTitleTextSize = sectionSubTitleTextSize;
        this.sectionLineWidth = sectionLineWidth;
        this.isSticky = isSticky;
        this.customDotDrawable = customDotDrawable;
    }

    /**
     * Floats go through Float.compare, not ==, so NaN equals NaN and 0.0f differs from -0.0f. This
     * matches the Float.floatToIntBits values used in hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecyclerViewAttr)) return false;
        RecyclerViewAttr recyclerViewAttr = (RecyclerViewAttr) other;
        return sectionBackgroundColor == recyclerViewAttr.sectionBackgroundColor &&
                sectionTitleTextColor == recyclerViewAttr.sectionTitleTextColor &&
                sectionSubTitleTextColor == recyclerViewAttr.sectionSubTitleTextColor &&
                sectionLineColor == recyclerViewAttr.sectionLineColor &&
                sectionCircleColor == recyclerViewAttr.sectionCircleColor &&
                sectionStrokeColor == recyclerViewAttr.sectionStrokeColor &&
                Float.compare(sectionTitleTextSize, recyclerViewAttr.sectionTitleTextSize) == 0 &&
                Float.compare(sectionSubTitleTextSize, recyclerViewAttr.sectionSubTitleTextSize) == 0 &&
                Float.compare(sectionLineWidth, recyclerViewAttr.sectionLineWidth) == 0 &&
                isSticky == recyclerViewAttr.isSticky &&
                Intrinsics.areEqual(customDotDrawable, recyclerViewAttr.customDotDrawable);
    }

    /**
     * Must stay consistent with equals: every field equals compares is folded in here with
     * multiplier 31. Int overflow wraps silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        int sectionBackgroundColor = this.sectionBackgroundColor;
        int sectionTitleTextColor = this.sectionTitleTextColor;
        int sectionSubTitleTextColor = this.sectionSubTitleTextColor;
        int sectionLineColor = this.sectionLineColor;
        int sectionCircleColor = this.sectionCircleColor;
        int sectionStrokeColor = this.sectionStrokeColor;
        float sectionTitleTextSize = this.sectionTitleTextSize;
        float sectionSubTitleTextSize = this.sectionSubTitleTextSize;
        float sectionLineWidth = this.sectionLineWidth;
        boolean isSticky = this.isSticky;
        Drawable customDotDrawable = this.customDotDrawable;
        // isSticky adds 1 or 0 and a null drawable adds 0. Example: all colors 0, all sizes 0.0f
        // (bits 0), isSticky true, no drawable gives (0 * 31 + 1) * 31 + 0 = 31.
        return (((((((((sectionBackgroundColor * 31 + sectionTitleTextColor) * 31 + sectionSubTitleTextColor) * 31 + sectionLineColor) * 31 + sectionCircleColor) * 31 + sectionStrokeColor) * 31 + Float.floatToIntBits(sectionTitleTextSize)) * 31 + Float.floatToIntBits(sectionSubTitleTextSize)) * 31 + Float.floatToIntBits(sectionLineWidth)) * 31 + (isSticky ? 1 : 0)) * 31 + (customDotDrawable != null ? customDotDrawable.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RecyclerViewAttr(sectionBackgroundColor=" + sectionBackgroundColor + ", sectionTitleTextColor=" + sectionTitleTextColor + ", sectionSubTitleTextColor=" + sectionSubTitleTextColor + ", sectionLineColor=" + sectionLineColor + ", sectionCircleColor=" + sectionCircleColor + ", sectionStrokeColor=" + sectionStrokeColor + ", sectionTitleTextSize=" + sectionTitleTextSize + ", sectionSubTitleTextSize=" + sectionSubTitleTextSize + ", sectionLineWidth=" + sectionLineWidth + ", isSticky=" + isSticky + ", customDotDrawable=" + customDotDrawable + ")";
    }
}
