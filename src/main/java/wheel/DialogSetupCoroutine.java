/*
 * One-argument suspend lambda that wires the rules dialog's two buttons and fills its three text
 * views. It reads the amount from the view model's wheel model, formats it and puts it into a
 * string resource. It then splits the resulting text into the part before the amount, the amount
 * itself and the part after, and shows each in its own view.
 */
package wheel;

import app.ui.binding.DialogActionBindingBase;
import app.ui.helpers.AppUtils;
import com.drasavio.android.game.model.GameWheelOfFortuneModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DialogSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final GameWheelOfFortuneRulesDialog dialog;

	public DialogSetupCoroutine(GameWheelOfFortuneRulesDialog gameWheelOfFortuneRulesDialog, kotlin.coroutines.Continuation coroutineContinuation) {
		super(1, coroutineContinuation);
		this.dialog = gameWheelOfFortuneRulesDialog;
	}

	@Override
	public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation coroutineContinuation) {
		return new DialogSetupCoroutine(this.dialog, coroutineContinuation);
	}

	@Override
	public final Object invoke(Object obj) {
		return ((DialogSetupCoroutine) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		GameWheelOfFortuneRulesDialog dialog = this.dialog;
		DialogActionBindingBase binding = (DialogActionBindingBase) dialog.getBinding();
		// Action 0 on the decline button launches the spin, and action 1 on the accept button
		// dismisses the dialog.
		binding.declineButton.setOnClickListener(new DialogButtonClickListener(dialog, 0));
		binding.acceptButton.setOnClickListener(new DialogButtonClickListener(dialog, 1));
		String string;
		try {
			GameWheelOfFortuneModel gameWheelOfFortuneModel = ((GameWheelOfFortuneViewModel) dialog.viewModel.getValue()).wheelModel;
			Integer amount = gameWheelOfFortuneModel != null ? gameWheelOfFortuneModel.getAmount() : null;
			// A missing wheel model and a null amount both show as 0.
			if (amount == null) {
				amount = 0;
			}

			string = String.valueOf(amount);
			string = AppUtils.formatNumberString(string);
		} catch (Exception e) {
			e.printStackTrace();
			string = "0";
		}

		// split the formatted text around the amount so it can be shown in its own view
		String string3 = dialog.getString(2132019919, string);
		// Example: the text "A 1,000 B" with amount "1,000" gives title "A ", subtitle "1,000" and
		// message " B". The amount must occur in the text, otherwise indexOf gives -1 and
		// substring throws.
		String substring = string3.substring(0, StringsKt.indexOf(string3, string, 0, false));
		int index = StringsKt.indexOf(string3, string, 0, false);
		String substring2 = string3.substring(string.length() + index, string3.length());
		binding.subtitleText.setText(string);
		binding.titleText.setText(substring);
		binding.messageText.setText(substring2);
		return Unit.INSTANCE;
	}
}
