package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding base that ProductDetailBinding extends: the views of its layout, one field each.
 */
public abstract class ArrivalDateBinding extends n_2 {
    public final ConstraintLayout view1;
    public final ConstraintLayout view2;
    public final AppCompatImageView view3;
    public final AppCompatImageView view4;
    public final ShapeableImageView view5;
    public final AppCompatImageView view6;
    public final DsAppBar view7;
    public final AppCompatTextView view8;
    public final AppCompatTextView view9;
    public final AppCompatTextView view10;
    public final AppCompatTextView view11;
    public final AppCompatTextView view12;
    public final AppCompatTextView view13;

    protected ArrivalDateBinding(Object bindingComponent, View root, ConstraintLayout view1, ConstraintLayout view2, AppCompatImageView view3, AppCompatImageView view4, ShapeableImageView view5, AppCompatImageView view6, DsAppBar view7, AppCompatTextView view8, AppCompatTextView view9, AppCompatTextView view10, AppCompatTextView view11, AppCompatTextView view12, AppCompatTextView view13) {
        super(0, root, bindingComponent);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.view13 = view13;
    }
}

