/*
 * Holds the views of a search input layout: an edit text, an image view and a LinearLayout, with
 * the last two also reachable under a second field name. inflate() builds the binding for
 * tevi_search_layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class InputBaseBinding extends n_2 {
    public static final int sIdBase = 0;
    public final LinearLayout btnMore;
    public final ShapeableImageView btnSend;
    public final AppCompatEditText input;
    /** btnSend and btnMore under the names the bound layout's binding uses. */
    public final ShapeableImageView ivActionSelectImage;
    public final LinearLayout container;

    /**
     * Each alias pair holds one object, so anything set through btnSend is visible through
     * ivActionSelectImage, and likewise for btnMore and container.
     */
    public InputBaseBinding(Object obj, View view, AppCompatEditText appCompatEditText, ShapeableImageView shapeableImageView, LinearLayout linearLayout) {
        super(0, view, obj);
        this.input = appCompatEditText;
        this.btnSend = shapeableImageView;
        this.btnMore = linearLayout;
        this.ivActionSelectImage = shapeableImageView;
        this.container = linearLayout;
    }

    public static InputBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root is not added to it.
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.tevi_search_layout, root, attachToRoot);
    }
}
