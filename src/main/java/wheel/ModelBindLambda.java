package wheel;

import com.drasavio.android.game.model.GameWheelOfFortuneModel;

import app.ui.binding.ScreenAppBarBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collector of the wheel home sheet (WheelFragmentSetup): each emitted wheel model is bound to the
 * sheet's start button, which is usable only while a wheel exists and shows as activated while that
 * wheel is running (the button then ends it, see ClickDispatcher kind 20).
 */
public final class ModelBindLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /** The emitted model that create() passes in, read back by invokeSuspend. */
    public Object model;

    public final ScreenAppBarBinding binding;

    public final GameWheelOfFortuneResultFragment fragment;

    public ModelBindLambda(ScreenAppBarBinding binding, GameWheelOfFortuneResultFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelBindLambda lambda = new ModelBindLambda(this.binding, this.fragment, continuation);
        lambda.model = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelBindLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GameWheelOfFortuneModel wheel = (GameWheelOfFortuneModel) this.model;
        binding.submitButton.setEnabled(wheel != null);
        binding.submitButton.setActivated(wheel != null && Boolean.TRUE.equals(wheel.getActive()));
        return Unit.INSTANCE;
    }
}
