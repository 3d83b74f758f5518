/*
 * Holds the views of a list row: a header layout with its ContainerBinding, a body layout, an
 * avatar and an icon image, an actions layout, five text views, and two more nested bindings for a
 * footer and a detail area. Every reference is final and set once by the constructor. The footer
 * is a ConstraintRootBinding, so the only view it exposes is the rootLayout it wraps.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ListRowBinding extends n_2 {

    public final LinearLayout actionsLayout;

    public final ConstraintLayout bodyLayout;

    public final ConstraintRootBinding footerBinding;

    public final ContainerBinding headerBinding;

    public final ConstraintLayout headerLayout;

    public final ShapeableImageView avatarImage;

    public final IconRowBinding detailBinding;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView timeText;

    public final AppCompatTextView countText;

    /**
     * Arguments are matched by position in this order, which differs from the field order: header,
     * body, images, actions, footer, detail, then title, subtitle, time, count and status.
     * Swapping two AppCompatTextView arguments still compiles but puts each text in the wrong
     * view.
     */
    public ListRowBinding(Object component,
                               View view,
                               ConstraintLayout headerLayout,
                               ContainerBinding headerBinding,
                               ConstraintLayout bodyLayout,
                               ShapeableImageView avatarImage,
                               AppCompatImageView iconImage,
                               LinearLayout actionsLayout,
                               ConstraintRootBinding footerBinding,
                               IconRowBinding detailBinding,
                               AppCompatTextView titleText,
                               AppCompatTextView subtitleText,
                               AppCompatTextView timeText,
                               AppCompatTextView countText,
                               AppCompatTextView statusText) {
        super(3, view, component);
        this.headerLayout = headerLayout;
        this.headerBinding = headerBinding;
        this.bodyLayout = bodyLayout;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.actionsLayout = actionsLayout;
        this.footerBinding = footerBinding;
        this.detailBinding = detailBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
        this.statusText = statusText;
    }
}
