/*
 * Opens the help screen under a plain android.app.Application, so the app's own application class
 * does not start. It checks the FAQ adapter's groups and the contact link. The adapter holds an
 * explanation group, the device groups, then a closing help group whose child text carries a
 * clickable span. A fake mail composer is registered in the shadow package manager so the link's
 * ACTION_SENDTO intent resolves. The started intent is then read from the activity's shadow.
 */
package com.talredor.iquitos.mainapp.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.ViewIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HelpActivityTest {

    @Test
    public void faqListsHowItWorksTheDevicesAndAContactLinkThatOpensTheMailComposer() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(ViewIds.lvHelp);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();

        // how it works, the 17 devices (no "Select..." placeholder), contact us
        assertEquals(19, adapter.getGroupCount());
        // Group 0 is the explanation and group 1 the first device; the closing group is found from
        // the count rather than by a fixed index.
        assertEquals("How it works", adapter.getGroup(0));
        assertEquals("EMUI 6+", adapter.getGroup(1));
        int last = adapter.getGroupCount() - 1;
        assertEquals("Still need help?", adapter.getGroup(last));

        // a mail app is installed
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        // addActivityIfNotPresent returns the ActivityInfo, which is marked exported. The filter
        // matches ACTION_SENDTO with the default category and the mailto scheme, the shape of
        // intent the link sends.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail).exported = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, filter);

        // The group is expanded before getChildView so its child is built for an opened group.
        list.expandGroup(last);
        TextView body = (TextView) adapter.getChildView(last, 0, true, null, list);
        Spanned text = (Spanned) body.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("Contact us", text.toString());
        // Calling onClick on the first span does what a tap on the link does; the test expects at
        // least one span, or links[0] throws.
        links[0].onClick(body);

        Intent mailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mailIntent.getAction());
        assertTrue(mailIntent.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Feedback for"));
    }
}
