/*
 * No-argument callback for the social link sheet, with variant choosing the action. 0 returns the
 * sheet's parent fragment, 1 only closes the sheet, and any other value records a profile-updated
 * analytics event and then closes it. Variant 1 is the completion callback that the save button
 * hands to saveSocialLink.
 */
package app.social;

import kotlin.collections.MapsKt;
import java.util.Collections;
import java.util.Map;

import analytics.AnalyticsTracker;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileActionCallback implements Function0 {
    // Which of the merged callbacks this instance runs
    public final int variant;
    public final SocialLinkFragment this$0;

    public ProfileActionCallback(SocialLinkFragment socialLinkFragment, int variant) {
        this.variant = variant;
        this.this$0 = socialLinkFragment;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        SocialLinkFragment this$0 = this.this$0;
        switch (variant) {
            case 0: {
                int defaultValue = SocialLinkFragment.DEFAULT_VALUE;
                // Throws IllegalStateException if the sheet has no parent fragment.
                return this$0.requireParentFragment();
            }
            case 1: {
                int defaultValue = SocialLinkFragment.DEFAULT_VALUE;
                this$0.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            default: {
                int defaultValue = SocialLinkFragment.DEFAULT_VALUE;
                AnalyticsTracker properties = AnalyticsTracker.INSTANCE;
                // The event always reports links as the only updated field and has_profile_pic as
                // true, and tracking runs before dismissal.
                properties.track("creator_profile_updated", MapsKt.mapOf(new Pair("updated_fields", Collections.singletonList("links")), new Pair("has_profile_pic", Boolean.TRUE)));
                this$0.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        }
    }
}
