/*
 * Supplies the pages of a ViewPager2 from a list fixed at construction. The constructor that takes
 * a list uses it as given and reports its size as the page count; the one-argument constructor
 * builds four tab fragments itself and reports a fixed count of 4, which matches that list's
 * length.
 */
package app.channel;

import app.channel2.ChannelHomeFragment;

import androidx.fragment.app.Fragment;

import app.chat2.ChatTabsFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.feed7.ViewerHomeFragment;

import app.space2.HomeFragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class LiveTabsAdapter extends FragmentStateAdapter {

    /**
     * 0 for a caller-supplied list, 1 for the built-in four tabs; only the constructors set it.
     */
    public final int mode;
    public final ArrayList tabs;

    public LiveTabsAdapter(Fragment context, ArrayList<Fragment> tabs) {
        super(context);
        this.mode = 0;
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.tabs.size();
            default:
                return 4;
        }
    }

    @Override
    public Fragment createFragment(int index) {
        switch (this.mode) {
            case 0:
                // Returns the stored instance itself, not a new fragment per call, and an index
                // past the end of the list throws IndexOutOfBoundsException.
                return (Fragment) tabs.get(index);
            default:
                return (Fragment) this.tabs.get(index);
        }
    }

    public LiveTabsAdapter(Fragment fragment) {
        super(fragment);
        this.mode = 1;
        this.tabs = CollectionsKt.arrayListOf(new Fragment[]{new ViewerHomeFragment(),
                                     new HomeFragment(),
                                     new ChatTabsFragment(),
                                     new ChannelHomeFragment()});
    }
}
