/*
 * Writes every toggle of a switch into autostartDirectMessage, under the key at
 * AppPreferences.properties[1].
 */
package app.directmessage

import android.widget.CompoundButton
import app.util.AppPreferences

object CheckedChangeListener: CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
        AppPreferences.autostartDirectMessage.setValue(AppPreferences.properties[1], checked)
    }
}
