/*
 * Stores each view of one layout in its own final field, plus a viewModel slot, so that a concrete
 * subclass can pass in the views it found and then bind them. The constructor only assigns fields
 * and hands the root and binding component up to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import game.confetti.GameConfettiViewModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that ConfettiRankingBinding extends: the views of its layout, one field each.
 */
public abstract class ActionButtonsBinding7 extends n_2 {
    public final LinearLayout container;
    public final TeviButton primaryButton;
    public final TeviButtonTextSub firstAction;
    public final TeviButtonTextSub secondAction;
    public final TeviButtonTextSub thirdAction;
    public final TeviButtonTextSub fourthAction;
    public final TeviButtonTextSub fifthAction;
    public final TeviButtonTextSub sixthAction;
    public final View view9;
    public final View view10;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView footerText;
    /**
     * The constructor does not set this, so it stays null until someone assigns it, and any code
     * that reads it earlier must handle null.
     */
    public GameConfettiViewModel viewModel;

    /**
     * Arguments are matched to fields by position. The six TeviButtonTextSub parameters share one
     * type, so if a subclass call swapped two of them it would still compile and would wire the
     * wrong buttons.
     */
    protected ActionButtonsBinding7(Object bindingComponent, View root, LinearLayout container, TeviButton primaryButton, TeviButtonTextSub firstAction, TeviButtonTextSub secondAction, TeviButtonTextSub thirdAction, TeviButtonTextSub fourthAction, TeviButtonTextSub fifthAction, TeviButtonTextSub sixthAction, View view9, View view10, ConstraintLayout contentLayout, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView footerText) {
        // The superclass takes the binding component after the root, which is the reverse of this
        // constructor's own parameter order.
        super(4, root, bindingComponent);
        this.container = container;
        this.primaryButton = primaryButton;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.view9 = view9;
        this.view10 = view10;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
