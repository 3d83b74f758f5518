/*
 * Handles each GameWheelOfFortuneModel it receives, as a suspending two-argument lambda, by
 * copying it into the fragment's header binding and option list. create makes a new instance
 * holding the value, invoke runs that instance at once, and invokeSuspend does all the work
 * without suspending and returns Unit. A null model changes nothing. Any exception during the
 * update is printed and swallowed, so part of the update may already have been applied.
 */
package app.braladex;

import android.widget.TextView;

import com.drasavio.android.game.model.GameWheelOfFortuneModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.binding.ListHeaderBinding;
import app.ui.helpers.AppUtils;

public final class WheelOfFortuneUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the model for this run; it is set by create and read as a GameWheelOfFortuneModel.
     */
    public /* synthetic */ Object value;
    public final ListHeaderBinding binding;
    public final BralaDexFragment fragment;

    public WheelOfFortuneUpdate(ListHeaderBinding listHeaderBinding, BralaDexFragment bralaDexFragment, Continuation continuation) {
        super(2, continuation);
        this.binding = listHeaderBinding;
        this.fragment = bralaDexFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WheelOfFortuneUpdate wheelOfFortuneUpdate = new WheelOfFortuneUpdate(this.binding, this.fragment, continuation);
        wheelOfFortuneUpdate.value = obj;
        return wheelOfFortuneUpdate;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Casts the first argument to GameWheelOfFortuneModel, so a value of any other non-null
        // type throws ClassCastException before any work starts.
        return ((WheelOfFortuneUpdate) create((GameWheelOfFortuneModel) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        GameWheelOfFortuneModel gameWheelOfFortuneModel = (GameWheelOfFortuneModel) this.value;
        if (gameWheelOfFortuneModel != null) {
            try {
                this.binding.countView.setText(gameWheelOfFortuneModel.getTitle());
                // Clearing first means the list ends up holding only the new options; for example,
                // options [A, B] replace earlier entries with two items, and null options leave
                // the list empty.
                this.fragment.items.clear();
                ArrayList arrayList = this.fragment.items;
                List<String> options = gameWheelOfFortuneModel.getOptions();
                arrayList.addAll(options != null ? (Collection) options : EmptyList.INSTANCE);
                TextView textView = this.binding.emptyView;
                Integer amount = gameWheelOfFortuneModel.getAmount();
                // A null amount is shown as 0; the amount is passed to AppUtils.formatNumberString
                // as its decimal text, so 1500 goes in as "1500".
                textView.setText(AppUtils.formatNumberString(String.valueOf(amount != null ? amount.intValue() : 0)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
