package com.talredor.iquitos.mainapp.ui;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.iquitos.droid.auto.recover.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.ViewIds;

/** Tab labels, button texts and the direct-message sheet's hints read on what is behind them, in light and dark mode. */
@RunWith(RobolectricTestRunner.class)
public class ReadableLabelsTest {

    private static ContextThemeWrapper themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    private static View inflate(int layout) {
        return LayoutInflater.from(themed()).inflate(layout, null);
    }

    private static int colour(Drawable background) {
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor()
                : ((MaterialShapeDrawable) background).getFillColor().getDefaultColor();
    }

    /** The contrast ratio of a text colour, blended over the background, to that background. */
    private static double contrast(int text, int background) {
        float alpha = Color.alpha(text) / 255f;
        int shown = Color.rgb((int) (Color.red(text) * alpha + Color.red(background) * (1 - alpha)),
                (int) (Color.green(text) * alpha + Color.green(background) * (1 - alpha)),
                (int) (Color.blue(text) * alpha + Color.blue(background) * (1 - alpha)));
        double lighter = Math.max(Color.luminance(shown), Color.luminance(background));
        double darker = Math.min(Color.luminance(shown), Color.luminance(background));
        return (lighter + 0.05) / (darker + 0.05);
    }

    private static void assertTabsRead(int layout) {
        TabLayout tabs = inflate(layout).findViewById(R.id.tabs);
        int strip = colour(tabs.getBackground());
        int selected = tabs.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0);
        int unselected = tabs.getTabTextColors().getDefaultColor();
        assertTrue(contrast(selected, strip) >= 4.5);
        assertTrue(contrast(unselected, strip) >= 3);
        assertNotEquals(selected, unselected);
    }

    private static void assertLabelsRead() {
        assertTabsRead(R.layout.activity_cleaner);
        assertTabsRead(R.layout.fragment_recovered);
        assertTabsRead(R.layout.fragment_status_saver);

        View sheet = inflate(R.layout.fragment_direct_message);
        MaterialButton send = sheet.findViewById(ViewIds.btnSend);
        assertTrue(contrast(send.getCurrentTextColor(), send.getBackgroundTintList().getDefaultColor()) >= 4.5);
        EditText number = sheet.findViewById(ViewIds.etWhatsAppNumber);
        assertTrue(contrast(number.getCurrentHintTextColor(), colour(sheet.getBackground())) >= 2);

        android.util.TypedValue window = new android.util.TypedValue();
        themed().getTheme().resolveAttribute(android.R.attr.colorBackground, window, true);
        MaterialButton restore = inflate(R.layout.activity_purchase_premium).findViewById(ViewIds.btnRestorePurchase);
        assertTrue(contrast(restore.getCurrentTextColor(), window.data) >= 3);
    }

    @Test
    public void inLightMode() {
        assertLabelsRead();
    }

    @Test
    @Config(qualifiers = "night")
    public void inDarkMode() {
        assertLabelsRead();
    }
}
