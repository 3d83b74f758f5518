/*
 * An abstract base for a meeting-invitation binding. It holds the avatar, the two buttons and the
 * title view supplied by a subclass, plus the invitation model, and leaves setInvitation() to
 * subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.socket.model.SocketMeetingInvitationModel;

public abstract class MeetingInvitationBinding extends n_2 {
  public final ShapeableImageView avatarView;

  public final TeviButton acceptButton;

  public final TeviButton declineButton;

  public final MaterialTextView titleView;

  public SocketMeetingInvitationModel invitation;

  public MeetingInvitationBinding(Object componentRef, View root, ShapeableImageView avatarView,
      TeviButton acceptButton, TeviButton declineButton, MaterialTextView titleView) {
    // The first argument is 0 here, while ProfileBinding5, which holds four included bindings,
    // passes 4.
    super(0, root, componentRef);
    this.avatarView = avatarView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.titleView = titleView;
  }

  public abstract void setInvitation(SocketMeetingInvitationModel invitation);
}
