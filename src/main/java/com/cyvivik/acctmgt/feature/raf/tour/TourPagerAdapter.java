package com.cyvivik.acctmgt.feature.raf.tour;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvivik.acctmgt.feature.raf.tour.rafTourFragment.ReferAFriendTourFragment;

/**
 * The five pages of the refer-a-friend tour (ReferAFriendTourActivity shows five dots): page i is a
 * ReferAFriendTourFragment with the "position" argument i, which picks its text.
 */
public final class TourPagerAdapter extends FragmentStatePagerAdapter {
    public static final int PAGE_COUNT = 5;

    public TourPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        ReferAFriendTourFragment fragment = new ReferAFriendTourFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }
}
