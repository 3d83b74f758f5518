/*
 * A suspend lambda that opens the chat dialog for an existing local conversation: it takes the
 * conversation's id and channel slug, serializes the whole conversation to JSON with Moshi, and
 * shows the dialog under the tag ChatDialogFragment. Its body never suspends. create makes a fresh
 * instance carrying the same conversation and fragment bound to the given continuation, and invoke
 * runs that instance's body with Unit.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.chat2.DmChatFragment;

import app.callback.AnalyticsLogger;

import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import resources.ResourceUtils;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocalChatSendCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public final LocalConversationsModel model;
    public final LiveSettingsFragment fragment;

    public LocalChatSendCoroutine(LocalConversationsModel localConversationsModel,
                                  LiveSettingsFragment liveSettingsFragment,
                                  Continuation continuation) {
        super(1, continuation);
        this.model = localConversationsModel;
        this.fragment = liveSettingsFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LocalChatSendCoroutine(this.model, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LocalChatSendCoroutine) create((Continuation) obj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure result, before the conversation is
        // read.
        ResultKt.throwOnFailure(obj);
        AnalyticsLogger analyticsLogger = DmChatFragment.Companion;
        LocalConversationsModel model = this.model;
        // A null id and a null channel slug each become an empty string before being passed to the
        // dialog.
        String id = model.getId();
        if (id == null) {
            id = "";
        }
        String channelSlug = model.getChannelSlug();
        if (channelSlug == null) {
            channelSlug = "";
        }
        MoshiHelper moshiHelper = MoshiHelper.INSTANCE;
        String modelAsString;
        try {
            // On a serialization error the message is logged under the MoshiHelper tag and the
            // dialog opens with an empty JSON string.
            modelAsString = moshiHelper.getMoshiHelper().adapter(LocalConversationsModel.class).toJson(model);
        } catch (Exception e) {
            ResourceUtils.log("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
            modelAsString = "";
        }
        // Unlike the channel path, this passes the conversation's id and a kind-0 ChatPredicate,
        // and shows the dialog with show and an explicit tag instead of showDialog.
        AnalyticsLogger.newInstance(analyticsLogger, id, channelSlug, modelAsString, false, new ChatPredicate(0), 16)
                .show(this.fragment.getChildFragmentManager(), "ChatDialogFragment");
        return Unit.INSTANCE;
    }
}
