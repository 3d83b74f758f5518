/*
 * Abstract binding that holds a dialog toolbar and confirm and cancel text views. It also has a
 * mutable viewModel field that the constructor leaves null until something assigns a
 * LuckyMoneyViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import app.livestream.reward.LuckyMoneyViewModel;

import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

public abstract class DialogToolbarBinding extends n_2 {

    public final AppCompatTextView cancelButton;
    public final AppCompatTextView confirmButton;
    public final TeviToolBarDialog toolbar;
    public LuckyMoneyViewModel viewModel;

    public DialogToolbarBinding(Object bindingComponent, View root, TeviToolBarDialog toolbar, AppCompatTextView confirmButton, AppCompatTextView cancelButton) {
        super(2, root, bindingComponent);
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
