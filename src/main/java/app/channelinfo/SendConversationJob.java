/*
 * One-shot coroutine body that opens a chat dialog for a conversation already built from channel
 * information by ChannelConversationMapper. It reads the channel slug, using an empty string when
 * the channel or its slug is null. It then serializes the prepared conversation to JSON with Moshi
 * and shows the dialog in the fragment's child fragment manager.
 */
package app.channelinfo;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.callback.AnalyticsLogger;
import app.chat2.DmChatFragment;
import kotlin.coroutines.Continuation;
import resources.ResourceUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SendConversationJob extends SuspendLambda implements Function1<Object, Object> {
    public final ChannelInformModel channel;
    public final LocalConversationsModel conversation;
    public final McnDetailFragment fragment;

    public SendConversationJob(ChannelInformModel channelInformModel, LocalConversationsModel localConversationsModel, McnDetailFragment mcnDetailFragment, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.channel = channelInformModel;
        this.conversation = localConversationsModel;
        this.fragment = mcnDetailFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new SendConversationJob(this.channel, this.conversation, this.fragment, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((SendConversationJob) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String slug;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnalyticsLogger analyticsLogger = DmChatFragment.sharedConfig;
        ChannelInformModel channelInformModel = this.channel;
        String json = "";
        // The channel may be null here; a missing channel or a null slug both give an empty slug.
        if (channelInformModel == null || (slug = channelInformModel.getSlug()) == null) {
            slug = "";
        }
        MoshiHelper moshiHelper = MoshiHelper.INSTANCE;
        LocalConversationsModel localConversationsModel = this.conversation;
        // A serialization failure is logged and leaves the JSON empty, so the dialog still opens.
        try {
            json = moshiHelper.getMoshiHelper().adapter(LocalConversationsModel.class).toJson(localConversationsModel);
        } catch (Exception e) {
            ResourceUtils.logError("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
        }
        // Unlike OpenChatDialogJob, this passes an empty id, no predicate and 48 in place of 16,
        // and calls show without a tag.
        AnalyticsLogger.newChatDialog(analyticsLogger, "", slug, json, false, null, 48).show(this.fragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
