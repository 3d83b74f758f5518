/*
 * Derives one value from the two latest inputs of a flow combination, in one of eight ways chosen
 * by kind. invoke casts both inputs for its kind and builds a new instance with the same kind and
 * the given continuation. It stores the inputs in value and other, then calls invokeSuspend
 * directly, which never suspends and returns the derived value. Kinds 0 and 2 report whether any
 * content exists. Kind 1 decides whether a game result is shown. Kinds 3 and 6 pack both inputs
 * together, kind 4 formats a currency amount, kind 5 detects an empty, finished load and kind 7
 * joins two lists.
 */
package app.contest.viewer;

import com.drasavio.android.model.ContestModel;
import com.drasavio.android.model.LuckyMoneyGameModel;
import com.drasavio.socket.model.GameModel;
import com.drasavio.socket.model.SocketLuckyMoneyMessageModel;
import com.drasavio.socket.model.VotingVotesModel;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.ui.helpers.AppUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import loading.LoadState;
import app.prefs.SharedPrefsStore;
import kotlin.ResultKt;

/* Combines two flow values; the kind selects which combination is computed. */
public final class ContestCombineFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Read by both invoke and invokeSuspend. invoke copies kinds 0 to 6 into the new instance
     * unchanged, and any other value becomes 7.
     */
    public final int kind;
    /**
     * Holds the first input for kinds 0, 1, 3, 4 and 6. For kinds 2, 5 and 7 invoke swaps the
     * roles, so value holds the second input and other holds the first.
     */
    public Object value;
    public Object other;

    /**
     * The first argument is the arity handed to SuspendLambda. invoke always passes 3, for the two
     * inputs plus the continuation.
     */
    public ContestCombineFunction(int i, int i2, Continuation coroutineContinuation) {
        super(i, coroutineContinuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ContestModel contestModel = (ContestModel) obj;
                List list = (List) obj2;
                // Each call gets its own instance, so one call's inputs never overwrite another's
                // value and other.
                ContestCombineFunction function = new ContestCombineFunction(3, 0, (Continuation) obj3);
                function.value = contestModel;
                function.other = list;
                return function.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                LuckyMoneyGameModel luckyMoneyGameModel = (LuckyMoneyGameModel) obj;
                SocketLuckyMoneyMessageModel socketLuckyMoneyMessageModel = (SocketLuckyMoneyMessageModel) obj2;
                ContestCombineFunction function = new ContestCombineFunction(3, 1, (Continuation) obj3);
                function.value = luckyMoneyGameModel;
                function.other = socketLuckyMoneyMessageModel;
                return function.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                List list = (List) obj;
                VotingVotesModel votingVotesModel = (VotingVotesModel) obj2;
                ContestCombineFunction function = new ContestCombineFunction(3, 2, (Continuation) obj3);
                function.other = list;
                function.value = votingVotesModel;
                return function.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                String str = (String) obj2;
                ContestCombineFunction function = new ContestCombineFunction(3, 3, (Continuation) obj3);
                function.value = bool;
                function.other = str;
                return function.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                String str = (String) obj;
                String str2 = (String) obj2;
                ContestCombineFunction function = new ContestCombineFunction(3, 4, (Continuation) obj3);
                function.value = str;
                function.other = str2;
                return function.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                List list = (List) obj;
                LoadState loadState = (LoadState) obj2;
                ContestCombineFunction function = new ContestCombineFunction(3, 5, (Continuation) obj3);
                function.other = list;
                function.value = loadState;
                return function.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                ContestCombineFunction function = new ContestCombineFunction(3, 6, (Continuation) obj3);
                function.value = obj;
                function.other = obj2;
                return function.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                List list = (List) obj;
                List list2 = (List) obj2;
                // Any kind outside 0 to 6 lands here and creates an instance of kind 7.
                ContestCombineFunction function = new ContestCombineFunction(3, 7, (Continuation) obj3);
                function.other = list;
                function.value = list2;
                return function.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ContestModel contestModel = (ContestModel) this.value;
                List list = (List) this.other;
                // Gives true when a contest exists or the list has entries. For example, a null
                // contest with an empty list gives false. The list must be non-null.
                return Boolean.valueOf(contestModel != null || !((Collection) list).isEmpty());
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                LuckyMoneyGameModel luckyMoneyGameModel = (LuckyMoneyGameModel) this.value;
                SocketLuckyMoneyMessageModel socketLuckyMoneyMessageModel = (SocketLuckyMoneyMessageModel) this.other;
                // Stays null while there is no game yet.
                Boolean showResult = null;
                if (luckyMoneyGameModel != null) {
                    boolean open = false;
                    // The socket game state is consulted only when getShowWinner passes
                    // toBooleanOrTrue. Otherwise open stays false.
                    if (AppUtils.toBooleanOrTrue(luckyMoneyGameModel.getShowWinner())) {
                        if (socketLuckyMoneyMessageModel != null) {
                            GameModel gameModel = socketLuckyMoneyMessageModel.getGameModel();
                            if (gameModel != null) {
                                // showResult temporarily carries the socket game's open flag until
                                // it is replaced by the final answer.
                                showResult = gameModel.isOpen();
                            }
                        }
                        // A missing message or game leaves showResult null, and null is handed to
                        // toBooleanOrFalse. open becomes true only when that call returns true.
                        if (AppUtils.toBooleanOrFalse(showResult)) {
                            open = true;
                        }
                    }
                    // Once a game exists the result is never null. For example, winner shown and
                    // game open gives true, and any other combination gives false.
                    showResult = Boolean.valueOf(open);
                }
                return showResult;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List list2 = (List) this.other;
                VotingVotesModel votingVotesModel = (VotingVotesModel) this.value;
                // Gives true when the list has entries or a votes model exists, so an empty list
                // with a null model gives false.
                return Boolean.valueOf(!((Collection) list2).isEmpty() || votingVotesModel != null);
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The Boolean becomes the first element and the String the second; either may be
                // null.
                return new Pair((Boolean) this.value, (String) this.other);
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str = (String) this.value;
                String str2 = (String) this.other;
                // The empty string is returned whenever the amount cannot be computed.
                String result = "";
                // The second value must be non-empty to proceed. The first is dereferenced without
                // a null check, so it must be non-null.
                if (str2 != null && str2.length() > 0 && str.length() > 0) {
                    try {
                        // Both strings are parsed as doubles and multiplied; for example, "2" and
                        // "1.5" give 3.0. The product goes through formatTwoDecimals and then
                        // formatNumberString.
                        String formatted = AppUtils.formatNumberString(AppUtils.formatTwoDecimals(Double.parseDouble(str) * Double.parseDouble(str2)));
                        // The currency symbol from SharedPrefsStore is prepended with no
                        // separator.
                        result = SharedPrefsStore.getCurrencySymbol() + formatted;
                    } catch (Exception unused) {
                        // Amounts that cannot be parsed leave the text empty.
                    }
                }
                return result;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Gives true only when the list is empty and loading has finished, so an empty
                // list while still loading gives false.
                return Boolean.valueOf(((List) this.other).isEmpty() && !((LoadState) this.value).isLoading());
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Returns a two-element array in input order. No cast is applied to either input.
                return new Object[]{this.value, this.other};
            default:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Returns a new list with the first input's items followed by the second's; for
                // example, [a] and [b, c] give [a, b, c].
                return CollectionsKt.plus((Collection) this.other, (Iterable) this.value);
        }
    }
}
