/*
 * Coroutine body run once the game SDK model is ready after "play now". It hides the loading
 * state, serializes the model to JSON, opens a GameSharingFragment dialog with that JSON, and
 * dismisses the channel fragment. create and invoke follow the Kotlin suspend-lambda pattern: each
 * invocation builds a fresh instance on the given continuation and runs the body once, without
 * suspending.
 */
package app.channel4;

import app.action.MiniGameFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import resources.ResourceUtils;
import kotlin.ResultKt;
import app.share.GameSharingFragment;

import com.drasavio.android.game.game3rd.GameSDKModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareGameLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ChannelDetailFragment fragment;
    public final GameSDKModel model;

    public ShareGameLambda(ChannelDetailFragment channelDetailFragment, GameSDKModel gameSDKModel, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.fragment = channelDetailFragment;
        this.model = gameSDKModel;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new ShareGameLambda(this.fragment, this.model, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unit is the resume value, because the body needs only the captured fragment and model.
        return ((ShareGameLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result rethrows here, before the loading indicator is hidden.
        ResultKt.throwOnFailure(obj);
        ChannelDetailFragment channelDetailFragment = this.fragment;
        channelDetailFragment.hideLoading();
        boolean fromMyGame = MiniGameFragment.fromMyGame;
        MoshiHelper moshiHelper = MoshiHelper.INSTANCE;
        GameSDKModel gameSDKModel = this.model;
        String gameJson;
        try {
            gameJson = moshiHelper.getMoshiHelper().adapter(GameSDKModel.class).toJson(gameSDKModel);
        } catch (Exception e) {
            ResourceUtils.logError("toJson: ", e.getLocalizedMessage(), "MoshiHelper");
            // A serialization failure is logged, and the sharing dialog is still opened with an
            // empty string.
            gameJson = "";
        }
        // The dialog is shown through the parent fragment manager, so it does not belong to this
        // fragment, which is dismissed on the next line.
        GameSharingFragment.newInstance(gameJson).showDialog(channelDetailFragment.getParentFragmentManager());
        // State loss is allowed so the dismissal does not throw if the state has already been
        // saved.
        channelDetailFragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
