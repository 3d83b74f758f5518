/*
 * Holds the views of an inbox row (avatar with badge, title, subtitle and timestamp) as final
 * fields, plus a mutable model field. Filling that field is left to subclasses through setModel().
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.InBoxModel;

public abstract class InBoxItemBinding extends n_2 {
    public final ShapeableImageView avatar;
    public final ShapeableImageView avatarBadge;
    /**
     * Not final and not set by the constructor, so it stays null until a subclass's setModel() or
     * a caller assigns it.
     */
    public InBoxModel model;
    public final ConstraintLayout root;
    public final MaterialTextView subtitle;
    public final AppCompatTextView timestamp;
    public final MaterialTextView title;

    public abstract void setModel(InBoxModel inBoxModel);

    /**
     * The two image views arrive as avatar then badge, and the two material text views as title
     * then subtitle.
     */
    public InBoxItemBinding(Object obj, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, MaterialTextView materialTextView, MaterialTextView materialTextView2, AppCompatTextView appCompatTextView) {
        super(0, view, obj);
        this.root = constraintLayout;
        this.avatar = shapeableImageView;
        this.avatarBadge = shapeableImageView2;
        this.title = materialTextView;
        this.subtitle = materialTextView2;
        this.timestamp = appCompatTextView;
    }
}
