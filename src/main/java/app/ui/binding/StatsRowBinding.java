/*
 * Abstract binding holder for a row exposing a divider view and three text views as final fields,
 * all fixed once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class StatsRowBinding extends n_2 {
    public final MaterialTextView countText;
    public final View divider;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * After view and obj, arguments go in order divider, title, subtitle, count, which differs
     * from the field declaration order.
     */
    public StatsRowBinding(Object obj, View view, View view2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(0, view, obj);
        this.divider = view2;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.countText = materialTextView3;
    }
}
