/*
 * Holds the views of a meeting invitation item, each stored once by the constructor, plus two
 * mutable slots for a view model and an invitation model. Concrete subclasses must implement
 * setMeetingInvitation() to take a new invitation model.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;
import com.drasavio.socket.model.SocketMeetingInvitationModel;

import app.adapter.MeetingViewModel;

public abstract class MeetingInvitationBinding3 extends n_2 {
    public final ConstraintLayout layoutContainer;

    public final TeviButtonSolidSub btnAccept;

    public final SwitchCompat switchNotifyNewMessage;

    public final SwitchCompat switchNotifyNewMessageMute;

    public final ConstraintLayout layoutContent;

    public final AppCompatImageView imvAvata;

    public final AppCompatImageView imvLogo;

    /**
     * Neither this nor meetingInvitationModel is set by the constructor, so both start as null.
     */
    public MeetingViewModel mViewModel;

    public SocketMeetingInvitationModel meetingInvitationModel;

    public final AppCompatTextView txvTitle;

    public final MaterialTextView txvTime;

    public final MaterialTextView txvSubtitle;

    public final AppCompatTextView txvStatus;

    public MeetingInvitationBinding3(Object obj, View view, ConstraintLayout layoutContainer, TeviButtonSolidSub btnAccept, SwitchCompat switchNotifyNewMessage,
                                     SwitchCompat switchNotifyNewMessageMute, ConstraintLayout layoutContent, AppCompatImageView imvAvata, AppCompatImageView imvLogo, AppCompatTextView txvTitle,
                                     MaterialTextView txvTime, MaterialTextView txvSubtitle, AppCompatTextView txvStatus) {
        // Passes the fixed value 3 as the superclass's first argument. The live room binding
        // passes a caller-supplied int there and the message buttons binding passes 0.
        super(3, view, obj);
        this.layoutContainer = layoutContainer;
        this.btnAccept = btnAccept;
        this.switchNotifyNewMessage = switchNotifyNewMessage;
        this.switchNotifyNewMessageMute = switchNotifyNewMessageMute;
        this.layoutContent = layoutContent;
        this.imvAvata = imvAvata;
        this.imvLogo = imvLogo;
        this.txvTitle = txvTitle;
        this.txvTime = txvTime;
        this.txvSubtitle = txvSubtitle;
        this.txvStatus = txvStatus;
    }

    /**
     * Abstract, so each concrete subclass decides how the model is kept and bound.
     */
    public abstract void setMeetingInvitation(SocketMeetingInvitationModel model);
}
