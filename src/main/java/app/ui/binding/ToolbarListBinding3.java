package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarClose;

import app.share.Presenter;

/**
 * The binding base that ProfileBinding3 extends: a toolbar over a list whose load state follows
 * the view model, with a title and a description text. Its one observed field is the view
 * model's load state.
 */
public abstract class ToolbarListBinding3 extends n_2 {
    public final LinearLayout container;
    public final ShapeableImageView imageView;
    public final TeviRecyclerView recyclerView;
    public final TeviToolbarClose toolbar;
    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;
    public Presenter viewModel;

    protected ToolbarListBinding3(Object bindingComponent, View root, LinearLayout container, ShapeableImageView imageView, TeviRecyclerView recyclerView, TeviToolbarClose toolbar, MaterialTextView titleText, MaterialTextView descriptionText) {
        super(1, root, bindingComponent);
        this.container = container;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
