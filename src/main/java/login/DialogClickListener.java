/*
 * One click listener class serves several buttons of a CaptchaFragment, chosen by the index given
 * at construction. Index 0 verifies the captcha, 1 sets the skip-welcome-gift preference and then
 * dismisses, and any other value just dismisses.
 */
package login;

import android.view.View;

import app.prefs.SharedPrefsStore;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final CaptchaFragment dialog;

    public DialogClickListener(CaptchaFragment captchaFragment, int index) {
        this.index = index;
        this.dialog = captchaFragment;
    }

    @Override
    public final void onClick(View view) {
        CaptchaFragment dialogInstance = this.dialog;
        switch (index) {
            case 0:
                int flags = CaptchaFragment.FLAG_NONE;
                dialogInstance.verifyCaptcha();
                break;
            case 1:
                int flags_1 = CaptchaFragment.FLAG_NONE;
                SharedPrefsStore.INSTANCE.setSkipClaimedWelcomeGift(true);
                // dismissAllowingStateLoss avoids the exception that a plain dismiss throws once
                // the fragment's state has been saved.
                dialogInstance.dismissAllowingStateLoss();
                break;
            default:
                int flags_2 = CaptchaFragment.FLAG_NONE;
                dialogInstance.dismissAllowingStateLoss();
                break;
        }
    }
}
