/*
 * Click handler for CreateWheelFragment: type 0 launches WheelDismissLambda on the fragment, and
 * any other type adds an empty wheel entry unless the fragment already holds 20.
 */
package wheel;

import android.view.View;

import app.ui.helpers.AppUtils;

import com.drasavio.android.R;

import app.lifecycle.ViewModelUtils;

/**
 * Handles the dismiss button and the button that adds a wheel entry.
 */
public final class WheelClickListener implements View.OnClickListener {
    public final int type;
    public final CreateWheelFragment fragment;

    public WheelClickListener(CreateWheelFragment createWheelFragment, int i) {
        this.type = i;
        this.fragment = createWheelFragment;
    }

    @Override
    public final void onClick(View view) {
        CreateWheelFragment createWheelFragment = fragment;
        switch (type) {
            case 0:
                int i = CreateWheelFragment.DEFAULT_INDEX;

                createWheelFragment.getClass();
                ViewModelUtils.launch(createWheelFragment, new WheelDismissLambda(createWheelFragment, null));
                return;
            default:
                try {
                    // Caps entries at 20: with 19 entries one more is added, giving 20, and at 20
                    // the max-entries toast is shown instead.
                    if (createWheelFragment.entryViews.size() < 20) {
                        CreateWheelFragment.addEntry(createWheelFragment, null);
                    } else {
                        AppUtils.showToast(createWheelFragment, createWheelFragment.getString(R.string.msg_wheel_max_entries), 0);
                    }
                } catch (Exception e) {
                    // An exception from adding the entry or showing the toast is printed here and
                    // not rethrown out of the click handler.
                    e.printStackTrace();
                }
        }
    }
}
