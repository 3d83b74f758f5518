/*
 * No-argument callback from the social feed screen: variant 0 opens the social link sheet with no
 * link, and any other value returns the feed's parent fragment.
 */
package app.social;

import androidx.core.os.BundleKt;
import android.os.Bundle;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareSheetOpener implements Function0 {
    // Which of the merged callbacks this instance runs
    public final int variant;
    public final SocialFeedFragment this$0;

    public ShareSheetOpener(SocialFeedFragment socialFeedFragment, int variant) {
        this.variant = variant;
        this.this$0 = socialFeedFragment;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        SocialFeedFragment this$0 = this.this$0;
        switch (variant) {
            case 0: {
                int initialIndex = SocialFeedFragment.INITIAL_INDEX;
                SocialLinkFragment socialLinkFragment = new SocialLinkFragment();
                // The key is present but maps to null, unlike SocialItemListener, which passes the
                // tapped item under the same key.
                Bundle bundle = BundleKt.bundleOf(new Pair("socialModel", null));
                socialLinkFragment.setArguments(bundle);
                // The sheet is attached to the parent's fragment manager.
                socialLinkFragment.showSheet(this$0.getParentFragmentManager());
                return Unit.INSTANCE;
            }
            default: {
                int initialIndex = SocialFeedFragment.INITIAL_INDEX;
                // Throws IllegalStateException when the feed has no parent fragment.
                return this$0.requireParentFragment();
            }
        }
    }
}
