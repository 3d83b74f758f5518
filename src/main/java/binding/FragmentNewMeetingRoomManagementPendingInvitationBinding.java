package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_new_meeting_room_management_pending_invitation, which binds no variable or expression. */
public final class FragmentNewMeetingRoomManagementPendingInvitationBinding extends PlainLayoutBinding {
    public FragmentNewMeetingRoomManagementPendingInvitationBinding(View view) {
        super(view);
    }
}
