/*
 * Initial setup for ItemInputDialog, run as a coroutine body that never suspends. It adds one
 * input row per choice already held in the view model, shows the row count, fills the title field
 * from the view model's theme and attaches listeners to the field, scroll view, close button, save
 * button and left panel. updateSubmitState runs last, after the rows and the title text are in
 * place, so the submit state is computed from the filled form. The callbacks created here hold the
 * dialog and call back into it later.
 */
package app.minigame;

import com.drasavio.commoncomponents.input.TeviInputTextField;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.action.TouchHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.contest.ClickDispatcher;
import app.minigame2.MiniGameViewModel2;
import app.ui.binding.FormScrollBinding;
import kotlin.ResultKt;

public final class ChooseSetupCoroutine extends SuspendLambda implements Function1<Object, Object> {
    
    public final ItemInputDialog dialog;
    
    public ChooseSetupCoroutine(final ItemInputDialog dialog, final Continuation continuation) {
        super(1, continuation);
        this.dialog = dialog;
    }
    
    @Override
    public final Continuation create(final Continuation continuation) {
        return new ChooseSetupCoroutine(this.dialog, continuation);
    }
    
    @Override
    public final Object invoke(final Object continuation) {
        // Builds a new instance bound to the given continuation and runs its body at once; the
        // body has no suspension point, so the result is always Unit.
        return ((ChooseSetupCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final ArrayList<String> list = new ArrayList<String>();
        final ItemInputDialog dialog = this.dialog;
        // Copies the current value of choices into a new list before rows are added; addAll throws
        // if that value is null.
        list.addAll((Collection<? extends String>)dialog.getViewModel().getChoices().getValue());
        if (!list.isEmpty()) {
            for (final String s : list) {
                ItemInputDialog.addInputRow(dialog, s);
            }
        }
        final FormScrollBinding formScrollBinding = (FormScrollBinding)dialog.getBinding();
        // Shows the number of rows in errorText; for example, three stored choices produce "3".
        formScrollBinding.errorText.setText(String.valueOf(dialog.getRowViews().size()));
        final String value = (String)dialog.getViewModel().getTheme().getValue();
        // A null theme becomes an empty string, so the field is cleared instead of receiving null.
        final String s = value == null ? "" : value;
        final TeviInputTextField inputField = formScrollBinding.inputField;
        inputField.setTextField(s);
        // Each edit of the title re-checks the submit state through ChooseDialogCallback.
        inputField.setOnTextChanged(new ChooseDialogCallback(dialog, 1));
        formScrollBinding.scrollView.setOnTouchListener(new TouchHandler(dialog, 6));
        // Mode 0 on the close button dismisses the dialog, and mode 1 on leftPanel adds a row.
        formScrollBinding.appBar.setOnCloseClick(new ChooseDialogClickListener(dialog, 0));
        formScrollBinding.saveButton.setOnClickListener(new ClickDispatcher(13, dialog, formScrollBinding));
        formScrollBinding.leftPanel.setOnClickListener(new ChooseDialogClickListener(dialog, 1));
        dialog.updateSubmitState();
        return Unit.INSTANCE;
    }
}
