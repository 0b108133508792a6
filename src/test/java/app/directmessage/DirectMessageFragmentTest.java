/*
 * Opens MainActivity on the direct message sheet and drives its send button and auto-start switch.
 * A WhatsApp activity that handles https links to api.whatsapp.com is registered, so the send link
 * can resolve. An empty number must show a toast and start nothing. A full number must start an
 * intent whose EXTRA_INTENT carries the WhatsApp link with the digits and the encoded text.
 * Turning the switch on saves a preference, after which a fresh MainActivity shows the sheet as
 * soon as it starts.
 */
package app.directmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.hbb20.CountryCodePicker;
import com.iquitos.droid.auto.recover.R;
import com.talredor.iquitos.mainapp.StartApp;
import com.talredor.iquitos.mainapp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ViewIds;
import app.util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class DirectMessageFragmentTest {

    /**
     * The sheet is a child fragment of the fragment in fragment_placeholder, found by
     * DirectMessageFragment.TAG.
     */
    private static Fragment directMessage(MainActivity activity) {
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        return main.getChildFragmentManager().findFragmentByTag(DirectMessageFragment.TAG);
    }

    @Test
    public void sendOpensWhatsAppsLinkForTheFullNumberAndTheSwitchOpensTheSheetOnStart() throws Exception {
        StartApp.createProviders();
        // Clears the first-start flag before the activity is built.
        AppPreferences.firstStart.setValue(AppPreferences.properties[0], false);
        // The test relies on this start extra to bring up the sheet that directMessage looks up
        // below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("EXTRA_START_FRAGMENT", 32)).setup().get();
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter link = new IntentFilter(Intent.ACTION_VIEW);
        link.addCategory(Intent.CATEGORY_DEFAULT);
        link.addDataScheme("https");
        link.addDataAuthority("api.whatsapp.com", null);
        // Without this filter, no activity would match the https link to api.whatsapp.com.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(whatsApp, link);
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = directMessage(activity).getView();

        sheet.findViewById(ViewIds.btnSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter a phone number", ShadowToast.getTextOfLatestToast());
        // The empty number stops the send before any activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((CountryCodePicker) sheet.findViewById(ViewIds.countryCodePicker)).setCountryForPhoneCode(51);
        ((EditText) sheet.findViewById(ViewIds.etWhatsAppNumber)).setText("0987 654 321");
        ((EditText) sheet.findViewById(ViewIds.etWhatsAppMessage)).setText("hi there");
        sheet.findViewById(ViewIds.btnSend).performClick();
        // The started intent carries the chat intent in EXTRA_INTENT, and the assertions check
        // that inner intent.
        Intent chat = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("com.whatsapp", chat.getPackage());
        // Code 51 plus "0987 654 321" becomes 51987654321: the spaces and the leading 0 are
        // dropped. The space in "hi there" is encoded as "+".
        assertEquals("https://api.whatsapp.com/send?phone=51987654321&text=hi+there", chat.getDataString());

        // The auto-start switch is off at first, and one click turns its preference on.
        assertFalse(AppPreferences.autostartDirectMessage.getValue(AppPreferences.properties[1]));
        sheet.findViewById(ViewIds.switchAutoStart).performClick();
        assertTrue(AppPreferences.autostartDirectMessage.getValue(AppPreferences.properties[1]));
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The new MainActivity has no start extra, yet it shows the sheet's dialog because
        // auto-start is on.
        assertTrue(((DirectMessageFragment) directMessage(next)).getDialog().isShowing());
    }
}
