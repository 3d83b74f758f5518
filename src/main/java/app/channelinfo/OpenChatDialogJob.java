/*
 * One-shot coroutine body that opens the chat dialog for an existing local conversation on the MCN
 * detail fragment. It reads the conversation's id and channel slug, using an empty string for
 * either when it is null. It then serializes the whole conversation to JSON with Moshi and shows
 * the dialog in the fragment's child fragment manager under a fixed tag.
 */
package app.channelinfo;

import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.chat.ChatPredicate;
import app.chat2.DmChatFragment;
import app.callback.AnalyticsLogger;
import kotlin.coroutines.Continuation;
import resources.ResourceUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenChatDialogJob extends SuspendLambda implements Function1<Object, Object> {
    public final McnDetailFragment fragment;
    public final LocalConversationsModel conversation;

    public OpenChatDialogJob(LocalConversationsModel localConversationsModel, McnDetailFragment mcnDetailFragment, Continuation coroutineContinuation) {
        // Arity 1: the only argument is the continuation, which create binds into a new copy.
        super(1, coroutineContinuation);
        this.conversation = localConversationsModel;
        this.fragment = mcnDetailFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new OpenChatDialogJob(this.conversation, this.fragment, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((OpenChatDialogJob) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnalyticsLogger analyticsLogger;
        String channelSlug;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        analyticsLogger = DmChatFragment.sharedConfig;
        LocalConversationsModel localConversationsModel = this.conversation;
        String id = localConversationsModel.getId();
        // A null id or slug becomes an empty string, so the dialog factory always receives
        // non-null text.
        if (id == null) {
            id = "";
        }
        String channelSlug2 = localConversationsModel.getChannelSlug();
        String str = "";
        if (channelSlug2 == null) {
            channelSlug = "";
        } else {
            channelSlug = channelSlug2;
        }
        MoshiHelper moshiHelper = MoshiHelper.INSTANCE;
        // A serialization failure is logged and leaves the JSON empty rather than aborting, so the
        // dialog still opens with just the id and slug.
        try {
            str = moshiHelper.getMoshiHelper().adapter(LocalConversationsModel.class).toJson(localConversationsModel);
        } catch (Exception e) {
            ResourceUtils.logError("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
        }
        // false, ChatPredicate(5) and 16 are passed to the factory unchanged; the dialog is shown
        // under the tag ChatDialogFragment.
        AnalyticsLogger.newChatDialog(analyticsLogger, id, channelSlug, str, false, new ChatPredicate(5), 16).show(this.fragment.getChildFragmentManager(), "ChatDialogFragment");
        return Unit.INSTANCE;
    }
}
