/*
 * Coroutine body that copies a GameWheelOfFortuneModel into CreateWheelFragment's form: title,
 * amount and spin count into three inputs, and each option as a wheel entry, then shows the entry
 * count. The option list is shared with the caller and is cleared and refilled, so after a run
 * with a model it holds exactly that model's options.
 */
package wheel;

import com.drasavio.android.game.model.GameWheelOfFortuneModel;

import app.ui.binding.ScrollFormBinding3;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Binds model data to UI elements.
 */
public final class WheelModelBinder extends SuspendLambda implements Function1<Object, Object> {

    public final CreateWheelFragment owner;

    public final GameWheelOfFortuneModel model;

    public final List optionList;

    public WheelModelBinder(CreateWheelFragment createWheelFragment, GameWheelOfFortuneModel gameWheelOfFortuneModel, ArrayList arrayList, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.owner = createWheelFragment;
        this.model = gameWheelOfFortuneModel;
        this.optionList = arrayList;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation2) {
        return new WheelModelBinder(this.owner, this.model, (ArrayList) this.optionList, coroutineContinuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((WheelModelBinder) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = CreateWheelFragment.DEFAULT_INDEX;
        CreateWheelFragment createWheelFragment = this.owner;
        ScrollFormBinding3 binding = (ScrollFormBinding3) createWheelFragment.getBinding();
        final GameWheelOfFortuneModel gameWheelOfFortuneModel = this.model;
        if (gameWheelOfFortuneModel != null) {
            String title = gameWheelOfFortuneModel.getTitle();
            // A null title shows as empty, and a null amount shows as 1.
            binding.thirdInput.setText(title == null ? "" : title);
            Integer amount = gameWheelOfFortuneModel.getAmount();
            binding.secondInput.setText(String.valueOf(amount != null ? amount.intValue() : 1));
            Integer numberOfSpin = gameWheelOfFortuneModel.getNumberOfSpin();
            // Only a positive spin count is shown: null maps to -1, and -1 or 0 leave the field
            // empty, while 5 shows "5".
            binding.firstInput.setText((numberOfSpin != null ? numberOfSpin.intValue() : -1) > 0 ? String.valueOf(gameWheelOfFortuneModel.getNumberOfSpin()) : "");
            // rightColumn is emptied before the options are added back one by one through
            // addEntry.
            binding.rightColumn.removeAllViews();
            List list = this.optionList;
            list.clear();
            List<String> options = gameWheelOfFortuneModel.getOptions();
            // Missing options count as an empty list, so the loop below adds no entries.
            list.addAll(options != null ? (Collection) options : EmptyList.INSTANCE);
            if (!((Collection) list).isEmpty()) {
                for (String name : (List<String>) list) {
                    CreateWheelFragment.addEntry(createWheelFragment, name);
                }
            }
        }
        // Runs even when the model is null, so the count is refreshed in every case; it reports
        // the size of entryViews after any additions above.
        binding.hintText.setText(String.valueOf(createWheelFragment.entryViews.size()));
        return Unit.INSTANCE;
    }
}
