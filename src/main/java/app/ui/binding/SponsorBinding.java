/*
 * Declares a binding for a sponsor item layout with a logo image, a badge image and two text
 * views. It also holds position and sponsor fields, with abstract setters for them that a subclass
 * must implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.TopSponsorModel;

public abstract class SponsorBinding extends n_2 {

    public final AppCompatImageView badgeImage;
    public final AppCompatTextView categoryText;
    public final AppCompatTextView nameText;
    public final ShapeableImageView logoImage;
    /**
     * Neither field is set by the constructor, so they stay 0 and null until assigned.
     */
    public int position;
    public TopSponsorModel sponsor;

    /**
     * Unlike the other bindings in this document, this one takes the binding component as its last
     * argument; the constructor still passes 0, the root view and that component to its
     * superclass.
     */
    public SponsorBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView,
                             AppCompatTextView appCompatTextView2, ShapeableImageView shapeableImageView, Object bindingComponent) {

        super(0, view, bindingComponent);
        this.logoImage = shapeableImageView;
        this.badgeImage = appCompatImageView;
        this.nameText = appCompatTextView;
        this.categoryText = appCompatTextView2;
    }

    public abstract void setPosition(int i);

    public abstract void setSponsor(TopSponsorModel topSponsorModel);
}
