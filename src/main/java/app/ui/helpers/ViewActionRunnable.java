package app.ui.helpers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


/**
 * Runs one of several view actions chosen by the action code; codes 0 and 1 behave the same. The
 * codes that nothing builds are in ViewActionRunnableLibraryKinds.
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
                this.view.setVisibility(View.GONE);
                return;
            case 1:
                this.view.setVisibility(View.GONE);
                return;
            case 2:
                View view = this.view;
                // The keyboard is shown only if the view can take focus; the cast assumes the
                // input method service is always present.
                Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                return;
        }
    }
}
