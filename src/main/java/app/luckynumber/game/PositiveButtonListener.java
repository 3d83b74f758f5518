package app.luckynumber.game;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.ixrevan.sns.core.widget.SNSDateInputLayout;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;
import com.drasavio.android.game.luckynumber.LuckyNumberResultFragment;

import kotlin.jvm.functions.Function1;

/**
 * Type 0 passes the picked selection straight to the callback; types 1 and 2 go through the date
 * input layouts.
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
            case 1:
                SNSDateInputLayout.c(function1, obj);
                break;
            default:
                SNSDateTimeInputLayout.f(function1, obj);
                break;
        }
    }
}
