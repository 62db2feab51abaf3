/*
 * Supplies the two pages of a pager: position 0 builds a new BanglaFragment and position 1 a new
 * OtherFragment.
 */
package com.syrimex.funnyvideo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must match the cases handled in getItem below.
     */
    final int PAGE_COUNT = 2;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new BanglaFragment();
                break;
            case 1:
                return new OtherFragment();
        }
        return fragment;

    }
}
