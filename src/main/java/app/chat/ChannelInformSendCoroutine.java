/*
 * A suspend lambda that opens the chat dialog for a channel: it takes the channel's slug,
 * serializes the prepared conversation to JSON with Moshi, and shows a dialog built from both
 * through the fragment's child fragment manager. Its body never suspends. create copies the
 * captured channel, conversation and fragment into a new instance bound to the given continuation,
 * and invoke runs that copy's body with Unit.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.chat2.DmChatFragment;

import app.callback.AnalyticsLogger;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import resources.ResourceUtils;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelInformSendCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public final ChannelInformModel channelInform;
    public final LocalConversationsModel model;
    public final LiveSettingsFragment fragment;

    public ChannelInformSendCoroutine(ChannelInformModel channelInformModel,
                                      LocalConversationsModel localConversationsModel,
                                      LiveSettingsFragment liveSettingsFragment,
                                      Continuation continuation) {
        super(1, continuation);
        this.channelInform = channelInformModel;
        this.model = localConversationsModel;
        this.fragment = liveSettingsFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ChannelInformSendCoroutine(this.channelInform, this.model, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ChannelInformSendCoroutine) create((Continuation) obj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure result, before any dialog work starts.
        ResultKt.throwOnFailure(obj);
        AnalyticsLogger analyticsLogger = DmChatFragment.Companion;
        ChannelInformModel channelInformModel = this.channelInform;
        // The channel may be null; then, as with a null slug, an empty slug is used.
        String slug = channelInformModel != null ? channelInformModel.getSlug() : null;
        if (slug == null) {
            slug = "";
        }
        MoshiHelper moshiHelper = MoshiHelper.INSTANCE;
        String modelAsString;
        try {
            // A serialization error is logged and leaves an empty JSON string, so the dialog still
            // opens instead of the coroutine failing.
            modelAsString = moshiHelper.getMoshiHelper().adapter(LocalConversationsModel.class).toJson(this.model);
        } catch (Exception e) {
            ResourceUtils.log("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
            modelAsString = "";
        }
        // The id argument is empty here, unlike LocalChatSendCoroutine, which passes the
        // conversation's id; no predicate is given, and the dialog is shown with showDialog rather
        // than an explicit tag.
        AnalyticsLogger.newInstance(analyticsLogger, "", slug, modelAsString, false, null, 48)
                .showDialog(this.fragment.getChildFragmentManager());
        return Unit.INSTANCE;
    }
}
