/*
 * Tab configuration for a TabLayoutMediator: the tab at position 0 gets one string resource as its
 * title and every other position gets a second one. Both mode branches set the same titles.
 */
package app.space.detail;

public final class TabTitleStrategy implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final PreviewEditDialog fragment;
    public final int mode;

    public TabTitleStrategy(PreviewEditDialog fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int i) {
        PreviewEditDialog spacedetailfragment = this.fragment;
        switch (this.mode) {
            case 0:
                int i2 = PreviewEditDialog.DEFAULT_STATE;
                // Every position after 0 reuses the second title, so positions 1 and 2, for
                // example, get the same text.
                tab.setText(i == 0 ? spacedetailfragment.getString(2132017963) : spacedetailfragment.getString(2132018325));
                return;
            default:
                int i3 = PreviewEditDialog.DEFAULT_STATE;
                tab.setText(i == 0 ? spacedetailfragment.getString(2132017963) : spacedetailfragment.getString(2132018325));
                return;
        }
    }
}
