/*
 * Callback for CreateWheelFragment that, for types 0, 1 and 2, refreshes the submit button and
 * ignores its argument, and for every other type hides the main activity's loading dialog and
 * shows the argument as a toast.
 */
package wheel;

import com.drasavio.android.ui.MainActivity;

import app.ui.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Refreshes the submit button, or shows the given message as a toast.
 */
public final class WheelCallback implements Function1 {
    public final int type;
    public final CreateWheelFragment fragment;

    public WheelCallback(CreateWheelFragment createWheelFragment, int i) {
        this.type = i;
        this.fragment = createWheelFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the switch, so a non-String argument throws even for the types that
        // ignore it.
        String msg = (String) obj;
        switch (type) {
            // Types 0, 1 and 2 behave the same; each returns Unit right after the refresh.
            case 0:
                int i = CreateWheelFragment.DEFAULT_INDEX;
                fragment.updateSubmitButton();
                return Unit.INSTANCE;
            case 1:
                int i2 = CreateWheelFragment.DEFAULT_INDEX;
                fragment.updateSubmitButton();
                return Unit.INSTANCE;
            case 2:
                int i3 = CreateWheelFragment.DEFAULT_INDEX;
                fragment.updateSubmitButton();
                return Unit.INSTANCE;
            default:
                // The loading dialog is hidden only when the fragment is attached to a
                // MainActivity; otherwise only the toast appears.
                MainActivity activity = fragment.getMainActivity();
                if (activity != null) {
                    activity.hideLoadingDialog();
                }
                CreateWheelFragment createWheelFragment = fragment;
                // A null message becomes an empty string, so the toast call always receives text.
                if (msg == null) {
                    msg = "";
                }
                AppUtils.showToast(createWheelFragment, msg, 0);
                return Unit.INSTANCE;
        }
    }
}
