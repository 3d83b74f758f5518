/*
 * Keeps the views of a list screen layout as final non-null fields: two action buttons, a
 * load-more progress bar, the recycler view, the app bar and four text views. The constructor
 * stores each argument under the field of the same name and does nothing else, and subclasses read
 * these fields directly.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class RecyclerBindingBase extends androidx.databinding.n_2 {

    // views
    @androidx.annotation.NonNull
    public final MaterialButton btnActionPrimary;
    @androidx.annotation.NonNull
    public final MaterialButton btnActionSecondary;
    @androidx.annotation.NonNull
    public final LinearProgressIndicator loadMoreProgressBar;
    @androidx.annotation.NonNull
    public final TeviRecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final DsAppBar topAppBar;
    @androidx.annotation.NonNull
    public final MaterialTextView tvEmptyMessage;
    @androidx.annotation.NonNull
    public final MaterialTextView tvEmptySubtitle;
    @androidx.annotation.NonNull
    public final MaterialTextView tvEmptyTitle;
    @androidx.annotation.NonNull
    public final MaterialTextView tvSyncStatus;

    /**
     * Arguments come in field declaration order; swapping two of the text views would store them
     * under the wrong names without any error, because their types match.
     */
    public RecyclerBindingBase(Object _bindingComponent, View _root, MaterialButton btnActionPrimary
, MaterialButton btnActionSecondary
, LinearProgressIndicator loadMoreProgressBar
, TeviRecyclerView recyclerView
, DsAppBar topAppBar
, MaterialTextView tvEmptyMessage
, MaterialTextView tvEmptySubtitle
, MaterialTextView tvEmptyTitle
, MaterialTextView tvSyncStatus
) {
        super(0, _root, _bindingComponent);
        this.btnActionPrimary = btnActionPrimary;
        this.btnActionSecondary = btnActionSecondary;
        this.loadMoreProgressBar = loadMoreProgressBar;
        this.recyclerView = recyclerView;
        this.topAppBar = topAppBar;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvEmptySubtitle = tvEmptySubtitle;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvSyncStatus = tvSyncStatus;
    }
}
