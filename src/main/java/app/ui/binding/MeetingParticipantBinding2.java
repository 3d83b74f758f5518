/*
 * Abstract binding base for a meeting participant row. It keeps a button, two frame layouts, two
 * images, an icon and a text view in final fields, and leaves the participant model to a setter
 * that each concrete subclass must supply.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.socket.model.SocketMeetingParticipantsModel;

public abstract class MeetingParticipantBinding2 extends n_2 {

    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public SocketMeetingParticipantsModel participant;

    public final FrameLayout avatarContainer;
    public final ShapeableImageView avatarImage;

    public final FrameLayout badgeContainer;

    public final TeviButton joinButton;

    public final AppCompatImageView micIcon;

    public final MaterialTextView nameText;

    public final ShapeableImageView statusImage;

    /**
     * Mapping is positional: the first FrameLayout goes to avatarContainer and the second to
     * badgeContainer. The first ShapeableImageView goes to avatarImage and the second to
     * statusImage.
     */
    public MeetingParticipantBinding2(Object obj, View view, TeviButton teviButton, FrameLayout frameLayout, FrameLayout frameLayout2, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, AppCompatImageView appCompatImageView, MaterialTextView materialTextView) {
        super(0, view, obj);
        joinButton = teviButton;
        avatarContainer = frameLayout;
        badgeContainer = frameLayout2;
        avatarImage = shapeableImageView;
        statusImage = shapeableImageView2;
        micIcon = appCompatImageView;
        nameText = materialTextView;
    }

    public abstract void setParticipant(SocketMeetingParticipantsModel socketMeetingParticipantsModel);
}
