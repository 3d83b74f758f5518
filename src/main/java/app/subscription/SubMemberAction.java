/*
 * Member callback for the membership tabs screen. Action 0 schedules a DeferredAction, built from
 * the member and the fragment, through DelayedRunner in the view lifecycle's coroutine scope. Any
 * other action opens the member's channel screen with the user's slug, or with an empty slug when
 * the user or the slug is null.
 */
package app.subscription;

import android.content.Intent;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import app.media.DelayedRunner;
import app.chat2.DeferredAction;
import app.model2.DateRangeUtils;
import com.drasavio.android.model.SubMemberNewModel;
import com.drasavio.android.model.SubscriptionUser;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;

public final class SubMemberAction implements Function1 {
    public final MembershipTabsFragment fragment;
    public final int action;

    public SubMemberAction(MembershipTabsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MembershipTabsFragment fragment = this.fragment;
        int action = this.action;
        SubMemberNewModel memberModel = (SubMemberNewModel) obj;
        switch (action) {
            case 0:
                int tabIndex = MembershipTabsFragment.INITIAL_TAB_INDEX;
                Mutex lock = DelayedRunner.scope;
                // The view lifecycle is used instead of the fragment's own, so the scheduled work
                // ends when the view is destroyed; getViewLifecycleOwner throws when no view
                // exists.
                LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(fragment.getViewLifecycleOwner().getLifecycle());
                DelayedRunner.launchDelayed(scope, new DeferredAction(17, memberModel, fragment));
                return Unit.INSTANCE;
            default:
                int flags = MembershipTabsFragment.INITIAL_TAB_INDEX;
                SubscriptionUser user = memberModel.getUser();
                String slug = user != null ? user.getSlug() : null;
                int zeroForShare = DetailChannelV2Activity.DEFAULT_FLAG;
                // Example: a member with no user gives a null slug, which becomes an empty string,
                // and the channel intent is still started.
                String channelSlug = slug != null ? slug : "";
                Intent intent = DateRangeUtils.newChannelIntent(fragment.requireActivity(), channelSlug);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
