/*
 * Opens the channel tabs dialog when its flag is true and does nothing otherwise. As a
 * one-argument suspend lambda, create copies the fragment and the flag onto a new continuation,
 * and invoke runs that copy.
 */
package app.home.fragment;

import app.account.DashboardKeyProvider;
import app.channel2.ChannelTabsFragment;
import com.drasavio.android.ui.home.ViewerMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class ShowDialogLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    /**
     * Fixed at construction and carried into every copy that create makes.
     */
    public final boolean show;
    public final ViewerMainFragment fragment;

    public ShowDialogLambda(ViewerMainFragment viewerMainFragment, kotlin.coroutines.Continuation completion, boolean z) {
        super(1, completion);
        this.show = z;
        this.fragment = viewerMainFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return new ShowDialogLambda(this.fragment, completion, this.show);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShowDialogLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.show) {
            // Each run builds a new callback object and passes its constructor argument through
            // unchanged.
            DashboardKeyProvider dashboardKeyProvider = new DashboardKeyProvider(18);
            ChannelTabsFragment channelTabsFragment = new ChannelTabsFragment();
            channelTabsFragment.setCallback(dashboardKeyProvider);
            // Shown through the child fragment manager, so the dialog belongs to this fragment;
            // its tag is derived from the ChannelTabsFragment class.
            channelTabsFragment.showDialog(this.fragment.getChildFragmentManager(), app.util.ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ChannelTabsFragment.class)));
        }

        return Unit.INSTANCE;
    }
}
