/*
 * Stand-in for play-services-oss-licenses' OssLicensesMenuActivity, which is not served here: a plain
 * list screen of the open-source libraries in the build and their licences (string-array
 * oss_licenses in res/values/intro.xml).
 */
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.iquitos.droid.auto.recover.R;

public class OssLicensesMenuActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.pref_open_source_licenses);
        ListView list = new ListView(this);
        // Rows are fixed strings with no tap action; the library's screen opens each licence's
        // text.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.oss_licenses)));
        setContentView(list);
    }
}
