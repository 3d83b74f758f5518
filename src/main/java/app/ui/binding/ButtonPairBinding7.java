/*
 * Holds a confirm button, a cancel button and two text views for a lucky-number game layout, plus
 * a LuckyNumberViewModel slot.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import app.luckynumber.game.LuckyNumberViewModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class ButtonPairBinding7 extends androidx.databinding.n_2 {
    public final TeviButton confirmButton;
    public final TeviButtonSolidMain cancelButton;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * Left null by the constructor; only an assignment made elsewhere gives it a value.
     */
    public LuckyNumberViewModel viewModel;

    public ButtonPairBinding7(Object obj, View view, TeviButton teviButton, TeviButtonSolidMain teviButtonSolidMain, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(2, view, obj);
        this.confirmButton = teviButton;
        this.cancelButton = teviButtonSolidMain;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
