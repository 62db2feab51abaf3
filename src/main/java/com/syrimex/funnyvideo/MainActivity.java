/*
 * Inflates activity_main and gives its pager an adapter built on the support fragment manager, so
 * the pages live as fragments of this activity.
 */
package com.syrimex.funnyvideo;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * The launcher: a pager whose two pages ViewPagerAdapter supplies.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The layout must be set first, because findViewById finds nothing before it is inflated.
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
    }
}
