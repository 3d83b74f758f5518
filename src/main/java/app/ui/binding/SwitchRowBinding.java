/*
 * Abstract holder exposing five views of a switch row (container, icon, title, subtitle and
 * switch) as final fields for a subclass to fill through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwitchRowBinding extends androidx.databinding.n_2 {
    public final ConstraintLayout container;
    public final ShapeableImageView iconView;
    public final MaterialTextView subtitleView;
    public final SwitchCompat switchView;
    public final MaterialTextView titleView;

    /**
     * Parameters come in the order switch, container, icon, title, subtitle, which differs from
     * the field order. The two MaterialTextView arguments share a type, so swapping them still
     * compiles but fills titleView and subtitleView the other way round.
     */
    public SwitchRowBinding(Object obj, View view, SwitchCompat switchCompat, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(0, view, obj);
        this.switchView = switchCompat;
        this.container = constraintLayout;
        this.iconView = shapeableImageView;
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
    }
}
