/*
 * Tab configuration strategy for a TabLayoutMediator that names each tab from a string resource of
 * the space fragment, chosen by the tab's position. Both kind values give the same four-way
 * mapping.
 */
package app.space;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final SpaceFragment fragment;

    public TabTitleStrategy(SpaceFragment spaceFragment, int i) {
        this.kind = i;
        this.fragment = spaceFragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        String string;
        switch (this.kind) {
            case 0:
                // getString needs the fragment attached to a context at the time tabs are
                // configured.
                Fragment fragment = this.fragment;
                // Positions 0, 1 and 2 each get their own resource; position 3 and any later one
                // share the last, so a five-tab layout shows the same title on tabs 3 and 4.
                switch (i) {
                    case 0:
                        string = fragment.getString(2132022042);
                        break;
                    case 1:
                        string = fragment.getString(2132020867);
                        break;
                    case 2:
                        string = fragment.getString(2132022002);
                        break;
                    default:
                        string = fragment.getString(2132022026);
                        break;
                }
                // The mediator calls this once for each tab it creates, so every tab gets its
                // title here.
                tab.setText(string);
                return;
            default:
                Fragment fragment2 = this.fragment;
                switch (i) {
                    case 0:
                        string = fragment2.getString(2132022042);
                        break;
                    case 1:
                        string = fragment2.getString(2132020867);
                        break;
                    case 2:
                        string = fragment2.getString(2132022002);
                        break;
                    default:
                        string = fragment2.getString(2132022026);
                        break;
                }
                tab.setText(string);
                return;
        }
    }
}
