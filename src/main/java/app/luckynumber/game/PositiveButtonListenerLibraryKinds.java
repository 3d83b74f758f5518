package app.luckynumber.game;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.ixrevan.sns.core.widget.SNSDateInputLayout;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;

import kotlin.jvm.functions.Function1;

/**
 * The kinds of PositiveButtonListener that no code of the app constructs, moved out of it: types 1
 * and 2 go through the SNS SDK's date input layouts (com.ixrevan.sns.core.widget.SNSDateInputLayout,
 * SNSDateTimeInputLayout), classes that exist nowhere in the tree, so this file stays out of the build.
 */
public final class PositiveButtonListenerLibraryKinds implements MaterialPickerOnPositiveButtonClickListener {
    public final int type;
    public final Function1 callback;

    public PositiveButtonListenerLibraryKinds(int i, Function1 function1) {
        this.type = i;
        this.callback = function1;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        Function1 function1 = this.callback;
        switch (this.type) {
            case 1:
                SNSDateInputLayout.c(function1, obj);
                break;
            default:
                SNSDateTimeInputLayout.f(function1, obj);
                break;
        }
    }
}
