/*
 * Turns a tapped option into a call to the popup's onSelect with the popup's current selection,
 * then closes the popup. Both kind values run identical steps.
 */
package popup.option;

import com.drasavio.commoncomponents.popup.PopupOptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionClickListener implements Function1 {
    public final int kind;
    public final OptionPopupView popupView;

    public OptionClickListener(OptionPopupView optionPopupView, int i) {
        this.kind = i;
        this.popupView = optionPopupView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Invoked with the tapped row's model, so the cast expects a PopupOptionModel.
        PopupOptionModel popupOptionModel = (PopupOptionModel) obj;
        switch (i) {
            case 0:
                OptionPopupView optionPopupView = this.popupView;
                optionPopupView.onSelect.invoke(popupOptionModel, optionPopupView.selection);
                // Closing comes after the callback, so onSelect runs while the popup is still
                // open.
                optionPopupView.close();
                return Unit.INSTANCE;
            default:
                OptionPopupView optionPopupView2 = this.popupView;
                optionPopupView2.onSelect.invoke(popupOptionModel, optionPopupView2.selection);
                optionPopupView2.close();
                return Unit.INSTANCE;
        }
    }
}
