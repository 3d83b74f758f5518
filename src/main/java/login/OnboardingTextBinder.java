/*
 * Callback that writes a string into the onboarding binding. Code 0 makes cancelButton visible and
 * sets its label to the string, and any other code replaces messageInput's text.
 * OnboardingClickListener uses code 0 for errors from channel setup.
 */
package login;

import android.view.View;
import com.drasavio.android.ui.login.OnboardingFragment;
import com.drasavio.commoncomponents.button.TeviButton;

import app.ui.binding.MessageComposerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnboardingTextBinder implements Function1 {
    public final int action;
    public final MessageComposerBinding binding;

    public OnboardingTextBinder(MessageComposerBinding messageComposerBinding, int n) {
        this.action = n;
        this.binding = messageComposerBinding;
    }

    @Override
    public final Object invoke(Object object) {
        // A non-String argument throws ClassCastException here, while null passes the cast and
        // reaches setText unchanged.
        String text = (String) object;
        MessageComposerBinding messageComposerBinding = this.binding;
        if (this.action != 0) {
            int step = OnboardingFragment.DEFAULT_STEP;
            messageComposerBinding.messageInput.setText(text);
        } else {
            int step = OnboardingFragment.DEFAULT_STEP;
            TeviButton cancelButton = messageComposerBinding.cancelButton;
            // Nothing in this class hides the button again, so once it is shown it stays visible.
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(text);
        }
        return Unit.INSTANCE;
    }
}
