/*
 * Abstract base that holds seven view references shared by two different layouts. One layout is
 * built around an image and text views, the other around a list with swipe-to-refresh. Each
 * constructor fills the same fields from its own argument set, which is why the fields are typed
 * as View or Object rather than as the concrete widgets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class ListScreenBaseBinding
extends n_2 {
    public Object itemData;
    public final View primaryView;
    public final View tertiaryView;
    /**
     * Typed Object because it holds a LinearLayout for one layout and a SolidButtonBinding2 for
     * the other.
     */
    public final Object secondaryView;
    public final View labelView;
    public final View footerView;
    public final AppCompatTextView titleView;
    public final View auxiliaryView;

    public ListScreenBaseBinding(Object object, View view, ShapeableImageView shapeableImageView, View view2, LinearLayout linearLayout, View view3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(0, view, object);
        this.primaryView = shapeableImageView;
        this.auxiliaryView = view2;
        this.secondaryView = linearLayout;
        this.tertiaryView = view3;
        this.labelView = appCompatTextView;
        this.footerView = appCompatTextView2;
        this.titleView = appCompatTextView3;
    }

    public ListScreenBaseBinding(Object object, View view, ConstraintLayout constraintLayout, FrameLayout frameLayout, SolidButtonBinding2 solidButtonBinding2, TeviRecyclerView teviRecyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialTextView materialTextView, View view2) {
        // Passes 3 where the other constructor passes 0 as the first base argument. Field names do
        // not match the roles here: labelView holds the recycler view and footerView the refresh
        // layout.
        super(3, view, object);
        this.primaryView = constraintLayout;
        this.tertiaryView = frameLayout;
        this.secondaryView = solidButtonBinding2;
        this.labelView = teviRecyclerView;
        this.footerView = swipeRefreshLayout;
        this.titleView = materialTextView;
        this.auxiliaryView = view2;
    }
}
