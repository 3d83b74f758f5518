/*
 * Abstract view holder for a block with two ShapeableImageViews, a LinearLayout, a
 * ConstraintLayout, and title and description text views, all final public fields. The constructor
 * only stores the views it is given. The static inflate helper builds the block from its layout
 * through DataBindingUtil and returns the library-created binding cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class InfoBlockBinding extends n_2 {
    public static final int NONE;
    public final ShapeableImageView leftImageView;
    public final ShapeableImageView rightImageView;
    public final LinearLayout contentLayout;
    public final ConstraintLayout constraintLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;

    static {
        NONE = 0;
    }

    /**
     * Arguments are stored by position, so the left image must come before the right one and the
     * title before the description. Swapping two views of the same type still compiles but wires
     * the wrong field.
     */
    public InfoBlockBinding(Object _bindingComponent, View _root, ShapeableImageView leftImageView, ShapeableImageView rightImageView, LinearLayout contentLayout, ConstraintLayout constraintLayout, AppCompatTextView titleText, AppCompatTextView descriptionText) {
        super(0, _root, _bindingComponent);
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
        this.contentLayout = contentLayout;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public static InfoBlockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.view_layout_balance, root, attachToRoot);
    }
}
