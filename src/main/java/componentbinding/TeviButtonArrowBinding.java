/*
 * Inflates button_arrow_view and looks up each child once, so callers then reach the views through
 * fields.
 */
package componentbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drasavio.android.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of button_arrow_view that TeviButtonArrow sets: the root, its icon, title, description
 * and right arrow.
 */
public final class TeviButtonArrowBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView image;
    public final MaterialTextView title;
    public final MaterialTextView description;
    public final AppCompatImageView imgArrowRight;

    private TeviButtonArrowBinding(View root) {
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.container = (ConstraintLayout) root;
        // findViewById gives null for an id the inflated tree lacks, and the field then stays
        // null.
        this.image = root.findViewById(R.id.id_7f0a069f);
        this.title = root.findViewById(R.id.id_7f0a10ad);
        this.description = root.findViewById(R.id.id_7f0a0e11);
        this.imgArrowRight = root.findViewById(R.id.id_7f0a05eb);
    }

    @Override
    public ConstraintLayout getRoot() {
        return container;
    }

    public static TeviButtonArrowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards returns the inflated root
        // itself; inflating with true would return the parent instead. With attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.button_arrow_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TeviButtonArrowBinding(root);
    }
}
