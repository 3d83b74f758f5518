package app.luckynumber.game;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.drasavio.android.game.luckynumber.LuckyNumberResultFragment;

import kotlin.jvm.functions.Function1;

/**
 * Type 0 passes the picked selection straight to the callback; types 1 and 2, which go through the
 * date input layouts, are in PositiveButtonListenerLibraryKinds.
 */
public final class PositiveButtonListener implements MaterialPickerOnPositiveButtonClickListener {
    public final int type;
    public final Function1 callback;

    public PositiveButtonListener(int i, Function1 function1) {
        this.type = i;
        this.callback = function1;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Function1 function1 = this.callback;
        switch (this.type) {
            case 0: {
                int i = LuckyNumberResultFragment.defaultIndex;
                function1.invoke(obj);
                break;
            }
        }
    }
}
