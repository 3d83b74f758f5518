/*
 * Shares a channel picked from search results. It closes the search, builds a ShareModel from the
 * captured ChannelInformModel and user id, shows a share sheet for it in the parent fragment
 * manager, and dismisses the search fragment. The block never suspends. create copies the
 * fragment, channel and user id into a new instance for each launch.
 */
package app.share;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.ShareModel;

import drawables.DrawableUtils;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ShareChannelSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final ChannelInformModel $it;
    public final String $userId;
    public final SearchResultFragment this$0;

    public ShareChannelSuspend(SearchResultFragment searchResultFragment, ChannelInformModel channelInformModel, String str, Continuation continuation) {
        super(1, continuation);
        this.this$0 = searchResultFragment;
        this.$it = channelInformModel;
        this.$userId = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShareChannelSuspend(this.this$0, this.$it, this.$userId, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((ShareChannelSuspend) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchResultFragment searchResultFragment = this.this$0;
        // The search is closed before the sheet opens and before the fragment is dismissed.
        searchResultFragment.closeSearch();
        int i = ShareBottomSheet.DEFAULT_FLAGS;
        ChannelInformModel channelInformModel = this.$it;
        String str = this.$userId;
        // The arguments are, in order: the thumb image, name, slug, the captured user id, the
        // fixed strings "creator" and "direct", owner id, channel id, verified badge, and a fixed
        // true. Only the channel fields and the user id vary between shares.
        ShareModel shareModel = new ShareModel(channelInformModel.getImages().getThumb(), channelInformModel.getName(), channelInformModel.getSlug(), str, "creator", "direct", channelInformModel.getOwnerId(), channelInformModel.getId(), channelInformModel.getVerifiedTickBadge(), true);
        // The sheet goes into the parent fragment manager, so it is not tied to this fragment,
        // which is dismissed on the next line.
        DrawableUtils.newInstance(shareModel).showSheet(searchResultFragment.getParentFragmentManager(), "ShareBottomSheet");
        searchResultFragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
