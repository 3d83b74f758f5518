/*
 * Binds one meeting participant to a row of card, imageCard, rightProfileCard and actionButton.
 * setVariable stores the participant and marks it dirty; executeBindings then reads avatar,
 * invited state and name from it and pushes them into the views, and invalidateAll forces the same
 * pass. onFieldChange tracks nothing, so only setVariable or invalidateAll mark the row dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ImageBinder;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.socket.model.SocketMeetingParticipantsModel;

public final class ParticipantItemBinding2 extends CardHeaderBinding {
    public static final SparseIntArray sViewsWithIds;
    public final TeviButton actionButton;
    /** The participant this row shows (binding variable 5); the base binding has no slot for it. */
    public SocketMeetingParticipantsModel mMeetingParticipantsModel;
    /**
     * The initial -1 is overwritten with 2 by the invalidateAll call in the constructor;
     * afterwards only bits 1 and 2 are ever set.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.actionGuideline, 5);
    }

    public ParticipantItemBinding2(View root) {
        // mapBindings fills an array of six views, indices 0 to 5, which the private constructor
        // casts and distributes.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ParticipantItemBinding2(View root, Object[] bind) {
        // bind[1], bind[3] and bind[2] go to the base class in that order; bind[0] is the root
        // layout and bind[4] becomes actionButton.
        super(null, root, (ShapeableImageView) bind[1], (ShapeableImageView) bind[3], (MaterialTextView) bind[2]);
        TeviDivider teviDivider = (TeviDivider) bind[5];
        ((ShapeableImageView) this.card).setTag(null);
        ((ShapeableImageView) this.imageCard).setTag(null);
        ((ConstraintLayout) bind[0]).setTag(null);
        TeviButton teviButton = (TeviButton) bind[4];
        this.actionButton = teviButton;
        teviButton.setTag(null);
        ((MaterialTextView) this.rightProfileCard).setTag(null);
        setRootTag(root);
        // Even with no participant set, this first pass runs and passes null for the avatar path
        // and name.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a setVariable call
            // during the pass sets a new bit rather than being lost.
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SocketMeetingParticipantsModel participantModel = (SocketMeetingParticipantsModel) this.mMeetingParticipantsModel;
        Boolean invitedValue = null;
        String profilePath = null;
        String nameText;
        boolean invited;
        // Bit 1: participant changed, bit 2: full rebind requested.
        if ((bindingFlags & 3L) != 0L) {
            if (participantModel != null) {
                profilePath = participantModel.getAvatar();
                invitedValue = participantModel.getInvited();
                nameText = participantModel.getName();
            } else {
                profilePath = null;
                nameText = null;
            }
            // safeUnbox turns a null Boolean into false, so a missing participant or null invited
            // value gives invited true, while getInvited() returning TRUE gives false.
            invited = !ViewDataBinding.safeUnbox(invitedValue);
        } else {
            invited = false;
            invitedValue = null;
            nameText = null;
        }
        if ((bindingFlags & 3L) != 0L) {
            ImageBinder.loadImage((ShapeableImageView) this.card, profilePath);
            // imageCard receives the raw invitedValue and actionButton its negation: TRUE gives
            // TRUE and false, null gives null and true.
            ViewHelpers.setVisibleIfFalse((ShapeableImageView) this.imageCard, invitedValue);
            ViewHelpers.setVisibleIfFalse(this.actionButton, invited);
            TextViewBindingAdapter.setText((MaterialTextView) this.rightProfileCard, nameText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int state) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        boolean handled;
        // For example setVariable(5, participant) sets bit 1, which the 3L mask in executeBindings
        // catches; any other id returns false. A non-null value of another type throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            this.mMeetingParticipantsModel = (SocketMeetingParticipantsModel) (Object) viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
