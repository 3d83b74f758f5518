/*
 * Click handler for the social link sheet's buttons, with variant choosing the action: 0 closes
 * the sheet, 1 saves the link being edited, and any other value opens the share platform picker.
 */
package app.social;

import android.view.View;

public final class ProfileActionListener implements View.OnClickListener {
    // Which of the fragment's buttons this listener serves
    public final int variant;
    public final SocialLinkFragment this$0;

    public ProfileActionListener(SocialLinkFragment socialLinkFragment, int variant) {
        this.variant = variant;
        this.this$0 = socialLinkFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        SocialLinkFragment this$0 = this.this$0;
        switch (variant) {
            case 0: {
                int defaultValue = SocialLinkFragment.DEFAULT_VALUE;
                this$0.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                int defaultValue = SocialLinkFragment.DEFAULT_VALUE;
                // The sheet is not closed here; the passed callback (variant 1) closes it when
                // saveSocialLink invokes it.
                this$0.getViewModel().saveSocialLink(this$0.socialModel, new ProfileActionCallback(this$0, 1));
                return;
            }
            default: {
                int defaultValue = SocialLinkFragment.DEFAULT_VALUE;
                // Shown on the parent's fragment manager, not on this sheet's child manager.
                new SharePlatformDialog().showSheet(this$0.getParentFragmentManager());
                return;
            }
        }
    }
}
