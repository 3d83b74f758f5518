/*
 * One-argument suspend lambda that spins the wheel view to the option the view model has selected.
 * With a selection, it makes the dialog non-cancelable, finds the selection's position among the
 * wheel model's options and calls spinTo. With no selection it does nothing. Any exception is
 * printed and logged, not rethrown.
 */
package wheel;

import app.media.AppLogger;
import app.ui.binding.LuckyWheelBinding3;
import com.drasavio.android.game.model.GameWheelOfFortuneModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StartWheelCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final GameWheelOfFortuneDialog dialog;

	public StartWheelCoroutine(GameWheelOfFortuneDialog gameWheelOfFortuneDialog, kotlin.coroutines.Continuation coroutineContinuation) {
		super(1, coroutineContinuation);
		this.dialog = gameWheelOfFortuneDialog;
	}

	@Override
	public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation coroutineContinuation) {
		return new StartWheelCoroutine(this.dialog, coroutineContinuation);
	}

	@Override
	public final Object invoke(Object obj) {
		return ((StartWheelCoroutine) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		if (this.dialog.getViewModel().getSelectedItem() != null) {
			try {
				// Set first so a back press or outside touch cannot close the dialog mid-spin;
				// nothing here sets it back, even when spinning fails.
				this.dialog.setCancelable(false);
				LuckyWheelBinding3 binding = (LuckyWheelBinding3) this.dialog.getBinding();
				GameWheelOfFortuneModel gameWheelOfFortuneModel = this.dialog.getViewModel().wheelModel;
				List options = gameWheelOfFortuneModel != null ? gameWheelOfFortuneModel.getOptions() : null;
				// A missing model or option list becomes an empty list, so indexOf returns -1 and
				// spinTo gets -1. The same happens when the selection is not among the options.
				if (options == null) {
					options = kotlin.collections.EmptyList.INSTANCE;
				}
				// spinTo takes the option's 0-based index on the wheel
				binding.wheel.spinTo(options.indexOf(this.dialog.getViewModel().getSelectedItem()));
			} catch (Exception e) {
				e.printStackTrace();
				AppLogger.error("GameWheelOfFortuneDialog", "startWheel", e);
			}
		}

		return Unit.INSTANCE;
	}
}
