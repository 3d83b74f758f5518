package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout fragment_new_meeting_room_management_participants, which binds no variable or expression. */
public final class FragmentNewMeetingRoomManagementParticipantsBinding extends PlainLayoutBinding {
    public FragmentNewMeetingRoomManagementParticipantsBinding(View view) {
        super(view);
    }
}
