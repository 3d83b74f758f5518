/*
 * Holds the five views of a divider row as final fields, each assigned once in the constructor.
 * There is no binding logic here, so any binding of values is done by a subclass.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that ImageTitleBinding2 extends: the views of its layout, one field each.
 */
public abstract class DividerItemBinding4 extends n_2 {
    public final ConstraintLayout rootView;
    public final TeviDivider divider;
    public final ShapeableImageView image;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * Protected, so it is built only through a subclass, which passes in the views it found.
     */
    protected DividerItemBinding4(Object bindingComponent, View root, ConstraintLayout rootView, TeviDivider divider, ShapeableImageView image, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(0, root, bindingComponent);
        this.rootView = rootView;
        this.divider = divider;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

