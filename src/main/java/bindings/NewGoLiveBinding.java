/*
 * Extends the seat screen binding with twenty-three more go-live views. The constructor forwards
 * the component, the root, an int and the thirty-seven seat screen views to ReviseSeatBinding,
 * then stores the remaining views in final fields. NewGoLiveBindingImpl resolves all sixty slots
 * and calls this constructor, so the argument order here must stay in step with the slot order
 * there.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;
import android.widget.LinearLayout;
import app.ui.binding.ReviseSeatBinding;

/**
 * Binding of the go-live screen (activity_new_live_player): the seat screen's views, which the
 * live base activity and its listeners read, plus the go-live controls that NewGoLiveActivity and
 * BaseLiveActivity read.
 */
public abstract class NewGoLiveBinding extends ReviseSeatBinding {
    /**
     * sidePanel and effectContainer take slots 37 and 38, the first two views after those
     * forwarded to the base class.
     */
    public final FrameLayout sidePanel;
    public final FrameLayout effectContainer;
    /**
     * primaryButton, secondaryButton and tertiaryButton receive the views with ids
     * go_live_toggle_button, go_live_landscape_button and go_live_rotate_button, slots 39 to 41.
     */
    public final View primaryButton;
    public final View secondaryButton;
    public final View tertiaryButton;
    /**
     * bannerText, startProgress and startButton come from slots 42 to 44.
     */
    public final TextView bannerText;
    public final ProgressBar startProgress;
    public final TextView startButton;
    public final View retryView;
    public final View obsPlaceholder;
    public final View liveControls;
    public final View viewerOverlay;
    public final FrameLayout playerContainer;
    /**
     * obsView is filled from slot 58, the go_live_obs_view id, even though it sits between the
     * fields for slots 49 and 50.
     */
    public final View obsView;
    public final View purchaseView;
    /**
     * Typed as a button class rather than plain View like most of the new fields; slots 51 and 52.
     */
    public final TeviButton watchNowButton;
    public final TeviButton memberWatchButton;
    public final View memberDivider;
    public final View recordButton;
    public final View endLiveButton;
    public final View episodeButton;
    /**
     * The only ImageView-typed field, filled from slot 57.
     */
    public final ImageView channelImage;
    /**
     * From slot 59, the last id-mapped slot.
     */
    public final View spotlightView;

    /**
     * The parameters after footerDivider follow the field order one to one; they are assigned
     * without casts or null checks, so the caller does the typing.
     */
    public NewGoLiveBinding(Object component, View view, int var, ConstraintLayout rootLayout, TeviButtonSolidMain primaryAction, TeviButtonSolidMain secondaryAction, TeviButton buttonOne, TeviButton buttonTwo, TeviButton buttonThree, TeviButton buttonFour, TeviButton buttonFive, ConstraintLayout topPanel, ConstraintLayout bottomPanel, FrameLayout seatFrame, ConstraintLayout controlPanel, FragmentContainerView chatContainer, FrameLayout leftFrame, FrameLayout rightFrame, FrameLayout topFrame, FrameLayout bottomFrame, AppCompatImageView closeIcon, TeviButtonCircle circleButton, AppCompatImageView micIcon, ShapeableImageView avatar, AppCompatImageView cameraIcon, View divider, ConstraintLayout infoLayout, LinearLayout seatRowOne, LinearLayout seatRowTwo, LinearLayout seatRowThree, LinearLayout seatRowFour, NewSeatContainerView seatContainer, View separator, RecyclerView participantList, ProgressBar progressBar, AppCompatTextView titleText, TextView subtitleText, AppCompatTextView statusText, AppCompatTextView footerText, View footerDivider,
            FrameLayout sidePanel, FrameLayout effectContainer, View primaryButton, View secondaryButton, View tertiaryButton, TextView bannerText, ProgressBar startProgress, TextView startButton, View retryView, View obsPlaceholder, View liveControls, View viewerOverlay, FrameLayout playerContainer,
            View obsView, View purchaseView, TeviButton watchNowButton, TeviButton memberWatchButton, View memberDivider, View recordButton, View endLiveButton, View episodeButton, ImageView channelImage, View spotlightView) {
        // The int goes to the base class unchanged; NewGoLiveBindingImpl passes 0 for it.
        super(component, view, var, rootLayout, primaryAction, secondaryAction, buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, topPanel, bottomPanel, seatFrame, controlPanel, chatContainer, leftFrame, rightFrame, topFrame, bottomFrame, closeIcon, circleButton, micIcon, avatar, cameraIcon, divider, infoLayout, seatRowOne, seatRowTwo, seatRowThree, seatRowFour, seatContainer, separator, participantList, progressBar, titleText, subtitleText, statusText, footerText, footerDivider);
        // Each remaining parameter is stored in the field of the same name.
        this.sidePanel = sidePanel;
        this.effectContainer = effectContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.bannerText = bannerText;
        this.startProgress = startProgress;
        this.startButton = startButton;
        this.retryView = retryView;
        this.obsPlaceholder = obsPlaceholder;
        this.liveControls = liveControls;
        this.viewerOverlay = viewerOverlay;
        this.playerContainer = playerContainer;
        this.obsView = obsView;
        this.purchaseView = purchaseView;
        this.watchNowButton = watchNowButton;
        this.memberWatchButton = memberWatchButton;
        this.memberDivider = memberDivider;
        this.recordButton = recordButton;
        this.endLiveButton = endLiveButton;
        this.episodeButton = episodeButton;
        this.channelImage = channelImage;
        this.spotlightView = spotlightView;
    }
}
