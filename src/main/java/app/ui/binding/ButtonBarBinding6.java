/*
 * Holds the views of a screen with six buttons in a linear container, an app bar and a title. It
 * also has a mutable AuthViewModel slot that subclasses or callers can fill in; nothing here reads
 * it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import login.AuthViewModel;

public abstract class ButtonBarBinding6 extends androidx.databinding.n_2 {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final MaterialButton sixthButton;
    public final LinearLayout buttonContainer;
    public final DsAppBar appBar;
    public final MaterialTextView titleText;

    /**
     * Not final and not set by the constructor, so it stays null until something outside the
     * constructor assigns it.
     */
    public AuthViewModel viewModel;

    /**
     * The six buttons arrive in order and land in first through sixth, followed by the container,
     * the app bar and the title text.
     */
    public ButtonBarBinding6(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialButton materialButton6, LinearLayout linearLayout, DsAppBar dsAppBar, MaterialTextView materialTextView) {
        super(0, view, obj);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.fourthButton = materialButton4;
        this.fifthButton = materialButton5;
        this.sixthButton = materialButton6;
        this.buttonContainer = linearLayout;
        this.appBar = dsAppBar;
        this.titleText = materialTextView;
    }
}
