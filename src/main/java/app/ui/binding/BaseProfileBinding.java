/*
 * Holds the ten views of a profile detail layout: a constraint container, avatar and cover images,
 * and seven text views of two text types. The protected constructor forwards the root and binding
 * component and then stores each view once. The class adds no model slot and no setter.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that ProfileDetailBinding extends: the views of its layout, one field each.
 */
public abstract class BaseProfileBinding extends n_2 {
    public final ConstraintLayout consp;
    public final ShapeableImageView avatar;
    public final ShapeableImageView cover;
    public final AppCompatTextView name;
    public final MaterialTextView time;
    public final MaterialTextView tvPrice;
    public final MaterialTextView tvState;
    public final MaterialTextView tvLikeCount;
    public final MaterialTextView tvDate;
    public final AppCompatTextView badge;

    /**
     * time, tvPrice, tvState, tvLikeCount and tvDate are five MaterialTextView parameters in a
     * row, so only their position decides which field receives which view.
     */
    protected BaseProfileBinding(Object bindingComponent, View root, ConstraintLayout consp, ShapeableImageView avatar, ShapeableImageView cover, AppCompatTextView name, MaterialTextView time, MaterialTextView tvPrice, MaterialTextView tvState, MaterialTextView tvLikeCount, MaterialTextView tvDate, AppCompatTextView badge) {
        super(0, root, bindingComponent);
        this.consp = consp;
        this.avatar = avatar;
        this.cover = cover;
        this.name = name;
        this.time = time;
        this.tvPrice = tvPrice;
        this.tvState = tvState;
        this.tvLikeCount = tvLikeCount;
        this.tvDate = tvDate;
        this.badge = badge;
    }
}

