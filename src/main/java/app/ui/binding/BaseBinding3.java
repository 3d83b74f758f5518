/*
 * Holds the views of a meeting invitation row (a container, a button, notify and mute switches,
 * icons and labels) plus two mutable model slots, a MeetingViewModel and a
 * SocketMeetingInvitationModel. The constructor only stores the view references. The invitation
 * reaches the binding through the abstract setMeetingInvitation, which each concrete subclass
 * implements, while viewModel has no setter in this class.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import com.drasavio.socket.model.SocketMeetingInvitationModel;
import app.adapter.MeetingViewModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that MeetingInvitationBinding5 extends: the views of its layout, one field each.
 */
public abstract class BaseBinding3 extends n_2 {
    public final ConstraintLayout view1;
    public final TeviButtonSolidSub view2;
    public final SwitchCompat notifySwitch;
    public final SwitchCompat muteSwitch;
    public final ConstraintLayout invitationContent;
    public final AppCompatImageView muteIcon;
    public final AppCompatImageView reminderIcon;
    public final AppCompatTextView view8;
    public final MaterialTextView muteLabel;
    public final MaterialTextView reminderLabel;
    public final AppCompatTextView subTitle;
    /**
     * Neither model field is final or set by the constructor, so both start null and hold whatever
     * was last assigned.
     */
    public MeetingViewModel viewModel;
    public SocketMeetingInvitationModel meetingInvitation;

    /**
     * Abstract, so the concrete binding decides how a new invitation is stored and shown in its
     * views; this class gives no default.
     */
    public abstract void setMeetingInvitation(SocketMeetingInvitationModel meetingInvitation);

    /**
     * notifySwitch and muteSwitch are adjacent SwitchCompat parameters, and muteIcon and
     * reminderIcon adjacent image views, so argument order alone keeps each pair apart.
     */
    protected BaseBinding3(Object bindingComponent, View root, ConstraintLayout view1, TeviButtonSolidSub view2, SwitchCompat notifySwitch, SwitchCompat muteSwitch, ConstraintLayout invitationContent, AppCompatImageView muteIcon, AppCompatImageView reminderIcon, AppCompatTextView view8, MaterialTextView muteLabel, MaterialTextView reminderLabel, AppCompatTextView subTitle) {
        super(3, root, bindingComponent);
        this.view1 = view1;
        this.view2 = view2;
        this.notifySwitch = notifySwitch;
        this.muteSwitch = muteSwitch;
        this.invitationContent = invitationContent;
        this.muteIcon = muteIcon;
        this.reminderIcon = reminderIcon;
        this.view8 = view8;
        this.muteLabel = muteLabel;
        this.reminderLabel = reminderLabel;
        this.subTitle = subTitle;
    }
}
