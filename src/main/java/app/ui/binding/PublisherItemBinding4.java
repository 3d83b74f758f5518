/*
 * Binds one publisher to an avatar image, a name text and a follow button. setPublisher, or
 * setVariable with id 5, stores the model and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes the flags under the lock and, when either bit is set, reads avatar,
 * invited and name and pushes them to the three views. The follow button's state comes from the
 * invited value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.socket.model.PublisherModel;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PublisherItemBinding4 extends PublisherItemBinding3 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys map to slots 4 and 5; slots 0 to 3 have no entry here.
        sViewsWithIds.put(2131363569, 4);
        sViewsWithIds.put(2131362802, 5);
    }
    /**
     * All bits are set until invalidateAll() assigns 0x2 in the constructor.
     */
    public long dirtyFlags = -1L;

    public PublisherItemBinding4(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private PublisherItemBinding4(View root, Object[] bindings) {
        // Slots 1, 4, 3 and 2 go to the superclass in that order; the divider in slot 5 is kept
        // only as a local variable.
        super(null, root, (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[4], (TeviButton) bindings[3],
                (MaterialTextView) bindings[2]);
        TeviDivider divider = (TeviDivider) bindings[5];
        // Tags are cleared on the root and the three bound views before setRootTag records this
        // binding.
        avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        followButton.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 is handled; the result tells the caller whether this binding took the
        // variable.
        if (5 == variableId) {
            setPublisher((PublisherModel) (Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPublisher(PublisherModel publisher) {
        // The field is stored before the bit is set, so the next executeBindings() call reads the new publisher.
        this.publisher = publisher;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        // Notifying id 5 lets observers of this property react, and requestRebind then schedules
        // the view update.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String avatarImpl = null;
        Boolean invitedImpl = null;
        String nameImpl = null;
        PublisherModel publisherModel = publisher;
        boolean flag = false;
        // Example: after the constructor, dirtyFlags is 0x2, and setPublisher makes it 0x3; any
        // value with a bit inside 0x3 reads the model here.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null publisher leaves avatar, invited and name null, and those nulls still
                // reach the adapters below.
                if (publisherModel != null) {
                    avatarImpl = publisherModel.getAvatar();
                    invitedImpl = publisherModel.getInvited();
                    nameImpl = publisherModel.getName();
                }

                // flag is false when safeUnbox reports true for invited, and true otherwise. A null
                // invited value also goes through safeUnbox.
                if(safeUnbox(invitedImpl)){
                    flag = false;
                }else{
                    flag = true;
                }
        }

        // Uses the same mask, so the values read above are applied in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.avatarImage, avatarImpl);
            ViewHelpers.setVisibleIfFalse(this.followButton, flag);
            TextViewBindingAdapter.setText(this.nameText, nameImpl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 so the first executeBindings() call rebinds everything under the 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
