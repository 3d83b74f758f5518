/*
 * A one-argument callback bound to a SubscriptionListFragment; actionId decides what the argument
 * is and what happens with it. Id 0 takes a member model and launches a DeferredAction carrying it
 * and the fragment through DelayedRunner, in the view lifecycle's coroutine scope. Id 1 opens the
 * channel detail screen for the member's user slug. Any other id treats the argument as search
 * text, stores it on the loader and refreshes. Each branch returns Unit.
 */
package app.subscription;

import com.drasavio.android.model.SubMemberNewModel;
import com.drasavio.android.model.SubscriptionUser;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.chat2.DeferredAction;
import app.media.DelayedRunner;
import app.model2.DateRangeUtils;
import kotlinx.coroutines.sync.Mutex;

public final class MemberSelectionHandler implements Function1 {
    public final int actionId;
    public final SubscriptionListFragment fragment;

    public MemberSelectionHandler(SubscriptionListFragment subscriptionListFragment, int i) {
        this.actionId = i;
        this.fragment = subscriptionListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SubscriptionListFragment this$0 = this.fragment;
        switch (this.actionId) {
            case 0:
                SubMemberNewModel member = (SubMemberNewModel) obj;
                this$0.getClass();
                Mutex mutex = DelayedRunner.scope;
                // The scope comes from the view's lifecycle, not the fragment's, so the delayed
                // action is cancelled once the view lifecycle is destroyed.
                DelayedRunner.launchDelayed(androidx.lifecycle.LifecycleKt.getCoroutineScope(this$0.getViewLifecycleOwner().getLifecycle()), new DeferredAction(16, member, this$0));
                return unit;
            case 1:
                SubMemberNewModel member2 = (SubMemberNewModel) obj;
                SubscriptionUser user = member2.getUser();
                String slug = user != null ? user.getSlug() : null;
                // A member without a user, or a user without a slug, still opens the detail
                // screen, with an empty slug.
                if (slug == null) {
                    slug = "";
                }
                this$0.startActivity(DateRangeUtils.channelDetailIntent(this$0.requireActivity(), slug));
                return unit;
            default:
                String query = (String) obj;
                PackagesLoader loader = this$0.getLoader();
                loader.setSearchText(query);
                // The query is stored on the loader first, so the refresh that follows runs with
                // the new text.
                loader.refresh();
                return unit;
        }
    }
}
