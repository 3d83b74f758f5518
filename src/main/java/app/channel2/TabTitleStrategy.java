/*
 * Supplies tab titles, taken from string resources by position, for the channel tab rows.
 */
package app.channel2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {

    public final int kind;
    public final ChannelHomeFragment fragment;

    public TabTitleStrategy(ChannelHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int i = position;
        // Both tab rows show the same titles
        switch (kind) {
            case 0:
                ChannelHomeFragment channelFragment = fragment;
                // Positions 0, 1 and 2 each get their own string, while position 3 and every
                // higher position share a fourth, so a tab at position 4 repeats the title of
                // position 3.
                tab.setText(i != 0 ? (i == 1 ? channelFragment.getString(2132020867) : (i == 2 ? channelFragment.getString(2132020861) : channelFragment.getString(2132020800))) : channelFragment.getString(2132020878));
                return;

            default:
                ChannelHomeFragment channelFragment2 = fragment;
                tab.setText(i != 0 ? (i == 1 ? channelFragment2.getString(2132020867) : (i == 2 ? channelFragment2.getString(2132020861) : channelFragment2.getString(2132020800))) : channelFragment2.getString(2132020878));
                return;
        }
    }
}
