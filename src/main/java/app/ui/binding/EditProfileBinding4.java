/*
 * Holds the views of a profile editing form: save and cancel buttons, three constraint sections,
 * name and bio inputs, an avatar frame, three images, two text views and two divider views. All
 * are final and assigned once in the constructor, and three of them are declared after it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class EditProfileBinding4 extends n_2 {
    public final TeviButtonSolidMain saveButton;
    public final TeviButton cancelButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText bioInput;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView editIcon;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * Arguments bind by position: view2 and view3 become topDivider and bottomDivider, the three
     * ConstraintLayouts become header, body and footer in order, and the two edit texts become
     * nameInput then bioInput. Because several arguments share a type, reordering them still
     * compiles but attaches the wrong views.
     */
    public EditProfileBinding4(Object obj, View view, View view2, View view3, TeviButtonSolidMain teviButtonSolidMain, TeviButton teviButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, FrameLayout frameLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(0, view, obj);
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.saveButton = teviButtonSolidMain;
        this.cancelButton = teviButton;
        this.headerLayout = constraintLayout;
        this.bodyLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.nameInput = appCompatEditText;
        this.bioInput = appCompatEditText2;
        this.avatarContainer = frameLayout;
        this.avatarImage = shapeableImageView;
        this.coverImage = shapeableImageView2;
        this.editIcon = shapeableImageView3;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
    public final View topDivider;
    public final View bottomDivider;
    public final FrameLayout avatarContainer;
}
