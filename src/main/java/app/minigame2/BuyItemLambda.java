/*
 * Coroutine body that shows a dialog on the given fragment, with the item's description as its
 * text. create copies the captured fragment, item and JSON into a fresh instance for each
 * continuation. invoke builds that instance and runs invokeSuspend at once, and the body finishes
 * in one pass without suspending. The dialog gets two actions, and both are built from the same
 * JSON payload.
 */
package app.minigame2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.base.BaseFragment;

import app.chat2.DeferredAction;

import kotlin.coroutines.Continuation;

import app.contest.SwitchAction;

import com.drasavio.android.game.model.MiniGameBuyItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BuyItemLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FeedConstants fragment;

    public final MiniGameBuyItemModel item;

    public final JSONObject json;

    public BuyItemLambda(FeedConstants feedConstants, MiniGameBuyItemModel miniGameBuyItemModel, JSONObject jSONObject, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = feedConstants;
        this.item = miniGameBuyItemModel;
        this.json = jSONObject;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new BuyItemLambda(this.fragment, this.item, this.json, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BuyItemLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any UI work happens.
        ResultKt.throwOnFailure(obj);
        MiniGameBuyItemModel miniGameBuyItemModel = this.item;
        String description = miniGameBuyItemModel.getDescription();
        // A missing description becomes an empty string, so the dialog always receives non-null
        // text.
        if (description == null) {
            description = "";
        }
        FeedConstants feedConstants = this.fragment;
        JSONObject jSONObject = this.json;
        // The first action also carries the item, while the second carries only the JSON; which
        // one runs is up to the dialog.
        feedConstants.showDialog(description, null, null, (kotlin.jvm.functions.Function0) new SwitchAction(feedConstants, 23, jSONObject, miniGameBuyItemModel), new DeferredAction(28, feedConstants, jSONObject));
        return Unit.INSTANCE;
    }
}
