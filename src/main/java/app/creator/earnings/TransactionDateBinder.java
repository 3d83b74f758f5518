/*
 * Coroutine block that writes a transaction's date into label6 of a row binding. create puts the
 * transaction in L$0 on a fresh instance that keeps the same binding, and invoke runs it at once.
 * invokeSuspend picks a timestamp, formats it with DateTextFormatter.DEFAULT and sets the label,
 * returning Unit without suspending.
 */
package app.creator.earnings;

import android.widget.TextView;

import com.drasavio.android.model.InteractionTransactionModel;

import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.ui.binding.ButtonTextBinding6;
import app.date.DateTextFormatter;
import app.util5.DateFormatter;
import utils.TimeUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransactionDateBinder
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final ButtonTextBinding6 binding;
    /**
     * The transaction for this run. Null is allowed, and it leads to the current time being shown.
     */
    public Object L$0;

    public TransactionDateBinder(
            ButtonTextBinding6 binding,
            Continuation completion) {
        // super
        super(2, completion);

        // property
        this.binding = binding;
    }

    @Override
    public final Continuation create(
            Object value,
            Continuation completion) {
        // create a fresh instance
        TransactionDateBinder lambda =
                new TransactionDateBinder(binding, completion);

        // assign to property
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create and run
        return ((TransactionDateBinder) create((InteractionTransactionModel) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // define variables
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

        // rethrow a failed result
        ResultKt.throwOnFailure($result);

        // invoke property
        InteractionTransactionModel item = (InteractionTransactionModel) L$0;

        // set label
        TextView label6 = binding.label6;

        // invoke dependency
        DateFormatter DEFAULT = DateTextFormatter.DEFAULT;

        // release time, else creation time, else now
        Long releasedAt = (item != null ? item.getReleasedAt() : null);
        // A null item makes both lookups null, so the label shows the current time rather than
        // staying empty.
        if (null == releasedAt) {
            releasedAt = (item != null ? item.getCreatedAt() : null);
        }
        long time = (releasedAt != null) ? releasedAt : TimeUtils2.currentTime();

        // invoke method
        String pattern = "dd LLL yyyy, hh:mm a";
        // The default pattern gives the day, the standalone abbreviated month, the year, and a
        // 12-hour clock with an am/pm marker. The one-entry map pairs the key "CN" with a 24-hour
        // pattern, and Collections.singletonMap makes that map immutable.
        Map<String, String> lang2pattern = Collections.singletonMap("CN", "yyyy年MM月dd日 - HH:mm");
        // The time, the default pattern and the map are all handed to DEFAULT.format, which
        // decides which pattern to apply.
        String display = DEFAULT.format(time, pattern, lang2pattern);

        // set text property
        label6.setText(display);
        return Unit.INSTANCE;
    }
}
