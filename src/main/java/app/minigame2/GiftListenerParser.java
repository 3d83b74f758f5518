/*
 * Parses a JSON string into a TalraLinGiftListenerModel with Moshi and passes the result, or null,
 * to the host view model's giftListener. It is a coroutine lambda over a CoroutineScope: invoke
 * makes a fresh copy through create, carrying the same json and host, then runs invokeSuspend,
 * which never suspends.
 */
package app.minigame2;

import com.drasavio.android.game.model.TalraLinGiftListenerModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import resources.ResourceUtils;

public final class GiftListenerParser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String json;
    public final MiniGameViewModel2 host;

    public GiftListenerParser(String json, MiniGameViewModel2 host, Continuation continuation) {
        super(2, continuation);
        this.json = json;
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GiftListenerParser(this.json, this.host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GiftListenerParser) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MoshiHelper moshiHelper = MoshiHelper.INSTANCE;
        Object parsed = null;
        String str = this.json;
        // Null or empty input skips parsing, so the listener gets null.
        if (str != null && str.length() != 0) {
            try {
                // Moshi's fromJson can also return null, for example for the JSON literal null.
                parsed = moshiHelper.getMoshiHelper().adapter(TalraLinGiftListenerModel.class).fromJson(str);
            } catch (Exception e) {
                // A parse failure is only logged under the MoshiHelper tag. The listener still
                // runs with null, so every receiver must accept a null model.
                ResourceUtils.warn("toObject: ", e.getLocalizedMessage(), "MoshiHelper");
            }
        }
        TalraLinGiftListenerModel talraLinGiftListenerModel = (TalraLinGiftListenerModel) parsed;
        // Runs on whatever dispatcher the launching scope uses.
        this.host.giftListener.invoke(talraLinGiftListenerModel);
        return Unit.INSTANCE;
    }
}
