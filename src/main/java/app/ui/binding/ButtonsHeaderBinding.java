/*
 * Keeps final references to a header screen's app bar, avatar image, two buttons and six text
 * views, filled once by the constructor. It binds no data itself, so whatever the views show is
 * set by a subclass or caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class ButtonsHeaderBinding extends n_2 {
    public final DsAppBar appBar;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView bodyText;
    public final MaterialTextView actionText;
    public final MaterialTextView footerText;
    public final MaterialTextView captionText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Argument order differs from field order: the two buttons come first, then the avatar and app
     * bar, then the six text views. Those map in turn to title, subtitle, body, caption, footer
     * and action, and since all six share one type, a misordered call still compiles.
     */
    public ButtonsHeaderBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, ShapeableImageView shapeableImageView, DsAppBar dsAppBar, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6) {
        super(0, view, obj);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.avatarImage = shapeableImageView;
        this.appBar = dsAppBar;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.bodyText = materialTextView3;
        this.captionText = materialTextView4;
        this.footerText = materialTextView5;
        this.actionText = materialTextView6;
    }
}
