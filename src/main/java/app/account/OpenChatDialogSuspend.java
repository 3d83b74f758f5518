/*
 * Opens the chat dialog for an existing conversation. It reads the conversation's id and channel
 * slug, serialises the whole conversation to JSON with Moshi, and passes all three to
 * DmChatFragment.sharedConfig.logEvent. The returned object is shown in the host's child manager
 * under the tag "ChatDialogFragment".
 */
package app.account;

import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import app.callback.AnalyticsLogger;
import app.chat.ChatPredicate;
import app.chat2.DmChatFragment;
import resources.ResourceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenChatDialogSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final LocalConversationsModel conversation;
    public final ProfileMainFragment host;

    public OpenChatDialogSuspend(LocalConversationsModel localConversationsModel, ProfileMainFragment profileMainFragment, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.conversation = localConversationsModel;
        this.host = profileMainFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new OpenChatDialogSuspend(this.conversation, this.host, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // A new instance is created per call, so the stored conversation and host are reused
        // unchanged.
        return ((OpenChatDialogSuspend) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AnalyticsLogger analyticsLogger = DmChatFragment.sharedConfig;
        LocalConversationsModel localConversationsModel = this.conversation;
        // The conversation must be non-null. A null id or slug is replaced by "", so both values
        // passed on are non-null.
        String id = localConversationsModel.getId();
        if (id == null) {
            id = "";
        }
        String channelSlug = localConversationsModel.getChannelSlug();
        String str = channelSlug != null ? channelSlug : "";
        MoshiHelper moshiHelper = MoshiHelper.INSTANCE;
        String json;
        try {
            // A serialisation failure is logged and replaced by "", and the dialog is still shown.
            json = moshiHelper.getMoshiHelper().adapter(LocalConversationsModel.class).toJson(localConversationsModel);
        } catch (Exception e) {
            ResourceUtils.logError("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
            json = "";
        }
        // The tag lets the fragment manager identify the dialog within the host's child fragments.
        analyticsLogger.logEvent(id, str, json, false, new ChatPredicate(3)).show(this.host.getChildFragmentManager(), "ChatDialogFragment");
        return Unit.INSTANCE;
    }
}
