/*
 * Keeps the thirteen views of one layout as final non-null fields: two constraint containers, a
 * frame, an avatar image, a button image, an info layout and seven text views. The constructor
 * sets them once. A mutable profileViewModel field holds the layout's variable; nothing here
 * assigns it, so it starts as null until a subclass or caller sets it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.livestream.reward.LuckyMoneyViewModel;

public abstract class ProfileCardBindingBase extends androidx.databinding.n_2 {

    // variables
    public LuckyMoneyViewModel profileViewModel;
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    @androidx.annotation.NonNull
    public final FrameLayout frameContainer;
    @androidx.annotation.NonNull
    public final ShapeableImageView avatarImage;
    @androidx.annotation.NonNull
    public final AppCompatImageView btnImage;
    @androidx.annotation.NonNull
    public final LinearLayout infoLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView nameText;
    @androidx.annotation.NonNull
    public final AppCompatTextView name;
    @androidx.annotation.NonNull
    public final AppCompatTextView statusText;
    @androidx.annotation.NonNull
    public final AppCompatTextView title;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleSecondary;
    @androidx.annotation.NonNull
    public final AppCompatTextView valueText;
    @androidx.annotation.NonNull
    public final AppCompatTextView addressText;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments arrive in the order the fields are declared, and each is stored under the field of
     * the same name.
     */
    public ProfileCardBindingBase(Object _bindingComponent, View _root, ConstraintLayout container
, FrameLayout frameContainer
, ShapeableImageView avatarImage
, AppCompatImageView btnImage
, LinearLayout infoLayout
, AppCompatTextView nameText
, AppCompatTextView name
, AppCompatTextView statusText
, AppCompatTextView title
, AppCompatTextView titleSecondary
, AppCompatTextView valueText
, AppCompatTextView addressText
, ConstraintLayout rootLayout
) {
        // Passes 3 as the first superclass argument, where the other base classes in this package
        // pass 0.
        super(3, _root, _bindingComponent);
        this.container = container;
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.btnImage = btnImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.name = name;
        this.statusText = statusText;
        this.title = title;
        this.titleSecondary = titleSecondary;
        this.valueText = valueText;
        this.addressText = addressText;
        this.rootLayout = rootLayout;
    }
}
