/*
 * Binds a meeting invitation to a row: its avatar is loaded into avatarView and its display name
 * into titleView. setInvitation, or setVariable with id 5, stores the model, sets bit 0x1 and
 * schedules a pass; invalidateAll sets 0x2, and a pass that sees either bit rewrites both views.
 * No source is observed, so a change inside the same invitation object shows only after it is set
 * again or the binding is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.socket.model.SocketMeetingInvitationModel;

public final class MeetingInvitationBinding2 extends MeetingInvitationBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 3 to 5 are found by view id; slots 1 and 2 come from binding tags.
        sparseIntArray.put(2131366059, 3);
        sparseIntArray.put(2131365486, 4);
        sparseIntArray.put(2131362802, 5);
    }

    public MeetingInvitationBinding2(View root) {
        this(root, bindings(root));
    }

    private MeetingInvitationBinding2(View root, Object[] views) {
        // views[3] and views[4] become the two buttons, in the order the base constructor expects.
        super(null, root, (ShapeableImageView) views[1], (TeviButton) views[4], (TeviButton) views[3], (MaterialTextView) views[2]);
        this.dirtyFlags = -1L;
        this.avatarView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindings(View root) {
        return mapBindings(null, root, 6, null, viewIdMap);
    }

    @Override
    public final void setInvitation(SocketMeetingInvitationModel invitation) {
        this.invitation = invitation;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Announces the change under the same id that setVariable accepts, then schedules the
        // pass.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock keeps a change that arrives mid-pass for the
        // next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SocketMeetingInvitationModel invitation = this.invitation;
        String avatar = null;
        String name = null;
        // With a null invitation both values stay null, and the views are still written with null
        // below.
        if ((flags & 3L) != 0L && invitation != null) {
            avatar = invitation.getAvatar();
            name = invitation.nameDisplay();
        }
        // Mask 3 covers both the model bit and the full-rebind bit.
        if ((flags & 3L) != 0L) {
            BindingAdapters.loadImage(this.avatarView, avatar);
            TextViewBindingAdapter.setText(this.titleView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i2) {
        // Nothing is registered as an observer, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Only id 5 is accepted; any other id returns false without storing anything.
        if (5 != i) {
            return false;
        }
        setInvitation((SocketMeetingInvitationModel) (Object) baseViewModel);
        return true;
    }
}
