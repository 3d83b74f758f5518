/*
 * Abstract base for a form with title and body inputs, submit, cancel and reset buttons, two
 * frames, an image, a list and several text views. All views are fixed at construction, while
 * formState is a plain mutable field that subclasses read when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.luckynumber.game.LuckyNumberViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class ComposeFormBinding extends androidx.databinding.n_2 {
    public final TeviButton cancelButton;
    public final FrameLayout rightFrame;
    public final TeviButton resetButton;
    public final TextInputEditText bodyEditText;
    public final TextInputLayout bodyInput;
    public final TextInputLayout titleInput;
    public final TextInputEditText titleEditText;
    public final FrameLayout leftFrame;
    public final ShapeableImageView attachmentImage;
    public final View separatorView;
    public final MaterialTextView hintText;
    public final MaterialTextView errorText;
    public final MaterialTextView counterText;
    public final TeviRecyclerView listView;
    public final MaterialTextView titleLabel;
    public final MaterialTextView bodyLabel;
    public final TeviButtonSolidMain submitButton;
    /**
     * Not final and never set by the constructor, so it is null until assigned and binding code
     * must allow for a missing model.
     */
    public LuckyNumberViewModel formState;

    public ComposeFormBinding(Object localFieldId, View root, TeviButtonSolidMain submitButton, TeviButton cancelButton, TeviButton resetButton, TextInputLayout titleInput, TextInputLayout bodyInput, FrameLayout leftFrame, FrameLayout rightFrame, ShapeableImageView attachmentImage, TextInputEditText titleEditText, TextInputEditText bodyEditText, TeviRecyclerView listView, View separatorView, MaterialTextView titleLabel, MaterialTextView bodyLabel, MaterialTextView counterText, MaterialTextView hintText, MaterialTextView errorText) {
        // Fields are assigned in constructor parameter order, not declaration order, so a subclass
        // must supply views in the parameter order.
        super(4, root, localFieldId);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.resetButton = resetButton;
        this.titleInput = titleInput;
        this.bodyInput = bodyInput;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.attachmentImage = attachmentImage;
        this.titleEditText = titleEditText;
        this.bodyEditText = bodyEditText;
        this.listView = listView;
        this.separatorView = separatorView;
        this.titleLabel = titleLabel;
        this.bodyLabel = bodyLabel;
        this.counterText = counterText;
        this.hintText = hintText;
        this.errorText = errorText;
    }
}
