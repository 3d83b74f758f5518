/*
 * Binds one meeting invitation to a row of avatar, name and status views. setInvitation, or
 * setVariable with id 40, stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the avatar, name and decline flag once and writes them to the views,
 * choosing the background colour and status string from the decline flag. invalidateAll sets bit
 * 0x2 instead, which executeBindings handles the same way.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.socket.model.SocketMeetingInvitationModel;

public final class MeetingInvitationItemBinding extends n_2 {
    public final ConstraintLayout container;
    public final ShapeableImageView avatarImage;
    /**
     * Bit 0x1 marks a new invitation and 0x2 a full invalidation; executeBindings rewrites the
     * views when either is set.
     */
    public long mDirtyFlags;
    public SocketMeetingInvitationModel invitation;
    public final AppCompatTextView nameText;
    public final AppCompatTextView statusText;

    public MeetingInvitationItemBinding(View view) {
        this(view, mapBindings(null, view, 4, null, null));
    }

    /**
     * mapBindings with a count of 4 and no tables fills slots 0 to 3: root container, avatar, name
     * and status.
     */
    private MeetingInvitationItemBinding(View view, Object[] views) {
        super(0, view, null);
        this.avatarImage = (ShapeableImageView) views[1];
        this.statusText = (AppCompatTextView) views[3];
        this.nameText = (AppCompatTextView) views[2];
        // -1 only until invalidateAll at the end replaces it with 0x2.
        this.mDirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.container = (ConstraintLayout) views[0];
        this.container.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final void setInvitation(SocketMeetingInvitationModel socketMeetingInvitationModel) {
        this.invitation = socketMeetingInvitationModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 40 is the invitation's variable id, the same id setVariable() accepts.
        this.notifyPropertyChanged(40);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copied to a local once so the whole pass reads one model even if setInvitation runs
        // again meanwhile.
        SocketMeetingInvitationModel invitation = this.invitation;
        String avatar = null;
        int backgroundColor = 0;
        String name;
        String statusLabel;
        boolean visible;
        // Mask 3 covers bits 0x1 and 0x2, so a new invitation and a full invalidation both
        // recompute every value.
        if ((dirtyFlags & 3L) != 0L) {
            boolean decline;
            if (invitation != null) {
                avatar = invitation.getAvatar();
                name = invitation.getName();
                decline = invitation.isDecline();
            } else {
                // A null invitation gives no name or avatar, counts as not declined, and later
                // sets the container's visibility from false.
                name = null;
                decline = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= decline ? 40L : 20L;
            }
            visible = invitation != null;
            // The decline flag picks one of two colour resources for the background and one of two
            // string resources, each formatted with an empty argument, for the status.
            backgroundColor = getColorFromResource(this.container, decline ? 2131099744 : 2131099653);
            Resources resources = this.statusText.getResources();
            statusLabel = decline ? resources.getString(2132021280, "") : resources.getString(2132021279, "");
        } else {
            statusLabel = null;
            name = null;
            visible = false;
        }
        // All five view writes happen together; when neither bit was set the views keep their
        // previous values.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.loadImage(this.avatarImage, avatar);
            this.container.setBackground(new ColorDrawable(backgroundColor));
            ViewHelpers.setVisibleIfTrue(this.container, visible);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change dirties this binding; only setInvitation and
        // invalidateAll do.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Any other id returns false, leaving the stored invitation and the flags untouched.
        if (40 != variableId) {
            return false;
        }
        this.setInvitation((SocketMeetingInvitationModel) (Object) baseViewModel);
        return true;
    }
}
