package login;

import android.view.View;

import com.drasavio.android.ui.login.SignupFragment;

import web.WebViewIntents;

/**
 * One listener class serves several signup buttons; kind picks the action, and any kind above 2
 * opens the support request page.
 */
public final class SignupClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    public final SignupFragment fragment;

    public SignupClickListener(SignupFragment signupFragment, int kind) {
        this.kind = kind;
        this.fragment = signupFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignupFragment signupFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The target destination and the flag passed along both flip with the screen's
                // argument, so the two openings land on different screens.
                signupFragment.handleRelativeNavigation(signupFragment.getArgs().isFromSwitchAccount ? 2131361969 : 2131361972, !signupFragment.getArgs().isFromSwitchAccount);
                break;
            case 1:
                signupFragment.startActivity(WebViewIntents.newIntent(signupFragment.requireActivity(), "https://support.example/hc/en-us/requests/new"));
                break;
            case 2:
                // State is reset before the event is emitted so that observers of event 100 see a
                // cleared view model.
                signupFragment.getViewModel().resetState();
                signupFragment.getViewModel().emitEvent(100, null);
                break;
            default:
                signupFragment.startActivity(WebViewIntents.newIntent(signupFragment.requireActivity(), "https://support.example/hc/en-us/requests/new"));
                break;
        }
    }
}
