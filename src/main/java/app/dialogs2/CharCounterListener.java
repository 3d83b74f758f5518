/*
 * Shows the length of each string it receives as a count out of 255, so 12 characters shows as
 * 12/255; both type values run the same code.
 */
package app.dialogs2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.EditSheetBinding;

public final class CharCounterListener implements Function1 {
    public final int type;
    public final EditSheetBinding binding;

    public CharCounterListener(EditSheetBinding editSheetBinding, int i) {
        this.type = i;
        this.binding = editSheetBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The argument is cast to String with no null check, so it must be a non-null
                // String.
                String it = (String) obj;
                this.binding.titleText.setText(it.length() + "/255");
                return Unit.INSTANCE;
            default:
                String it2 = (String) obj;
                this.binding.titleText.setText(it2.length() + "/255");
                return Unit.INSTANCE;
        }
    }
}
