/*
 * Holds ten views of one layout as public final fields: a divider, two buttons, two images and
 * five text views. The constructor passes the binding component and root view up to the parent
 * with 0 as the first argument, then assigns each view once, so the set of views is fixed for the
 * object's life.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ActionSheetBinding2 extends androidx.databinding.n_2 {
    public final View divider;
    public final TeviButton primaryButton;
    public final TeviButton secondaryButton;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView badgeText;
    public final MaterialTextView priceText;
    public final MaterialTextView footerText;
    /**
     * Arguments are stored in the order given. Several share a type (two buttons, two images, five
     * text views), so swapping two of them compiles without error and only shows up at run time as
     * the wrong view being driven.
     */
    public ActionSheetBinding2(Object _bindingComponent, View _root, View divider, TeviButton primaryButton, TeviButton secondaryButton, ShapeableImageView avatarImage, ShapeableImageView coverImage, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView badgeText, MaterialTextView priceText, MaterialTextView footerText) {
        super(0, _root, _bindingComponent);
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.priceText = priceText;
        this.footerText = footerText;
    }
}
