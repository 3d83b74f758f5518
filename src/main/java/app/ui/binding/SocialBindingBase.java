/*
 * Holds the views of a social form layout for subclasses: two buttons, two edit texts, a frame
 * container, an image, an app bar and two text views, plus a mutable SocialModel. The base only
 * stores the views passed to its constructor, and subclasses must implement setModel().
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.SocialModel;
import com.drasavio.ds.components.DsAppBar;

public abstract class SocialBindingBase extends androidx.databinding.n_2 {
    /**
     * Not set by the constructor, so it stays null until a subclass assigns it.
     */
    public SocialModel model;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final AppCompatEditText firstEditText;
    public final AppCompatEditText secondEditText;
    public final FrameLayout container;
    public final ShapeableImageView image;
    public final DsAppBar appBar;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;

    public SocialBindingBase(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, FrameLayout frameLayout, ShapeableImageView shapeableImageView, DsAppBar dsAppBar, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(0, view, obj);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.firstEditText = appCompatEditText;
        this.secondEditText = appCompatEditText2;
        this.container = frameLayout;
        this.image = shapeableImageView;
        this.appBar = dsAppBar;
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
    }

    public abstract void setModel(SocialModel socialModel);
}
