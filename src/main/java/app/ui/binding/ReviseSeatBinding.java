/*
 * Holds references to the views of one layout, plus a LiveRoomViewModel reference, as an abstract
 * base built on n_2. The constructor stores every view the caller passes in and then looks up six
 * further views by id inside the given root view. Those six may be null when the inflated layout
 * lacks them. No method here reads or changes the views; the class only hands them out through
 * public final fields for subclasses and callers to use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;

import app.live.LiveRoomViewModel;

public abstract class ReviseSeatBinding extends n_2 {
    /**
     * Public final fields give callers direct access to each view, and none can be reassigned
     * after construction.
     */
    public final ConstraintLayout rootLayout;
    public final TeviButtonSolidMain primaryAction;
    public final TeviButtonSolidMain secondaryAction;
    public final TeviButton buttonOne;
    public final TeviButton buttonTwo;
    public final TeviButton buttonThree;
    public final TeviButton buttonFour;
    public final TeviButton buttonFive;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout bottomPanel;
    public final FrameLayout seatFrame;
    public final ConstraintLayout controlPanel;
    public final FragmentContainerView chatContainer;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    public final AppCompatImageView closeIcon;
    public final TeviButtonCircle circleButton;
    public final AppCompatImageView micIcon;
    public final ShapeableImageView avatar;
    public final AppCompatImageView cameraIcon;
    /**
     * divider, separator and footerDivider are typed only as View, so a caller needing a specific
     * widget has to cast.
     */
    public final View divider;
    public final ConstraintLayout infoLayout;
    public final LinearLayout seatRowOne;
    public final LinearLayout seatRowTwo;
    public final LinearLayout seatRowThree;
    public final LinearLayout seatRowFour;
    public final NewSeatContainerView seatContainer;
    public final View separator;
    public final RecyclerView participantList;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    /**
     * subtitleText is a plain TextView, while the other text fields are AppCompatTextView.
     */
    public final TextView subtitleText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView footerText;
    public final View footerDivider;
    // Views the event callbacks read, looked up by id; null where a layout variant lacks them.
    public final View loadingView;
    public final View overlayView;
    public final TextView priceText;
    public final TeviButton actionButton;
    /** The go-live preview that LiveThumbnailRunnable shrinks to a corner, and the captured frame shown in it. */
    public final View previewView;
    public final ImageView thumbnailView;

    /**
     * Not set by the constructor, so it stays null until a subclass or caller assigns it.
     */
    public LiveRoomViewModel viewModel;

    /**
     * Views are matched to fields purely by position; five TeviButton, four FrameLayout and four
     * LinearLayout parameters sit side by side, so swapping two of the same type compiles and
     * silently wires the wrong view.
     */
    public ReviseSeatBinding(Object component, View view, int var, ConstraintLayout rootLayout, TeviButtonSolidMain primaryAction, TeviButtonSolidMain secondaryAction, TeviButton buttonOne, TeviButton buttonTwo, TeviButton buttonThree, TeviButton buttonFour, TeviButton buttonFive, ConstraintLayout topPanel, ConstraintLayout bottomPanel, FrameLayout seatFrame, ConstraintLayout controlPanel, FragmentContainerView chatContainer, FrameLayout leftFrame, FrameLayout rightFrame, FrameLayout topFrame, FrameLayout bottomFrame, AppCompatImageView closeIcon, TeviButtonCircle circleButton, AppCompatImageView micIcon, ShapeableImageView avatar, AppCompatImageView cameraIcon, View divider, ConstraintLayout infoLayout, LinearLayout seatRowOne, LinearLayout seatRowTwo, LinearLayout seatRowThree, LinearLayout seatRowFour, NewSeatContainerView seatContainer, View separator, RecyclerView participantList, ProgressBar progressBar, AppCompatTextView titleText, TextView subtitleText, AppCompatTextView statusText, AppCompatTextView footerText, View footerDivider) {
        super(var, view, component);
        // Stored as given with no null check, so a null argument becomes a null field.
        this.rootLayout = rootLayout;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.seatFrame = seatFrame;
        this.controlPanel = controlPanel;
        this.chatContainer = chatContainer;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.closeIcon = closeIcon;
        this.circleButton = circleButton;
        this.micIcon = micIcon;
        this.avatar = avatar;
        this.cameraIcon = cameraIcon;
        this.divider = divider;
        this.infoLayout = infoLayout;
        this.seatRowOne = seatRowOne;
        this.seatRowTwo = seatRowTwo;
        this.seatRowThree = seatRowThree;
        this.seatRowFour = seatRowFour;
        this.seatContainer = seatContainer;
        this.separator = separator;
        this.participantList = participantList;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
        // These lookups run after super and search the given view and its descendants;
        // findViewById returns null for an absent id, and the final field then stays null for the
        // binding's lifetime, so each use needs a null check.
        this.loadingView = view.findViewById(R.id.loading_view);
        this.overlayView = view.findViewById(R.id.overlay_view);
        this.priceText = view.findViewById(R.id.price_text);
        this.actionButton = view.findViewById(R.id.action_button);
        // previewView and thumbnailView come from separate lookups, so a layout may supply one
        // without the other.
        this.previewView = view.findViewById(R.id.preview_view);
        this.thumbnailView = view.findViewById(R.id.thumbnail_view);
    }
}
