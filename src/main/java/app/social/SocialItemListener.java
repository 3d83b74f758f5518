/*
 * Item callback from the social feed screen: variant 0 opens the social link sheet to edit the
 * given item, and any other value saves the item directly through the feed's view model.
 */
package app.social;

import androidx.core.os.BundleKt;
import android.os.Bundle;

import com.drasavio.android.model.SocialModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SocialItemListener implements Function1 {
    // Which of the item actions this listener serves
    public final int variant;
    public final SocialFeedFragment this$0;

    public SocialItemListener(SocialFeedFragment socialFeedFragment, int variant) {
        this.variant = variant;
        this.this$0 = socialFeedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SocialFeedFragment this$0 = this.this$0;
        int variant = this.variant;
        SocialModel item = (SocialModel) obj;
        switch (variant) {
            case 0: {
                int initialIndex = SocialFeedFragment.INITIAL_INDEX;
                SocialLinkFragment socialLinkFragment = new SocialLinkFragment();
                // The item is passed under "socialModel", the same key that ShareSheetOpener fills
                // with null.
                Bundle bundle = BundleKt.bundleOf(new Pair("socialModel", item));
                socialLinkFragment.setArguments(bundle);
                socialLinkFragment.showSheet(this$0.getParentFragmentManager());
                return Unit.INSTANCE;
            }
            default: {
                int initialIndex = SocialFeedFragment.INITIAL_INDEX;
                ((SocialLinksViewModel) this$0.viewModelLazy.getValue()).saveSocialLink(item, null);
                return Unit.INSTANCE;
            }
        }
    }
}
