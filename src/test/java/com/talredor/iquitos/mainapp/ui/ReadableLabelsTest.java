/*
 * Each check reads the colour a label is drawn in and the colour it sits on, then compares their
 * contrast ratio with a threshold. The threshold is 4.5 for body text and selected tabs, 3 for
 * unselected tabs and the restore button, and 2 for an input hint. Layouts are inflated in a
 * context themed with AppTheme so theme colours resolve. assertLabelsRead runs once with the
 * default configuration and once under the night qualifier. The media-row check writes into the
 * WarmDatabase singleton, which is closed and cleared after each test.
 */
package com.talredor.iquitos.mainapp.ui;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.ui.help.HelpActivity;
import com.talredor.iquitos.warm.data.db.WarmDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.ViewIds;
import app.ui.recovered.RecoveredMediaFragment;
import app.ui.recovered.ScreenWaitKt;
import app.watcher.model.MediaType;

/**
 * Tab labels, button texts, the direct-message sheet's hints, the FAQ's titles and the media tab's rows read on what
 * is behind them, in light and dark mode.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadableLabelsTest {

    @After
    public void closeTheDatabase() {
        // Closing and nulling the singleton makes the next test open a new database rather than
        // reuse this test's connection.
        if (WarmDatabase.instance != null) {
            WarmDatabase.instance.close();
        }
        WarmDatabase.instance = null;
    }

    private static ContextThemeWrapper themed() {
        // Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
        // as they would inside an activity.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    private static View inflate(int layout) {
        return LayoutInflater.from(themed()).inflate(layout, null);
    }

    /**
     * A ColorDrawable gives its colour directly; any other background is cast to
     * MaterialShapeDrawable and its fill's default colour is used, so another drawable type throws
     * ClassCastException.
     */
    private static int colour(Drawable background) {
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor()
                : ((MaterialShapeDrawable) background).getFillColor().getDefaultColor();
    }

    /** The contrast ratio of a text colour, blended over the background, to that background. */
    private static double contrast(int text, int background) {
        // Text alpha is blended in first. For example, black at alpha 128 over white gives
        // channels of about 0 × 0.502 + 255 × 0.498 ≈ 127, the grey actually seen.
        float alpha = Color.alpha(text) / 255f;
        int shown = Color.rgb((int) (Color.red(text) * alpha + Color.red(background) * (1 - alpha)),
                (int) (Color.green(text) * alpha + Color.green(background) * (1 - alpha)),
                (int) (Color.blue(text) * alpha + Color.blue(background) * (1 - alpha)));
        // The ratio compares relative luminances with 0.05 added to each, so it runs from 1 for
        // equal colours to 21 for black on white (1.05 / 0.05).
        double lighter = Math.max(Color.luminance(shown), Color.luminance(background));
        double darker = Math.min(Color.luminance(shown), Color.luminance(background));
        return (lighter + 0.05) / (darker + 0.05);
    }

    private static void assertTabsRead(int layout) {
        TabLayout tabs = inflate(layout).findViewById(R.id.tabs);
        int strip = colour(tabs.getBackground());
        // The selected colour is looked up for state_selected, falling back to 0, and the default
        // colour stands for unselected tabs; the two must differ so selection shows in the text
        // itself.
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
        // The send button's text is measured against the default colour of its background tint
        // list, and the phone-number hint against the sheet's own background.
        assertTrue(contrast(send.getCurrentTextColor(), send.getBackgroundTintList().getDefaultColor()) >= 4.5);
        EditText number = sheet.findViewById(ViewIds.etWhatsAppNumber);
        assertTrue(contrast(number.getCurrentHintTextColor(), colour(sheet.getBackground())) >= 2);

        android.util.TypedValue window = new android.util.TypedValue();
        // Passing true makes resolveAttribute follow references, so window.data ends up as the
        // theme's colorBackground colour int, used for views drawn straight on the window.
        themed().getTheme().resolveAttribute(android.R.attr.colorBackground, window, true);
        MaterialButton restore = inflate(R.layout.activity_purchase_premium).findViewById(ViewIds.btnRestorePurchase);
        assertTrue(contrast(restore.getCurrentTextColor(), window.data) >= 3);

        // the FAQ's first group title, closed and opened, on the screen's background
        ExpandableListView faq = Robolectric.buildActivity(HelpActivity.class).setup().get().findViewById(ViewIds.lvHelp);
        // Group views are built in both the collapsed and the expanded state, so a different style
        // for an opened group is covered too.
        for (boolean opened : new boolean[]{false, true}) {
            TextView title = faq.getExpandableListAdapter().getGroupView(0, opened, null, faq).findViewById(R.id.tvGroup);
            assertTrue(contrast(title.getCurrentTextColor(), window.data) >= 4.5);
        }

        // a recovered document's row on the media tab, on the background the tab sets
        Application app = RuntimeEnvironment.getApplication();
        // Storage permission is granted and a single recovered document row is inserted before the
        // fragment starts, so the media tab has exactly one row to show.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WarmDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO media_items (full_name, type, created_at, is_recovered, source) VALUES (?, ?, ?, 1, 0)",
                new Object[]{"DOC-1.pdf", MediaType.DOCUMENT.code, System.currentTimeMillis()});
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecoveredMediaFragment media = new RecoveredMediaFragment();
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, media).commitNow();
        RecyclerView rows = media.requireView().findViewById(R.id.rvMedia);
        // The adapter is filled asynchronously from the database, so waitFor polls until its one
        // item arrives.
        ScreenWaitKt.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Measuring and laying out in a 1000×2000 box makes the RecyclerView create its child
        // views; before that getChildAt(0) returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        int tab = colour(media.requireView().findViewById(R.id.cl).getBackground());
        // File name, size and timestamp each need 4.5 against the background of the cl view.
        for (int text : new int[]{R.id.tvFileName, R.id.tvFileSize, R.id.tvTimestamp}) {
            TextView shown = rows.getChildAt(0).findViewById(text);
            assertTrue(contrast(shown.getCurrentTextColor(), tab) >= 4.5);
        }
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
