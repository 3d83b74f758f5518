/*
 * Holds the views of a meeting participant row (a spotlight button, two frames, two shapeable
 * images and a name text) plus a SocketMeetingParticipantsModel slot. The constructor stores each
 * view and never sets model, so model starts null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.n_2;
import com.drasavio.socket.model.SocketMeetingParticipantsModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that ParticipantItemBinding extends (the one the mapper builds of the classes
 * that name this base): the views of its layout, one field each.
 */
public abstract class BaseEditFormBinding extends n_2 {
    public final TeviButton spotlightButton;
    public final FrameLayout containerFrame;
    public final FrameLayout hostFrame;
    public final ShapeableImageView memberIcon;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView nameText;
    /**
     * Public and mutable with no setter in this class, so whatever code shows a participant has to
     * assign it.
     */
    public SocketMeetingParticipantsModel model;

    /**
     * containerFrame and hostFrame are both FrameLayout, and memberIcon and avatarImage are both
     * ShapeableImageView, so either adjacent pair can be swapped at a call site without a compile
     * error.
     */
    protected BaseEditFormBinding(Object bindingComponent, View root, TeviButton spotlightButton, FrameLayout containerFrame, FrameLayout hostFrame, ShapeableImageView memberIcon, ShapeableImageView avatarImage, MaterialTextView nameText) {
        super(0, root, bindingComponent);
        this.spotlightButton = spotlightButton;
        this.containerFrame = containerFrame;
        this.hostFrame = hostFrame;
        this.memberIcon = memberIcon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
