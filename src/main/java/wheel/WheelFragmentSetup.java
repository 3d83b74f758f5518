/*
 * Coroutine body that wires up a GameWheelOfFortuneResultFragment's screen: it registers a
 * collector of the view model's model flow, sets the instructions header, emits the view model's
 * current wheel model to its model events, and attaches the click listeners. The collector is
 * registered before that emit, tied to the STARTED lifecycle state, and ModelBindLambda receives
 * the binding and the fragment for each collected model.
 */
package wheel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.contest.ClickDispatcher;

import app.ui.binding.ScreenAppBarBinding;

import com.drasavio.android.R;

import kotlin.ResultKt;

import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Initializes view bindings and event listeners.
 */
public final class WheelFragmentSetup extends SuspendLambda implements Function1<Object, Object> {

    public final GameWheelOfFortuneResultFragment fragment;

    public WheelFragmentSetup(GameWheelOfFortuneResultFragment gameWheelOfFortuneResultFragment, Continuation coroutineContinuation2) {
        super(1, coroutineContinuation2);
        this.fragment = gameWheelOfFortuneResultFragment;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation2) {
        return new WheelFragmentSetup(this.fragment, coroutineContinuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((WheelFragmentSetup) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int defaultIndex = GameWheelOfFortuneResultFragment.DEFAULT_INDEX;
        final GameWheelOfFortuneResultFragment gameWheelOfFortuneResultFragment = this.fragment;
        ScreenAppBarBinding wheelBinding = (ScreenAppBarBinding) gameWheelOfFortuneResultFragment.getBinding();
        ViewModelUtils.collectOnLifecycle(
                gameWheelOfFortuneResultFragment,
                ((GameWheelOfFortuneViewModel) gameWheelOfFortuneResultFragment.viewModel.getValue()).getModelFlow(),
                androidx.lifecycle.Lifecycle.State.STARTED,
                new ModelBindLambda(wheelBinding, gameWheelOfFortuneResultFragment, null));
        // The "1" and "20" shown here are literal; the 20 matches the entry cap in
        // WheelClickListener, so change both together (the 20 given to ClickDispatcher below is
        // its kind, the wheel's start button).
        wheelBinding.headerText.setText(gameWheelOfFortuneResultFragment.getString(R.string.msg_wheel_instructions, "1", "20"));
        // viewModel is a lazy holder read again here; getValue returns the same view model as
        // above, whose wheelModel is emitted next.
        GameWheelOfFortuneViewModel gameWheelOfFortuneViewModel = (GameWheelOfFortuneViewModel) gameWheelOfFortuneResultFragment.viewModel.getValue();
        // Hands the view model's current wheel to the collector registered above.
        gameWheelOfFortuneViewModel.getModelEvents().tryEmit(gameWheelOfFortuneViewModel.wheelModel);
        // The back button, the actions layout and the cover image share RewardDialogClickListener
        // and are told apart by kinds 0, 1 and 2.
        wheelBinding.appBar.getBtnLeft().setOnClickListener(new RewardDialogClickListener(gameWheelOfFortuneResultFragment, 0));
        wheelBinding.actionsLayout.setOnClickListener(new RewardDialogClickListener(gameWheelOfFortuneResultFragment, 1));
        wheelBinding.coverImage.setOnClickListener(new RewardDialogClickListener(gameWheelOfFortuneResultFragment, 2));
        // ClickDispatcher is given both the fragment and the binding, unlike the three listeners
        // above, which get only the fragment.
        wheelBinding.submitButton.setOnClickListener(new ClickDispatcher(20, gameWheelOfFortuneResultFragment, wheelBinding));
        return Unit.INSTANCE;
    }
}
