/*
 * Holds the views of a share layout as final fields, filled once by the constructor from its
 * arguments in order, plus a mutable shareModel field. Subclasses implement setShareModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.ShareModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class ShareBindingBase extends n_2 {
    public final TeviButtonSolidMain shareButton;
    public final ConstraintLayout container;
    public final FrameLayout frame;
    public final ShapeableImageView imageFirst;
    public final ShapeableImageView imageSecond;
    public final ShapeableImageView imageThird;
    /**
     * The only non-final field; this class never assigns it, so it starts as null.
     */
    public ShareModel shareModel;

    public ShareBindingBase(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, ConstraintLayout constraintLayout, FrameLayout frameLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3) {
        super(0, view, obj);

        this.shareButton = teviButtonSolidMain;
        this.container = constraintLayout;
        this.frame = frameLayout;
        this.imageFirst = shapeableImageView;
        this.imageSecond = shapeableImageView2;
        this.imageThird = shapeableImageView3;
    }

    public abstract void setShareModel(ShareModel shareModel);
}
