/*
 * Click handler for the ranking fragment, with two modes. Mode 0 joins the game straight away for
 * a logged-in user; otherwise it shows a sign-in dialog whose dismiss action is
 * FragmentActionThunk mode 1, which calls joinGame. Any other mode opens a WebViewDialog.
 */
package game.confetti;

import androidx.core.os.BundleKt;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.confetti.WebViewDialog;
import app.notifications.VerifyFailHandler;
import app.remote.calls.TokenRepository;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import login.SignInDialogFragment;

public final class GameConfettiClickListener implements View.OnClickListener {

    public final int mode;
    public final ConfettiRankingFragment fragment;

    public GameConfettiClickListener(ConfettiRankingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int defaultMode = ConfettiRankingFragment.DEFAULT_MODE;
                if (this.fragment.getViewModel().getManager().isLoggedIn()) {
                    this.fragment.getViewModel().joinGame();
                } else {
                    // Chưa đăng nhập: mở hộp thoại đăng nhập, tham gia game sau khi đóng.
                    FragmentActionThunk dismissAction = new FragmentActionThunk(this.fragment, 1);
                    VerifyFailHandler onResult = new VerifyFailHandler(5);
                    SignInDialogFragment dialog = new SignInDialogFragment();
                    dialog.onResult = onResult;
                    dialog.setOnDismiss(dismissAction);
                    Pair[] pairs = new Pair[]{new Pair("key_dialog_type", 0)};
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
                    // showNow commits the transaction at once, so the dialog is attached before
                    // this click returns; its tag is the simple class name.
                    dialog.showNow(fragmentManager, Reflection.getOrCreateKotlinClass(SignInDialogFragment.class).getSimpleName());
                }
                return;
            }
            default: {
                int defaultMode = ConfettiRankingFragment.DEFAULT_MODE;
                // The dialog is shown with a null tag, so it cannot later be found by tag.
                new WebViewDialog().show(this.fragment.getParentFragmentManager(), null);
                return;
            }
        }
    }
}
