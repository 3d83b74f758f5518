/*
 * Holds direct references to the views of a message detail layout so that subclasses can fill them
 * in bindMessage. The constructor passes a subset of the views up to ChatBinding and stores every
 * view in its own field. Five more views are looked up by id on the root. The MessageDetailModel
 * field is not set here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.socket.model.MessageDetailModel;

public abstract class MessageDetailBinding extends ChatBinding {
    public final TeviButton button;
    public final ChannelNameCommonView channelName;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ShapeableImageView avatar;
    public final ShapeableImageView avatarOne;
    public final ShapeableImageView avatarTwo;
    public final ConstraintLayout contentLayout;
    public final RecyclerView messageList;
    public final AppCompatTextView timeText;
    public final MaterialTextView statusText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    /** The promoted app or banner slot and its image. */
    public final ConstraintLayout promoteLayout;
    public final ShapeableImageView promoteIcon;
    public MessageDetailModel messageDetail;
    /** Views the live chat screen reads by id (ChatVisibleContentFragment and its collectors). */
    public final View paidInteractionLayout;
    public final android.widget.TextView paidInteractionText;
    public final android.widget.TextView countdownText;
    public final android.widget.ImageView statusIcon;
    public final View pinMessageLayout;

    public MessageDetailBinding(Object component, View root, TeviButton button, AppCompatTextView nameText, ChannelNameCommonView channelName, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ShapeableImageView avatar, ShapeableImageView avatarOne, ShapeableImageView avatarTwo, ConstraintLayout container, RecyclerView list, AppCompatTextView time, MaterialTextView status, AppCompatTextView date) {
        // Only eight of the views go to ChatBinding; the rest are kept only in this class's
        // fields.
        super(component, root, button, nameText, avatar, avatarTwo, list, status);
        this.button = button;
        this.nameText = nameText;
        this.channelName = channelName;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.avatar = avatar;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.contentLayout = container;
        this.messageList = list;
        this.timeText = time;
        this.statusText = status;
        this.dateText = date;
        // promoteLayout and promoteIcon reuse the container and avatar arguments, so they hold the
        // same objects as contentLayout and avatar, and changing one view's state changes the
        // other's.
        this.promoteLayout = container;
        this.promoteIcon = avatar;
        // findViewById returns null when the root's hierarchy has no view with that id, so each of
        // these five fields may be null for a layout that lacks it and must be checked before use.
        this.paidInteractionLayout = root.findViewById(R.id.paidInteractionLayout);
        this.paidInteractionText = root.findViewById(R.id.paidInteractionText);
        this.countdownText = root.findViewById(R.id.countdownText);
        this.statusIcon = root.findViewById(R.id.statusIcon);
        this.pinMessageLayout = root.findViewById(R.id.pinMessageLayout);
    }

    /**
     * Subclasses implement this to copy the model's values into the views above; what is shown,
     * and when, is decided by the concrete binding.
     */
    public abstract void bindMessage(MessageDetailModel messageDetailModel);
}
