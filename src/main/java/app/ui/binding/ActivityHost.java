/*
 * Keeps the views of a seat-based layout in final fields, plus a viewModel slot that a subclass
 * fills, so the concrete binding can reach each view directly. The constructor only stores what it
 * is given and passes the root and binding component to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import app.golive.SeatViewModel;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;
import com.google.android.material.button.MaterialButton;

/**
 * The binding base that EventDetailBindingImpl extends: the views of its layout, one field each.
 */
public abstract class ActivityHost extends n_2 {
    public final TeviButtonCircle closeButton;
    public final MaterialButton joinButton;
    public final ConstraintLayout rootLayout;
    public final FrameLayout avatarContainer;
    public final LinearLayout infoLayout;
    public final NewSeatContainerView seatContainer;
    public final ProgressBar progressBar;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView countText;
    public final AppCompatTextView titleText;
    /**
     * The constructor leaves this null, and it stays null until a subclass or caller assigns it.
     */
    public SeatViewModel viewModel;

    /**
     * Arguments land in fields by position. The last three parameters are all AppCompatTextView,
     * so swapping description, count or title in a subclass call compiles without error but shows
     * text in the wrong view.
     */
    protected ActivityHost(Object bindingComponent, View root, TeviButtonCircle closeButton, MaterialButton joinButton, ConstraintLayout rootLayout, FrameLayout avatarContainer, LinearLayout infoLayout, NewSeatContainerView seatContainer, ProgressBar progressBar, AppCompatTextView descriptionText, AppCompatTextView countText, AppCompatTextView titleText) {
        super(2, root, bindingComponent);
        this.closeButton = closeButton;
        this.joinButton = joinButton;
        this.rootLayout = rootLayout;
        this.avatarContainer = avatarContainer;
        this.infoLayout = infoLayout;
        this.seatContainer = seatContainer;
        this.progressBar = progressBar;
        this.descriptionText = descriptionText;
        this.countText = countText;
        this.titleText = titleText;
    }
}
