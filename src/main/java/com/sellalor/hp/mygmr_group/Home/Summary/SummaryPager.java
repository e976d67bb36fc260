package com.sellalor.hp.mygmr_group.Home.Summary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The summary tabs, in the order added. A tab that does not apply to the trip is removed again
 * before the pager shows it.
 */
public class SummaryPager extends FragmentStatePagerAdapter {
    private final List<Fragment> fragmentList = new ArrayList<>();

    public SummaryPager(FragmentManager fm) {
        super(fm);
    }

    public void addFrag(Fragment fragment) {
        fragmentList.add(fragment);
    }

    public void remove(Fragment fragment) {
        fragmentList.remove(fragment);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
