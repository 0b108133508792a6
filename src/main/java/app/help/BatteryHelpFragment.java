/*
 * Bottom sheet that helps the user stop the system from killing the app. onActivityCreated fills a
 * clickable source note, two header texts that include the app name, and a restart button that
 * calls AutoStartHelper. It also fills a spinner of device headers. When a spinner entry is
 * chosen, the help list is rebuilt and the body at that index is shown, so the spinner order and
 * the list order must stay the same. Views are read through a lazily filled id-to-view cache that
 * is cleared with the view.
 */
package app.help;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import app.databinding.ViewIds;
import app.util.AutoStartHelper;

import com.iquitos.droid.auto.recover.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class BatteryHelpFragment extends BottomSheetDialogFragment {

    public static final BatteryHelpFragment Companion = null;
    /**
     * Built from the simple class name, so it changes if the class is renamed.
     */
    public static final String TAG = BatteryHelpFragment.class.getSimpleName();

    /**
     * Lazily created in findCachedViewById and emptied in onDestroyView.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(
                R.layout.fragment_notification_alert,
                container,
                false
        );
    }

    /**
     * Mainly used to set up UI.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /*
         * Clickable text link.
         */
        TextView tvSource = (TextView) findCachedViewById(ViewIds.tvSource);
        // LinkMovementMethod is what makes the anchor inside the HTML open on tap; setText alone
        // would render it only as styled text.
        tvSource.setClickable(true);
        tvSource.setMovementMethod(LinkMovementMethod.getInstance());
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N); older
        // devices use the single-argument form with the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvSource.setText(Html.fromHtml(
                    "<i>** If you are still not able to find your device from the list or the instructions " +
                            "didn't help you, then you can refer to the <a href='https://dontkillmyapp" +
                            ".com/'>Source</a> or refer to <b>Internet</b> for disabling battery " +
                            "optimisations **</i>",
                    Html.FROM_HTML_MODE_LEGACY
            ));
        } else {
            tvSource.setText(Html.fromHtml(
                    "<i>** If you are still not able to find your device from the list or the instructions " +
                            "didn't help you, then you can refer to the <a href='https://dontkillmyapp" +
                            ".com/'>Source</a> or refer to <b>Internet</b> for disabling battery " +
                            "optimisations **</i>"
            ));
        }

        /*
         * Broad instructions about the screen.
         */
        TextView subText = (TextView) findCachedViewById(ViewIds.sub_text);
        // Both header strings are format resources with the app name filled in as their one
        // argument.
        subText.setText(
                getString(
                        R.string.disable_enable_app,
                        new Object[]{getString(R.string.app_name)}
                ));
        TextView secSubtext = (TextView) findCachedViewById(ViewIds.secSubtext);
        secSubtext.setText(
                getString(
                        R.string.advanced_help_header,
                        new Object[]{getString(R.string.app_name)}
                ));
        /*
         * Restart app button.
         */
        ((Button) findCachedViewById(ViewIds.button_restart)).setOnClickListener(view -> {
            // The button can fire after the sheet is detached, and then there is no context to
            // restart with.
            Context context = getContext();
            if (context == null) {
                return;
            }
            AutoStartHelper autoStartHelper = AutoStartHelper.INSTANCE;
            AutoStartHelper.restartService(autoStartHelper, context, true, false, 4);
        });


        /*
         * Spinner settings.
         */
        Context context = getContext();
        // Without a context the spinner is left empty, but the text and button set up above stay
        // in place.
        if (context == null) {
            return;
        }
        String appName = getString(R.string.app_name);
        // Build list of items to show in the spinner.
        Iterable<HelpItem> helpItems = HelpItemsFactory.buildHelpItems(appName);
        ArrayList<String> spinnerList = new ArrayList<>();
        // Headers are added in item order, so spinner position i matches item i.
        for (HelpItem item : helpItems) {
            spinnerList.add(item.header);
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                context, android.R.layout.simple_spinner_dropdown_item, spinnerList
        );
        Spinner spinner = (Spinner) findCachedViewById(ViewIds.spinner);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's first child is the view of the selected item; it is turned white
                // when it is a TextView.
                View firstChild = parent != null ? parent.getChildAt(0) : null;
                TextView textView = firstChild instanceof TextView ? (TextView) firstChild : null;
                if (textView != null) {
                    textView.setTextColor(Color.WHITE);
                }
                TextView helpText = (TextView) findCachedViewById(ViewIds.tv_help_text);
                if (helpText != null) {
                    String name = getString(R.string.app_name);
                    // The list is rebuilt on every selection and indexed by position, which relies
                    // on buildHelpItems giving the same order each time.
                    helpText.setText(HelpItemsFactory.buildHelpItems(name).get(position).body);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

    }

    /**
     * Same cache as the list fragment: returns null when there is no view, otherwise it reuses or
     * stores the findViewById result for the id.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
