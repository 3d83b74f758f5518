/*
 * Formats lucky-money progress as text of the form count/goal, as a suspend function of a game
 * model and a count. invoke builds a fresh instance holding the two arguments and runs it at once,
 * and nothing suspends. The mode picks a branch, but both branches produce the same text.
 */
package app.live;

import com.drasavio.android.model.LuckyMoneyGameModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class LuckyMoneyProgressFormatter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public LuckyMoneyGameModel model;
    public int count;
    
    /**
     * arity is handed to the base class. invoke always uses 3: the model, the count and the
     * continuation.
     */
    public LuckyMoneyProgressFormatter(int arity, int mode, Continuation coroutineContinuation) {
        super(arity, coroutineContinuation);
        this.mode = mode;
    }

    /**
     * Copied into each instance that invoke creates: mode 0 stays 0, and any other value becomes
     * 1.
     */
    public final int mode;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0: {
                LuckyMoneyProgressFormatter luckyMoneyProgressFormatter = new LuckyMoneyProgressFormatter(3, 0, (Continuation) obj3);
                luckyMoneyProgressFormatter.model = (LuckyMoneyGameModel) obj;
                // The count must be a Number; null or any other type throws before any text is
                // built. Any Number type is accepted and cut to an int, so 3.7 becomes 3.
                luckyMoneyProgressFormatter.count = ((Number) obj2).intValue();
                return luckyMoneyProgressFormatter.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                LuckyMoneyProgressFormatter luckyMoneyProgressFormatter2 = new LuckyMoneyProgressFormatter(3, 1, (Continuation) obj3);
                luckyMoneyProgressFormatter2.model = (LuckyMoneyGameModel) obj;
                luckyMoneyProgressFormatter2.count = ((Number) obj2).intValue();
                return luckyMoneyProgressFormatter2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                LuckyMoneyGameModel luckyMoneyGameModel = this.model;
                // Example: a count of 3 and a goal of 10 give "3/10". With no model, the text is
                // "3/null".
                return count + "/" + (luckyMoneyGameModel != null ? luckyMoneyGameModel.getGoal() : null);
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                LuckyMoneyGameModel luckyMoneyGameModel2 = this.model;
                return count + "/" + (luckyMoneyGameModel2 != null ? luckyMoneyGameModel2.getGoal() : null);
            }
        }
    }
}
