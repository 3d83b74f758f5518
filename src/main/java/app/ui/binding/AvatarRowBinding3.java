/*
 * Holds direct references to an avatar image, a linear container and a text label from one
 * inflated layout, so callers reach these views without looking them up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarRowBinding3 extends n_2 {
    public final ShapeableImageView avatarImage;
    public final LinearLayout container;
    public final MaterialTextView label;

    public AvatarRowBinding3(Object obj, View view, ShapeableImageView shapeableImageView, LinearLayout linearLayout, MaterialTextView materialTextView) {
        super(0, view, obj);
        this.avatarImage = shapeableImageView;
        this.container = linearLayout;
        this.label = materialTextView;
    }

    public static AvatarRowBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the layout resource without attaching it to viewGroup, so the caller must add
        // the returned root view itself; viewGroup only supplies layout parameters. The cast holds
        // only when that layout's generated binding is this class.
        return (AvatarRowBinding3) DataBindingUtil.inflate(layoutInflater, 2131559257, viewGroup, false);
    }
}
