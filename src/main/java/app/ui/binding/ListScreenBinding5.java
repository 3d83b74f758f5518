/*
 * Abstract binding holder for a list screen that stores an action button, a constraint layout, a
 * recycler view, an app bar and three text views as final fields. The constructor takes them in an
 * order that differs from the field declarations, so positional callers must follow the parameter
 * list, not the field order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class ListScreenBinding5 extends androidx.databinding.n_2 {
    public final TeviButtonSolidMain actionButton;
    public final DsAppBar appBar;
    public final AppCompatTextView emptyText;
    public final ConstraintLayout listLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public ListScreenBinding5(Object bindingComponent, View view, TeviButtonSolidMain actionButton, ConstraintLayout listLayout,
            RecyclerView recyclerView, DsAppBar appBar, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView emptyText) {
        super(0, view, bindingComponent);
        this.actionButton = actionButton;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }
}
