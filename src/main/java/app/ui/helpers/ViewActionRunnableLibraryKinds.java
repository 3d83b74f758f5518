package app.ui.helpers;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;
import com.ixrevan.sns.internal.core.common.i_2;

/**
 * The codes of ViewActionRunnable that no code of the app constructs, moved out of it: 3 and up,
 * over members of the material library and the identity-check SDK's internals that exist nowhere,
 * so this file stays out of the build.
 */
public final class ViewActionRunnableLibraryKinds implements Runnable {
    public final int action;
    public final View view;

    public ViewActionRunnableLibraryKinds(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (action) {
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
