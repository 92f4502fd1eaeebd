/*
 * Supplies a pager with one AppGuideFragment per entry of the image resource array given at
 * construction. The array length sets the page count, and each page receives that length, its own
 * index and its image id. Only the page on screen is resumed.
 */
package com.galvovex.internet.healthcare.activity.welcome.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galvovex.internet.healthcare.activity.welcome.fragment.AppGuideFragment;

public class AppGuideFragmentAdapter extends FragmentPagerAdapter {

    private final int[] mImageArray;

    public AppGuideFragmentAdapter(FragmentManager fragmentManager, int[] imageArray) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mImageArray = imageArray;
    }

    @Override
    public Fragment getItem(int position) {
        return AppGuideFragment.newInstance(mImageArray.length, position, mImageArray[position]);
    }

    @Override
    public int getCount() {
        return mImageArray.length;
    }

}
