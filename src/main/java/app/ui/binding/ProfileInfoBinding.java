package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

import app.livestream.reward.LuckyMoneyViewModel;

/**
 * The first argument to the superclass, 2, is passed as the local field count.
 */
public abstract class ProfileInfoBinding extends n_2 {
    public final ConstraintLayout container;
    public final AppCompatTextView countText;
    public LuckyMoneyViewModel viewModel;
    public final ShapeableImageView avatar;
    public final AppCompatTextView subtitleText;

    /**
     * The argument order must match the field assignments below, since both are positional.
     */
    public ProfileInfoBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(2, view, obj);

        this.container = constraintLayout;
        this.content = constraintLayout2;
        this.avatar = shapeableImageView;
        this.footer = constraintLayout3;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.nameText = appCompatTextView3;
        this.statusText = appCompatTextView4;
        this.timeText = appCompatTextView5;
        this.countText = appCompatTextView6;
    }
    public final ConstraintLayout content;
    public final ConstraintLayout footer;
    public final AppCompatTextView nameText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView timeText;
}
