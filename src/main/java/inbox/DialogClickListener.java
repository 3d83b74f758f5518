/*
 * Click handler shared by views of SystemNotificationDialogFragment; the type fixed at
 * construction decides whether a click opens settings, dismisses the dialog, or shows the options
 * popup anchored at the clicked view.
 */
package inbox;

import android.view.View;

import app.feature.helpers.AppHelpers;

import com.drasavio.android.ui.inbox.SystemNotificationDialogFragment;

import popup.ChatPopup;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final SystemNotificationDialogFragment mainescreen;

    public DialogClickListener(SystemNotificationDialogFragment mainescreen, int type) {
        this.type = type;
        this.mainescreen = mainescreen;
    }

    @Override
    public final void onClick(View it) {
        SystemNotificationDialogFragment systemNotificationDialogFragment = this.mainescreen;
        switch (this.type) {
            case 0:
                // Type 0 opens settings with the fragment's context; requireContext throws if the
                // fragment is not attached.
                AppHelpers.openSettings(systemNotificationDialogFragment.requireContext());
                return;
            case 1:
                systemNotificationDialogFragment.dismissAllowingStateLoss();
                return;
            // Every type other than 0 and 1 lands here; when getOptionsAdapter returns null the
            // click does nothing.
            default: {
                ChatPopup popup = systemNotificationDialogFragment.getOptionsAdapter();
                if (popup != null) {
                    popup.show(it);
                }
                return;
            }
        }
    }
}
