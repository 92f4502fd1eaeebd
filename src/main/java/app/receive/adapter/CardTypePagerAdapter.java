/*
 * Supplies a view pager with a single page: getCount returns 1, so only position 0 is requested,
 * and its title is the first entry of titles.
 */
package app.receive.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.receive.mine.CarrierManageFragment;

public class CardTypePagerAdapter extends FragmentPagerAdapter {
    public String[] titles = new String[]{"软载体","硬载体"};

    public CardTypePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each position gets a fresh CarrierManageFragment, and the position is not passed to it.
        return new  CarrierManageFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return 1;
    }
}
