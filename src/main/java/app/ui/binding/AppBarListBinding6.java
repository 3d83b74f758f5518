/*
 * Keeps the views of a voting layout in final fields, plus a viewModel slot that a subclass fills,
 * so the concrete binding can reach each view directly. The constructor only assigns the fields
 * and passes the root and binding component on.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.n_2;
import app.voting2.VotingViewerViewModel;
import androidx.recyclerview.widget.RecyclerView;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that VotingCardBinding extends: the views of its layout, one field each.
 */
public abstract class AppBarListBinding6 extends n_2 {
    public final MaterialButton actionButton;
    public final LinearLayout container;
    public final ShapeableImageView avatarImage;
    public final RecyclerView recyclerView;
    public final DsAppBar appBar;
    public final MaterialTextView emptyText;
    /**
     * The constructor never sets this, so it stays null until someone assigns it.
     */
    public VotingViewerViewModel viewModel;

    /**
     * Every parameter here has a different view type, so passing two of them in the wrong order
     * fails to compile instead of silently wiring the wrong views.
     */
    protected AppBarListBinding6(Object bindingComponent, View root, MaterialButton actionButton, LinearLayout container, ShapeableImageView avatarImage, RecyclerView recyclerView, DsAppBar appBar, MaterialTextView emptyText) {
        super(2, root, bindingComponent);
        this.actionButton = actionButton;
        this.container = container;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.emptyText = emptyText;
    }
}
