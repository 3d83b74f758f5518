/*
 * Handles taps on the menu rows of PrivacySettingsFragment2, with the type code choosing the row.
 * Type 1 closes the screen. Each other row opens a sheet through the fragment's child fragment
 * manager: the visibility picker, followers, the password screens or sessions. The password row
 * reads the current user from AccountViewModel and branches on whether that user has an email.
 */
package app.privacy;

import android.view.View;

import com.drasavio.android.model.UserLoginModel;

import login.AccountViewModel;

import app.payment.ui.SwitchLambda;

import followers.FollowersFragment;

import app.password.ChangePasswordFragment;

import app.password.VideoTrimFragment;

import app.sessions.SessionsFragment;

public final class MenuClickListener implements View.OnClickListener {

    public final int type;
    public final PrivacySettingsFragment2 fragment;

    public MenuClickListener(PrivacySettingsFragment2 privacySettingsFragment2, int type) {
        this.type = type;
        this.fragment = privacySettingsFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacySettingsFragment2 fragment = this.fragment;
        switch (this.type) {
            case 0:
                PrivacySettingsFragment privacySettingsFragment = new PrivacySettingsFragment();
                // The picker reports a saved visibility through onOptionSelected, which
                // VisibilityCallback invokes with "public", "protected" or "unpublished".
                privacySettingsFragment.onOptionSelected = new SwitchLambda(fragment, 28);
                privacySettingsFragment.show(fragment.getChildFragmentManager());
                return;
            case 1:
                fragment.dismissAllowingStateLoss();
                return;
            case 2:
                new FollowersFragment().show(fragment.getChildFragmentManager());
                return;
            case 3:
                // The user model is read from the view model's error field; when it is null, the
                // tap does nothing.
                UserLoginModel userLoginModel = (UserLoginModel) ((AccountViewModel) fragment.profileViewModel.getValue()).error.getValue();
                if (userLoginModel != null) {
                    String email = userLoginModel.getEmail();
                    // A null or empty email takes the verification path: the step name is stored
                    // on the shared view model before the screen opens. That screen's dismiss
                    // callback asks for the code to be resent.
                    if (email == null || email.length() == 0) {
                        ((AccountViewModel) fragment.profileViewModel.getValue()).verifyStep = "VERIFY_TO_CREATE_PASSWORD";
                        VideoTrimFragment videoTrimFragment = new VideoTrimFragment();
                        videoTrimFragment.setOnDismis(new BiometricPreferenceAction(fragment, 2));
                        videoTrimFragment.show(fragment.getChildFragmentManager());
                    } else {
                        new ChangePasswordFragment().show(fragment.getChildFragmentManager());
                    }
                    return;
                }
                return;
            default:
                new SessionsFragment().show(fragment.getChildFragmentManager());
                return;
        }
    }
}
