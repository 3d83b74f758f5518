package app.feed7;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.FormBinding8;

/**
 * Reacts to input state changes in the given FormBinding8.
 *
 * callbackType 0: Boolean -> swaps visibility of the progress view and the submit button
 * callbackType 1: text (the watcher's Editable) -> character counter text update
 * other values:   text (the watcher's Editable) -> send button enabled when the text is not empty
 */
public final class InputFieldBinder implements Function1 {

    public final FormBinding8 binding;
    public final int callbackType;

    public InputFieldBinder(FormBinding8 binding, int callbackType) {
        this.callbackType = callbackType;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        switch (callbackType) {
            case 0:
                // A null value throws on unboxing.
                boolean showSubmit = (Boolean) value;
                int marker0 = AppealSuspendedAccountDialogFragment.INIT_MARKER;
                View viewNo = this.binding.progressView;
                // The two views are kept mutually exclusive: true shows submit, false shows
                // progress.
                viewNo.setVisibility(showSubmit ? View.GONE : View.VISIBLE);
                View viewSubmit = this.binding.secondaryButton;
                viewSubmit.setVisibility(showSubmit ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;

            case 1:
                String text1 = String.valueOf(value); // the watcher hands the Editable
                int marker1 = AppealSuspendedAccountDialogFragment.INIT_MARKER;
                TextView charsLabel = this.binding.helperText;
                // The counter counts UTF-16 chars; for example, 12 chars shows "12/1000". Nothing
                // here caps the length.
                charsLabel.setText(text1.length() + "/1000");
                return Unit.INSTANCE;

            default:
                String text2 = String.valueOf(value);
                int marker2 = AppealSuspendedAccountDialogFragment.INIT_MARKER;
                View sendBtn = this.binding.secondaryButton;
                // Any non-empty text, even whitespace, enables sending.
                sendBtn.setEnabled(text2.length() > 0);
                return Unit.INSTANCE;
        }
    }
}
