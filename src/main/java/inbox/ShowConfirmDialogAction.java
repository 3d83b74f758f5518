/*
 * Callback for SystemNotificationDialogFragment that hides the loading indicator and opens an
 * InBoxDialogFragment for the stored InBoxModel in the child fragment manager under tag N. Type 0
 * passes false as the dialog's first argument and every other type passes true; apart from that
 * the branches are the same. ErrorCallbackCoroutine holds one of these and runs it when an error
 * code is 404.
 */
package inbox;

import androidx.fragment.app.FragmentManager;

import com.drasavio.android.model.InBoxModel;
import com.drasavio.android.ui.inbox.SystemNotificationDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowConfirmDialogAction implements Function0 {
    public final int type;
    public final SystemNotificationDialogFragment mainescreen;
    public final InBoxModel topsecret;

    public ShowConfirmDialogAction(SystemNotificationDialogFragment mainescreen, InBoxModel topSecret, int type) {
        this.type = type;
        this.mainescreen = mainescreen;
        this.topsecret = topSecret;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InBoxModel topsecret = this.topsecret;
        SystemNotificationDialogFragment systemNotificationDialogFragment = this.mainescreen;
        switch (this.type) {
            case 0: {
                systemNotificationDialogFragment.hideLoading();
                FragmentManager childFragmentManager = systemNotificationDialogFragment.getChildFragmentManager();
                // Show the dialog only once
                if (childFragmentManager.findFragmentByTag("N") == null) {
                    new InBoxDialogFragment(false, topsecret).show(systemNotificationDialogFragment.getChildFragmentManager(), "N");
                }
                return Unit.INSTANCE;
            }
            default: {
                systemNotificationDialogFragment.hideLoading();
                FragmentManager childFragmentManager = systemNotificationDialogFragment.getChildFragmentManager();
                // Uses the same tag as type 0, so a dialog already open from either type blocks
                // the other.
                if (childFragmentManager.findFragmentByTag("N") == null) {
                    new InBoxDialogFragment(true, topsecret).show(systemNotificationDialogFragment.getChildFragmentManager(), "N");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
