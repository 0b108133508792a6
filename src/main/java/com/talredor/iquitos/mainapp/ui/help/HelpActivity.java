package com.talredor.iquitos.mainapp.ui.help;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.iquitos.droid.auto.recover.R;

import java.util.ArrayList;
import java.util.List;

import app.chat.adapter.HelpExpandableAdapter;
import app.databinding.ViewIds;
import app.help.HelpItem;
import app.help.HelpItemsFactory;
import app.help.HelpLinkSpan;

/**
 * The FAQ: how the app works, how to keep it running on each device (the entries of
 * HelpItemsFactory, without its "Select..." placeholder) and a link to contact us.
 */
public final class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        setSupportActionBar((MaterialToolbar) findViewById(ViewIds.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.faq);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        List<HelpItem> items = new ArrayList<>();
        items.add(new HelpItem(getString(R.string.how_it_works), new SpannableStringBuilder(getString(R.string.how_it_works_description))));
        List<HelpItem> deviceItems = HelpItemsFactory.buildHelpItems(getString(R.string.app_name));
        items.addAll(deviceItems.subList(1, deviceItems.size()));
        SpannableStringBuilder contact = new SpannableStringBuilder(getString(R.string.faq_contact_body));
        contact.setSpan(new HelpLinkSpan(this), 0, contact.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        items.add(new HelpItem(getString(R.string.faq_contact_header), contact));
        ((ExpandableListView) findViewById(ViewIds.lvHelp)).setAdapter(new HelpExpandableAdapter(this, items));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
