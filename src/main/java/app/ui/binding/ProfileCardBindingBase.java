package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.livestream.reward.LuckyMoneyViewModel;

/**
 * Base for a profile card binding with eleven views and a LuckyMoneyViewModel variable.
 */
public abstract class ProfileCardBindingBase extends androidx.databinding.n_2 {

    // variables
    public LuckyMoneyViewModel profileViewModel;
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    @androidx.annotation.NonNull
    public final FrameLayout divider;
    @androidx.annotation.NonNull
    public final ShapeableImageView badge;
    @androidx.annotation.NonNull
    public final AppCompatImageView btnImage;
    @androidx.annotation.NonNull
    public final LinearLayout infoContainer;
    @androidx.annotation.NonNull
    public final AppCompatTextView captionText;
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

    public ProfileCardBindingBase(Object _bindingComponent, View _root, ConstraintLayout container
, FrameLayout divider
, ShapeableImageView badge
, AppCompatImageView btnImage
, LinearLayout infoContainer
, AppCompatTextView captionText
, AppCompatTextView name
, AppCompatTextView statusText
, AppCompatTextView title
, AppCompatTextView titleSecondary
, AppCompatTextView valueText
) {
        // Three local field slots are reserved for observed values of the subclass.
        super(3, _root, _bindingComponent);
        this.container = container;
        this.divider = divider;
        this.badge = badge;
        this.btnImage = btnImage;
        this.infoContainer = infoContainer;
        this.captionText = captionText;
        this.name = name;
        this.statusText = statusText;
        this.title = title;
        this.titleSecondary = titleSecondary;
        this.valueText = valueText;
    }
}
