/*
 * Holds final references to a header layout's views: an avatar, a container, an app bar, seven
 * text views and a divider, all received from the caller. It also holds two more views that it
 * looks up itself under the root by ID. Construction is the only work: the root and binding
 * component go to the n_2 constructor, and every field is set once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.drasavio.android.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.ds.components.DsAppBar;

public abstract class HeaderBinding extends n_2 {

    @NonNull
    public final TeviAvatarView avatar;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final DsAppBar appBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView captionText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final View divider;
    /** The pending leave request's row and its rejoin text (LeaveMcnHeaderJob); null in a layout without them. */
    public final View leaveRequestView;
    public final TextView rejoinText;

    /**
     * _root must be non-null, because besides going to n_2 it is searched for the two extra views.
     */
    public HeaderBinding(Object _bindingComponent, View _root, TeviAvatarView avatar,
            ConstraintLayout container, DsAppBar appBar, AppCompatTextView titleText,
            MaterialTextView subtitleText, MaterialTextView captionText,
            AppCompatTextView statusText, AppCompatTextView countText,
            AppCompatTextView dateText, AppCompatTextView priceText, View divider) {
        super(0, _root, _bindingComponent);
        this.avatar = avatar;
        this.container = container;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.statusText = statusText;
        this.countText = countText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.divider = divider;
        // These two fields come from a lookup in _root's subtree, not from constructor arguments,
        // and they carry no @NonNull.
        this.leaveRequestView = _root.findViewById(R.id.leave_request_view);
        // findViewById is generic, so if the view with this ID isn't a TextView, the assignment
        // throws ClassCastException in the constructor.
        this.rejoinText = _root.findViewById(R.id.rejoin_text);
    }
}
