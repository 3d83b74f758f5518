/*
 * Click handler for the onboarding form. Action 0 reads nameInput and messageInput into a
 * CreateMyChannelBody and launches ChannelSetupCoroutine in a background scope of the
 * channel-setup view model. In that scope, SignupErrorHandler is given an OnboardingTextBinder
 * with code 0, which writes a string onto cancelButton and shows it. Any other action runs a
 * ShowPickerAction on the fragment, and its result goes to an ActionHandler holding the fragment
 * and binding.
 */
package login;

import android.view.View;

import com.drasavio.android.data.remote.body.CreateMyChannelBody;
import com.drasavio.android.ui.login.OnboardingFragment;

import app.base.BaseViewModel;
import app.campaign.DeferredAction;
import app.feed.ActionHandler;
import app.media.ShowPickerAction;
import app.ui.binding.MessageComposerBinding;
import app.lifecycle.ViewModelUtils;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int action;
    public final OnboardingFragment fragment;
    public final MessageComposerBinding binding;

    public OnboardingClickListener(OnboardingFragment onboardingFragment, MessageComposerBinding messageComposerBinding, int n) {
        this.action = n;
        this.fragment = onboardingFragment;
        this.binding = messageComposerBinding;
    }

    @Override
    public final void onClick(View view) {
        MessageComposerBinding binding = this.binding;
        if (this.action == 0) {
            int step = OnboardingFragment.DEFAULT_STEP;
            OnboardingFragment onboardingFragment = this.fragment;
            ChannelSetupViewModel channelSetupViewModel = onboardingFragment.getChannelSetupViewModel();
            String name = String.valueOf(binding.nameInput.getText());
            // messageInput's text is used twice: inside the body and again as a separate argument
            // to ChannelSetupCoroutine.
            String handle = String.valueOf(binding.messageInput.getText());
            DeferredAction deferredAction = new DeferredAction(onboardingFragment, 22);
            OnboardingTextBinder textBinder = new OnboardingTextBinder(binding, 0);
            // The body's third value is left null.
            CreateMyChannelBody body = new CreateMyChannelBody(name, handle, null);
            // The scope carrying SignupErrorHandler is built first, and the coroutine is then
            // launched in it.
            BaseViewModel.launchInBackground$default(channelSetupViewModel,
                    BaseViewModel.createViewModelScope$default(channelSetupViewModel, false,
                            new SignupErrorHandler(textBinder, channelSetupViewModel, null), null, 47),
                    null, new ChannelSetupCoroutine(channelSetupViewModel, body, deferredAction, handle, null), 3);
            return;
        }
        int step = OnboardingFragment.DEFAULT_STEP;
        OnboardingFragment onboardingFragment = this.fragment;
        ActionHandler actionHandler = new ActionHandler(7, onboardingFragment, binding);
        // Passes the fragment in two argument positions and delivers the picker result to
        // ActionHandler code 7.
        ViewModelUtils.runOnFragment(onboardingFragment, new ShowPickerAction(1, 1, onboardingFragment, onboardingFragment, actionHandler));
    }
}
