package com.sellalor.hp.mygmr_group.Home.TravelingRequest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class Pager extends FragmentStatePagerAdapter {
    //integer to count number of tabs
    private int tabCount;
    private String mSearchTerm;

    //Constructor to the class
    Pager(FragmentManager fm, int tabCount,String searchTerm) {
        super(fm);
        //Initializing tab count
        this.tabCount= tabCount;
        mSearchTerm = searchTerm;
    }

    //Overriding method getItem
    @Override
    public Fragment getItem(int position) {
        //Returning the current tabs
        switch (position) {
            case 0:
                UpcomingFragment tab1 = UpcomingFragment.newInstance(mSearchTerm);
                return tab1;
            case 1:

                CompletedFragment tab2 = CompletedFragment.newInstance(mSearchTerm);
                return tab2;

            case 2:

                CancelledFragment tab3 = CancelledFragment.newInstance(mSearchTerm);
                return tab3;

            default:
                return null;
        }
    }

    //Overriden method getCount to get the number of tabs
    @Override
    public int getCount() {
        return tabCount;
    }

    public void setTextQueryChanged(String newText) {
        mSearchTerm = newText;
    }
}
