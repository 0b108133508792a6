package com.talredor.iquitos.mainapp.ui.cleaner.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.iquitos.droid.auto.recover.R;

import app.databinding.ViewIds;
import app.recover.cleaner.adapter.CleanerPagerAdapter;

/**
 * One media category of the cleaner: the toolbar carries the category label from EXTRA_TYPE, and
 * the pager holds its received and sent files.
 */
public final class CleanerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaner);
        String type = getIntent().getStringExtra("EXTRA_TYPE");
        setSupportActionBar((MaterialToolbar) findViewById(ViewIds.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(type);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ViewPager viewPager = findViewById(ViewIds.viewPager);
        viewPager.setAdapter(new CleanerPagerAdapter(getSupportFragmentManager(), type));
        ((TabLayout) findViewById(ViewIds.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
