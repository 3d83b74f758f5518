/*
 * Opens a chat for a channel. It serialises a prepared conversation to JSON with Moshi, passes
 * that JSON and the channel slug to DmChatFragment.sharedConfig.logEvent, and shows the returned
 * object in the host's child fragment manager. The work runs to completion in a single
 * invokeSuspend call without suspending.
 */
package app.account;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import app.callback.AnalyticsLogger;
import app.chat2.DmChatFragment;
import resources.ResourceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenChannelChatSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    /**
     * May be null; invokeSuspend handles that by using an empty slug.
     */
    public final ChannelInformModel channel;
    public final LocalConversationsModel conversation;
    public final ProfileMainFragment host;

    public OpenChannelChatSuspend(ChannelInformModel channelInformModel, LocalConversationsModel localConversationsModel, ProfileMainFragment profileMainFragment, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.channel = channelInformModel;
        this.conversation = localConversationsModel;
        this.host = profileMainFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new OpenChannelChatSuspend(this.channel, this.conversation, this.host, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Every invoke builds a new instance carrying the same channel, conversation and host.
        return ((OpenChannelChatSuspend) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AnalyticsLogger analyticsLogger = DmChatFragment.sharedConfig;
        ChannelInformModel channelInformModel = this.channel;
        // A null channel or a null slug both become "", so the call that follows always receives a
        // non-null slug.
        String slug = channelInformModel != null ? channelInformModel.getSlug() : null;
        if (slug == null) {
            slug = "";
        }
        MoshiHelper moshiHelper = MoshiHelper.INSTANCE;
        LocalConversationsModel localConversationsModel = this.conversation;
        String json;
        try {
            // If serialisation throws, the error is logged and the JSON becomes "", so showIn is
            // still reached.
            json = moshiHelper.getMoshiHelper().adapter(LocalConversationsModel.class).toJson(localConversationsModel);
        } catch (Exception e) {
            ResourceUtils.logError("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
            json = "";
        }
        // Unlike OpenChatDialogSuspend, this passes an empty id and no predicate, and shows
        // through showIn rather than show with a tag.
        analyticsLogger.logEvent("", slug, json, false, null).showIn(this.host.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
