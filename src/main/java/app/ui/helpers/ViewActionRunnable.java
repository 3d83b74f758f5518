package app.ui.helpers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;
import com.ixrevan.sns.internal.core.common.i_2;

/**
 * Runs one of several view actions chosen by the action code; codes 0 and 1 behave the same, and
 * any code above 6 falls to the last branch.
 */
public final class ViewActionRunnable implements Runnable {
    public final int action;
    public final View view;

    public ViewActionRunnable(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // 8 is View.GONE, so the view is hidden and takes no layout space.
                this.view.setVisibility(8);
                return;
            case 1:
                this.view.setVisibility(8);
                return;
            case 2:
                View view = this.view;
                // The keyboard is shown only if the view can take focus; the cast assumes the
                // input method service is always present.
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                return;
            case 3:
                BottomAppBar.p(this.view);
                return;
            case 4:
                DateSelector.a((EditText) this.view);
                return;
            case 5:
                i_2.h(this.view);
                return;
            case 6:
                i_2.d(this.view);
                return;
            default:
                i_2.f(this.view);
                return;
        }
    }
}
