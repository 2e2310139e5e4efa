/*
 * Sets up a tabbed screen: a ViewPager filled by SectionsPagerAdapter, a TabLayout bound to it,
 * and a floating action button whose clicks go to Main3FabClickListener.
 */
package com.WelbeZa.STPhatPhap.NORRRR;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.WelbeZa.STPhatPhap.NORRRR.ui.main.SectionsPagerAdapter;
import com.WelbeZa.STPhatPhap.R;

public class Main3Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        // The pager adapter receives this activity and its support fragment manager.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // setupWithViewPager builds the tabs from the pager adapter and keeps tab selection and
        // page swipes in step.
        tabs.setupWithViewPager(viewPager);
        FloatingActionButton fab = findViewById(R.id.fab);

        fab.setOnClickListener(new Main3FabClickListener(this));
    }
}
