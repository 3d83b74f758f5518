/*
 * Inflates the gamify_level_view layout, adds it to the parent only when asked, and finds the
 * level badge image and the level number text by their ids, so callers reach those views through
 * the binding's fields.
 */
package wj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drasavio.android.R;

/**
 * The views of gamify_level_view that GamifyLevelView sets: the root, the level badge and the level number.
 */
public final class GamifyLevelViewBinding implements ViewBinding {
    public final ConstraintLayout layoutLevel;
    public final AppCompatImageView imgLevel;
    public final AppCompatTextView tvLevel;

    private GamifyLevelViewBinding(ConstraintLayout layoutLevel, AppCompatImageView imgLevel, AppCompatTextView tvLevel) {
        this.layoutLevel = layoutLevel;
        this.imgLevel = imgLevel;
        this.tvLevel = tvLevel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return layoutLevel;
    }

    public static GamifyLevelViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand, so the returned view is the
        // layout's own root rather than the parent, which the ConstraintLayout cast below needs;
        // parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.gamify_level_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each field holds whatever findViewById returns for its id, which is null where the
        // layout has no view with that id.
        return new GamifyLevelViewBinding((ConstraintLayout) root, root.findViewById(R.id.id_7f0a06bc), root.findViewById(R.id.id_7f0a0ee7));
    }
}
