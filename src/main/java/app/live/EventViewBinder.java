/*
 * Runs one of two jobs for the live screen, chosen by kind and always using the activity and seat
 * binding captured at construction. Kind 0 takes a Bitmap and passes it to a task on the UI
 * thread. Any other kind takes an EventModel that may be null. For that event it shows the
 * overlay, then either fills in the price and action button for a paid member event or hides the
 * button. It then shuts down both players, leaves the RTC channel and removes both seats from the
 * seat container. Kind 1 and the default branch differ only in the kind given to the action
 * button's click listener.
 */
package app.live;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.PostVideoPlayer;
import app.tasks.BitmapUpdateTask;
import app.ui.binding.ReviseSeatBinding;
import app.ui.helpers.AppUtils;
import app.callbacks.ViewHelpers;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;

import io.agora.rtc2.RtcEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventViewBinder implements Function1 {
    public final NewGoLiveActivity activity;
    public final ReviseSeatBinding binding;
    /**
     * Chooses the branch in invoke: 0 handles a bitmap, 1 runs the event path with listener kind
     * 3, and any other value runs the event path with listener kind 0.
     */
    public final int kind;

    /**
     * The kind comes first in this constructor's parameter list, unlike the field order of the
     * other constructor.
     */
    public EventViewBinder(int i, NewGoLiveActivity activity, ReviseSeatBinding reviseSeatBinding) {
        this.kind = i;
        this.binding = reviseSeatBinding;
        this.activity = activity;
    }

    /**
     * This constructor fixes kind at 0, so an instance built with it always runs the bitmap
     * branch.
     */
    public EventViewBinder(NewGoLiveActivity activity, ReviseSeatBinding reviseSeatBinding) {
        this.kind = 0;
        this.activity = activity;
        this.binding = reviseSeatBinding;
    }

    /**
     * Each branch casts the argument without checking it, so a non-null argument whose type does
     * not match the kind throws ClassCastException. Every branch returns Unit.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NewGoLiveActivity activity = this.activity;
        ReviseSeatBinding reviseSeatBinding = this.binding;
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                int i = NewGoLiveActivity.DEFAULT_TYPE;
                // runOnUiThread lets this callback be invoked from any thread: the task runs at
                // once when already on the UI thread and is posted otherwise.
                activity.runOnUiThread(new BitmapUpdateTask(bitmap, 8, reviseSeatBinding, activity));
                return Unit.INSTANCE;
            case 1:
                EventModel eventModel = (EventModel) obj;
                int i10 = NewGoLiveActivity.DEFAULT_TYPE;
                // The overlay is made VISIBLE (0) for every event, paid or not. Each optional view
                // in the binding is null-checked before use.
                View view = reviseSeatBinding.overlayView;
                if (view != null) {
                    view.setVisibility(0);
                }
                activity.getViewModel();
                TextView priceText = reviseSeatBinding.priceText;
                TeviButton actionButton = reviseSeatBinding.actionButton;
                // A null event, or one that is not a paid member event, hides the action button
                // (GONE, 8) and sets a fixed string. Note that the price shown on the other path
                // is read from the view model's eventValue, not from the argument.
                if (eventModel == null || !eventModel.isPaidAndMemberEvent()) {
                    if (actionButton != null) {
                        actionButton.setVisibility(8);
                    }
                    if (priceText != null) {
                        priceText.setText(activity.getString(2132021297));
                    }
                } else {
                    if (priceText != null) {
                        EventModel eventValue = activity.getViewModel().eventValue;
                        String price = eventValue != null ? eventValue.getPrice() : null;
                        // When eventValue or its price is null, null is passed as the format
                        // argument here. The button label below substitutes an empty string
                        // instead.
                        priceText.setText(activity.getString(2132020123, price != null ? AppUtils.formatNumberString(price) : null));
                    }
                    if (actionButton != null) {
                        int i11 = 2131099831;
                        int i12 = 2132019705;
                        EventModel eventValue2 = activity.getViewModel().eventValue;
                        String price2 = eventValue2 != null ? eventValue2.getPrice() : null;
                        String strFormatNumberString = price2 != null ? AppUtils.formatNumberString(price2) : null;
                        Object[] objArr = new Object[1];
                        // An empty string stands in for a missing price, so the label's format
                        // argument is never null.
                        if (strFormatNumberString == null) {
                            strFormatNumberString = "";
                        }
                        objArr[0] = strFormatNumberString;
                        String strString = activity.getString(i12, objArr);
                        EventModel eventValue3 = activity.getViewModel().eventValue;
                        String price3 = eventValue3 != null ? eventValue3.getPrice() : null;
                        String strFormatNumberString2 = price3 != null ? AppUtils.formatNumberString(price3) : null;
                        String str = strFormatNumberString2 == null ? "" : strFormatNumberString2;
                        // The price is read from eventValue again and formatted again. It is
                        // passed as the substring together with the full label and the resource id
                        // held in i11.
                        ViewHelpers.setColoredSubstring(actionButton, strString, str, i11);
                    }
                    if (actionButton != null) {
                        // The click listener is attached only on the paid path. Its kind, 3, is
                        // the only difference from the default branch.
                        actionButton.setOnClickListener(new LiveViewClickListener(3, activity, reviseSeatBinding));
                    }
                    // The footer and the button are made visible only after the text and listener
                    // have been set.
                    View view2 = reviseSeatBinding.footerView;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                    if (actionButton != null) {
                        actionButton.setVisibility(0);
                    }
                }
                // From here on the steps run for paid and free events alike: the loading view is
                // hidden and the player container is shown.
                View view3 = reviseSeatBinding.loadingView;
                if (view3 != null) {
                    view3.setVisibility(8);
                }
                View playerContainer = reviseSeatBinding.playerContainer;
                if (playerContainer != null) {
                    playerContainer.setVisibility(0);
                }
                // Each player is released before its field is nulled, so a later reader of the
                // activity fields finds null rather than a released player.
                ExoPlayer exoPlayer = activity.exoPlayer;
                if (exoPlayer != null) {
                    exoPlayer.release();
                }
                PostVideoPlayer postVideoPlayer = activity.postVideoPlayer;
                if (postVideoPlayer != null) {
                    // The reference is dropped just below, whatever releaseIfEnded does.
                    postVideoPlayer.releaseIfEnded();
                }
                activity.postVideoPlayer = null;
                activity.exoPlayer = null;
                // The view model's eventStateSyncer is cleared in the same teardown as the
                // players.
                activity.getViewModel().eventStateSyncer = null;
                RtcEngine rtcEngine = activity.rtcEngine;
                if (rtcEngine != null) {
                    // leaveChannel takes the engine out of its channel, but the activity keeps its
                    // rtcEngine reference.
                    rtcEngine.leaveChannel();
                }
                // releasePlayer runs after exoPlayer and postVideoPlayer are already null.
                activity.releasePlayer();
                activity.remoteSurfaceView = null;
                // The mute and camera flags are reset to false along with the surface reference.
                activity.isMuted = false;
                activity.isCameraOn = false;
                NewSeatContainerView seatContainer = reviseSeatBinding.seatContainer;
                // Both the HLS seat and the Agora seat are removed, so this path ends with neither
                // kind of seat in the container.
                seatContainer.removeHlsSeat();
                seatContainer.removeAgoraSeat();
                return Unit.INSTANCE;
            default:
                // Same steps as kind 1 from start to finish, except for the listener kind on the
                // action button.
                EventModel eventModel2 = (EventModel) obj;
                int i13 = NewGoLiveActivity.DEFAULT_TYPE;
                View view4 = reviseSeatBinding.overlayView;
                if (view4 != null) {
                    view4.setVisibility(0);
                }
                activity.getViewModel();
                TextView priceText2 = reviseSeatBinding.priceText;
                TeviButton actionButton2 = reviseSeatBinding.actionButton;
                // Same test as kind 1: a null or non-paid event hides the button and shows the
                // fixed string.
                if (eventModel2 == null || !eventModel2.isPaidAndMemberEvent()) {
                    if (actionButton2 != null) {
                        actionButton2.setVisibility(8);
                    }
                    if (priceText2 != null) {
                        priceText2.setText(activity.getString(2132021297));
                    }
                } else {
                    if (priceText2 != null) {
                        EventModel eventValue4 = activity.getViewModel().eventValue;
                        String price4 = eventValue4 != null ? eventValue4.getPrice() : null;
                        // As in kind 1, a missing price reaches the format call as null.
                        priceText2.setText(activity.getString(2132020123, price4 != null ? AppUtils.formatNumberString(price4) : null));
                    }
                    if (actionButton2 != null) {
                        int i14 = 2131099831;
                        int i15 = 2132019705;
                        EventModel eventValue5 = activity.getViewModel().eventValue;
                        String price5 = eventValue5 != null ? eventValue5.getPrice() : null;
                        String strFormatNumberString3 = price5 != null ? AppUtils.formatNumberString(price5) : null;
                        Object[] objArr2 = new Object[1];
                        if (strFormatNumberString3 == null) {
                            strFormatNumberString3 = "";
                        }
                        objArr2[0] = strFormatNumberString3;
                        String strString2 = activity.getString(i15, objArr2);
                        EventModel eventValue6 = activity.getViewModel().eventValue;
                        String price6 = eventValue6 != null ? eventValue6.getPrice() : null;
                        String strFormatNumberString4 = price6 != null ? AppUtils.formatNumberString(price6) : null;
                        String str2 = strFormatNumberString4 == null ? "" : strFormatNumberString4;
                        ViewHelpers.setColoredSubstring(actionButton2, strString2, str2, i14);
                    }
                    if (actionButton2 != null) {
                        // Listener kind 0 here, where the kind 1 branch passes 3.
                        actionButton2.setOnClickListener(new LiveViewClickListener(0, activity, reviseSeatBinding));
                    }
                    View view5 = reviseSeatBinding.footerView;
                    if (view5 != null) {
                        view5.setVisibility(0);
                    }
                    if (actionButton2 != null) {
                        actionButton2.setVisibility(0);
                    }
                }
                // Shared tail: the UI is reset and playback torn down in the same order as kind 1.
                View view6 = reviseSeatBinding.loadingView;
                if (view6 != null) {
                    view6.setVisibility(8);
                }
                View playerContainer2 = reviseSeatBinding.playerContainer;
                if (playerContainer2 != null) {
                    playerContainer2.setVisibility(0);
                }
                ExoPlayer exoPlayer2 = activity.exoPlayer;
                if (exoPlayer2 != null) {
                    exoPlayer2.release();
                }
                PostVideoPlayer postVideoPlayer2 = activity.postVideoPlayer;
                if (postVideoPlayer2 != null) {
                    postVideoPlayer2.releaseIfEnded();
                }
                activity.postVideoPlayer = null;
                activity.exoPlayer = null;
                // Cleared after both player fields are nulled, matching kind 1.
                activity.getViewModel().eventStateSyncer = null;
                RtcEngine rtcEngine2 = activity.rtcEngine;
                if (rtcEngine2 != null) {
                    rtcEngine2.leaveChannel();
                }
                activity.releasePlayer();
                activity.remoteSurfaceView = null;
                activity.isMuted = false;
                activity.isCameraOn = false;
                NewSeatContainerView seatContainer2 = reviseSeatBinding.seatContainer;
                // The seat removals come last, after the RTC channel has been left and the local
                // state reset.
                seatContainer2.removeHlsSeat();
                seatContainer2.removeAgoraSeat();
                return Unit.INSTANCE;
        }
    }
}
