/*
 * Coroutine body run with each GameWheelOfFortuneModel it is given: it launches a WheelModelBinder
 * on CreateWheelFragment to put that model into the form. create stores the incoming model in a
 * fresh instance, while the fragment and option list pass through unchanged, so every binder
 * refills the same list.
 */
package wheel;

import com.drasavio.android.game.model.GameWheelOfFortuneModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.Continuation;

import app.media.AppLogger;

import app.util.ClassTags;
import kotlin.ResultKt;

import app.lifecycle.ViewModelUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects model data and updates UI accordingly.
 */
public final class WheelModelCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the model given to create; invokeSuspend reads it back.
     */
    public Object model;

    public final CreateWheelFragment owner;

    public final List optionList;

    public WheelModelCollector(CreateWheelFragment createWheelFragment, ArrayList arrayList, Continuation coroutineContinuation2) {
        super(2, coroutineContinuation2);
        this.owner = createWheelFragment;
        this.optionList = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation2) {
        WheelModelCollector collector = new WheelModelCollector(this.owner, (ArrayList) this.optionList, coroutineContinuation2);
        collector.model = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to GameWheelOfFortuneModel; null passes the cast and reaches
        // the binder, which then only refreshes the entry count.
        return ((WheelModelCollector) create((GameWheelOfFortuneModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CreateWheelFragment wheelFragment = this.owner;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final GameWheelOfFortuneModel gameWheelOfFortuneModel = (GameWheelOfFortuneModel) this.model;
        try {
            ViewModelUtils.launch(wheelFragment, new WheelModelBinder(wheelFragment, gameWheelOfFortuneModel, (ArrayList) this.optionList, null));
        } catch (Exception e) {
            // An exception thrown while launching is printed and logged as the fragment's class
            // tag, then " --", then the exception's text, and is not rethrown.
            e.printStackTrace();
            StringBuilder sb = new StringBuilder();
            sb.append(ClassTags.tagOf(Reflection.getOrCreateKotlinClass(wheelFragment.getClass())));
            sb.append(" --");
            sb.append(e);
            AppLogger.error(sb.toString(), new Object[0]);
        }
        return Unit.INSTANCE;
    }
}
