/*
 * Holds the five views of one item layout and keeps a single long flag that says whether a bind is
 * still pending. invalidateAll raises the flag and then requests a rebind. executeBindings lowers
 * it without writing to any view, and hasPendingBindings reports it. Every read and write of the
 * flag happens under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding the mapper builds for item_share_item_conversation_send_to. It binds no variables, so its dirty flag only records
 * a pending first bind.
 */
public final class ChannelAvatarBinding4 extends n_2 {
    /** Views found by id; this layout's views are found by their binding tags. */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ChannelNameCommonView avatar;
    public final ConstraintLayout conversationSendToLayout;
    public final TeviStatusAvatarViewV2 groupAvatar;
    public final ShapeableImageView seatAvatar;
    public final MaterialTextView seatName;
    /**
     * 0 means nothing is pending and 1 means a bind is due. The constructor never calls
     * invalidateAll, so a new instance reports no pending bind until invalidateAll is called.
     */
    public long mDirtyFlags;

    public ChannelAvatarBinding4(Object bindingComponent, View root, ChannelNameCommonView avatar, ConstraintLayout conversationSendToLayout, TeviStatusAvatarViewV2 groupAvatar, ShapeableImageView seatAvatar, MaterialTextView seatName) {
        super(0, root, bindingComponent);
        this.avatar = avatar;
        this.conversationSendToLayout = conversationSendToLayout;
        this.groupAvatar = groupAvatar;
        this.seatAvatar = seatAvatar;
        this.seatName = seatName;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read is locked. When the flag is 0 the block falls through to the false below.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is raised under the lock before requestRebind is called, so hasPendingBindings
        // reports true from that point on, even from another thread.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id and value yet stores nothing, so setting a variable never
        // changes this binding's views.
        return true;
    }
}
