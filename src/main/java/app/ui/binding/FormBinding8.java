/*
 * Holds the views of a form as public final fields that the constructor sets once and nothing
 * reassigns: three text inputs, an avatar image, helper text, a progress bar, a button row and two
 * buttons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class FormBinding8 extends n_2 {
    public final ShapeableImageView avatarImage;
    public final LinearLayout buttonRow;
    public final AppCompatEditText bodyInput;
    public final AppCompatEditText subtitleInput;
    public final AppCompatEditText titleInput;
    public final MaterialTextView helperText;
    public final TeviButton primaryButton;
    public final ConstraintLayout formLayout;
    public final TeviButtonSolidMain secondaryButton;
    public final ProgressBar progressView;

    /**
     * Inputs arrive in the order title, subtitle, body, and the first button becomes the primary
     * one while the second becomes the secondary one. The three inputs share one type, so swapping
     * them at a call site compiles but puts each text in the wrong field.
     */
    public FormBinding8(Object obj, View view, TeviButton teviButton, TeviButtonSolidMain teviButtonSolidMain, ConstraintLayout formLayout, AppCompatEditText titleEditText, AppCompatEditText subtitleEditText, AppCompatEditText bodyEditText, ShapeableImageView avatarShapeImage, LinearLayout buttonLinearLayout, MaterialTextView helperMaterialText, ProgressBar progressView) {
        super(0, view, obj);
        this.primaryButton = teviButton;
        this.secondaryButton = teviButtonSolidMain;
        this.formLayout = formLayout;
        this.titleInput = titleEditText;
        this.subtitleInput = subtitleEditText;
        this.bodyInput = bodyEditText;
        this.avatarImage = avatarShapeImage;
        this.buttonRow = buttonLinearLayout;
        this.helperText = helperMaterialText;
        this.progressView = progressView;
    }
}
