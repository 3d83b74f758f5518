/*
 * Keeps final references to a form-like layout's views, assigned once in the constructor, with no
 * variables of its own. These are submit and cancel buttons, a divider, an avatar, an app bar and
 * three texts.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.ds.components.DsAppBar;

public abstract class DividerBinding extends n_2 {
    public final ShapeableImageView avatarImage;
    public final DsAppBar appBar;
    public final MaterialTextView descriptionText;
    public final MaterialTextView footerText;
    public final TeviDivider divider;
    public final TeviButton cancelButton;
    public final TeviButtonSolidMain submitButton;
    public final MaterialTextView titleText;

    /**
     * The submit button comes first and the avatar fourth, unlike the field order. Fields are
     * assigned by name, so only this parameter order matters to callers. The three texts share one
     * type, so swapping them compiles but fills the wrong fields.
     */
    public DividerBinding(Object obj, View view, TeviButtonSolidMain submitButton, TeviButton cancelButton, TeviDivider divider, ShapeableImageView avatarImage, DsAppBar appBar, MaterialTextView titleText, MaterialTextView descriptionText, MaterialTextView footerText) {
        super(0, view, obj);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.appBar = appBar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }
}
