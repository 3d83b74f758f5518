/*
 * Holds the views of a direct message layout: a button, two constraint layouts, two images, a
 * status row and three text views. Three of its fields hold binding objects (ContainerBinding,
 * ConstraintRootBinding and IconRowBinding) instead of plain views. The protected constructor
 * forwards the root and binding component and then stores every reference as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.button.TeviButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding base that DirectMessageBinding extends: the views of its layout, one field each.
 */
public abstract class BaseDirectMessageBinding extends n_2 {
    public final TeviButton view1;
    public final ConstraintLayout conspMsg;
    /**
     * A binding object, not a view, so its views are reached through its own fields rather than by
     * treating it as one view.
     */
    public final ContainerBinding progressView;
    public final ConstraintLayout conspPhoto;
    public final ShapeableImageView view5;
    public final AppCompatImageView view6;
    public final LinearLayout statusLayout;
    /**
     * stateModel and infoModel hold binding types too, not data models, and are used the same way
     * as progressView.
     */
    public final ConstraintRootBinding stateModel;
    public final IconRowBinding infoModel;
    public final AppCompatTextView view10;
    public final AppCompatTextView view11;
    public final AppCompatTextView view12;

    /**
     * view10, view11 and view12 are three AppCompatTextView parameters in a row, so the call-site
     * order decides which field each lands in.
     */
    protected BaseDirectMessageBinding(Object bindingComponent, View root, TeviButton view1, ConstraintLayout conspMsg, ContainerBinding progressView, ConstraintLayout conspPhoto, ShapeableImageView view5, AppCompatImageView view6, LinearLayout statusLayout, ConstraintRootBinding stateModel, IconRowBinding infoModel, AppCompatTextView view10, AppCompatTextView view11, AppCompatTextView view12) {
        super(3, root, bindingComponent);
        this.view1 = view1;
        this.conspMsg = conspMsg;
        this.progressView = progressView;
        this.conspPhoto = conspPhoto;
        this.view5 = view5;
        this.view6 = view6;
        this.statusLayout = statusLayout;
        this.stateModel = stateModel;
        this.infoModel = infoModel;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
    }
}
