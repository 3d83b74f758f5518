/*
 * Click listener for the sessions screen, selected by kind. Kind 0 closes the fragment. Kind 1
 * requests a permission and passes a PermissionResultHandler to run on grant. Any other kind shows
 * a terminate-all confirmation whose negative action is a kind-2 SessionAction, which then clears
 * the selection and terminates.
 */
package app.sessions;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.callback.DialogFactory;

import app.dialog3.MessageBottomDialog;

import app.permission.ActivityPermissionHelper;

import com.drasavio.android.R;

public final class SessionClickHandler implements View.OnClickListener {
    public final int kind;
    public final SessionsFragment this$0;

    public SessionClickHandler(SessionsFragment sessionsFragment, int i) {
        this.kind = i;
        this.this$0 = sessionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SessionsFragment.FLAG_NONE;
        SessionsFragment sessionsFragment = this.this$0;
        switch (this.kind) {
            case 0:
                // The state-loss variant avoids the exception a plain dismiss would throw once the
                // fragment's state has been saved.
                sessionsFragment.dismissAllowingStateLoss();
                break;
            case 1:
                // S_V2 is API 32. Up to API 32 the legacy helper runs with handler kind 0; API 33
                // and above use the newer helper with kind 1. Both handlers end in the same QR
                // launch.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    ActivityPermissionHelper.requestLegacy(sessionsFragment.requireActivity(), new PermissionResultHandler(sessionsFragment, 0));
                } else {
                    ActivityPermissionHelper.request(sessionsFragment.requireActivity(), new PermissionResultHandler(sessionsFragment, 1));
                }
                break;
            default:
                int dialogStyle = MessageBottomDialog.DEFAULT_STYLE;
                // Same "e" tag guard as the single-session dialog, so only one terminate dialog
                // can be open at a time.
                if (sessionsFragment.getChildFragmentManager().findFragmentByTag("e") == null) {
                    MessageBottomDialog messageBottomDialog = DialogFactory.createMessageDialog(
                            sessionsFragment.getString(R.string.terminate_all),
                            sessionsFragment.getString(R.string.are_you_sure_you_want_to_terminate_all),
                            sessionsFragment.getString(R.string.terminate), null, null, null, 56);
                    messageBottomDialog.onNegativeClick = new SessionAction(sessionsFragment, 2);
                    FragmentManager fragmentManager = sessionsFragment.getChildFragmentManager();
                    messageBottomDialog.show(fragmentManager, "e");
                }
                break;
        }
    }
}
