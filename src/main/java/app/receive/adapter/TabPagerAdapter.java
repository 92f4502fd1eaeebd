/*
 * Pager adapter that pairs each fragment with a tab title by position, with the page count taken
 * from the titles array. updateData swaps both lists, and getItemPosition makes the pager drop and
 * rebuild every page on each data change.
 */
package app.receive.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Count comes from titles, so fragments must hold at least titles.length entries or
        // getItem throws for the extra positions.
        return titles != null ? titles.length : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE marks every existing page as removed, so after updateData the
        // pager asks getItem for new fragments instead of keeping the old ones.
        return POSITION_NONE;
    }

    public void updateData(List<Fragment> fragments, String[] titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }
}
