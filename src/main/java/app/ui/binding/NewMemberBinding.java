/*
 * Binds a new-member row to a NewMemberModel. setMember() stores the model, sets dirty bit 1 and
 * requests a rebind. executeBindings() then fills the avatar image and the date, role and name
 * texts from the model's avatar thumb, time, slug and display name. Bit 2, set by invalidateAll(),
 * also applies a dimension resource as spacing on the root frame. mapBindings builds the
 * eight-slot view array from VIEW_INDEXES, and slots 1 to 5 go to the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.AvatarModel;
import com.drasavio.android.model.NewMemberModel;
import com.drasavio.commoncomponents.divider.TeviDivider;

import adapters.ImageBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import resources.ResourceResolver;

public final class NewMemberBinding extends NewMemberItemBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * At -1 every bit is set until the constructor's invalidateAll() leaves bit 2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(2131363431, 6);
        VIEW_INDEXES.put(2131362802, 7);
    }

    public NewMemberBinding(View root) {
        this(root, mapBindings(null, root, 8, null, VIEW_INDEXES));
    }

    private NewMemberBinding(View root, Object[] elements) {
        super(null, root, (FrameLayout) elements[0x0001], (ShapeableImageView) elements[0x0002], (MaterialTextView) elements[0x0005], (AppCompatTextView) elements[0x0004], (MaterialTextView) elements[0x0003]);
        TeviDivider divider = (TeviDivider) elements[0x0007];
        AppCompatImageView dateImage = (AppCompatImageView) elements[0x0006];
        this.root.setTag(null);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) elements[0x0000]).setTag(null);
        this.dateText.setTag(null);
        this.roleText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setMember(NewMemberModel member) {
        this.member = member;
        synchronized(this) {
            // Bit 1 is set under the lock, so a concurrent executeBindings() either takes it now
            // or leaves it for the next pass.
            this.dirtyFlags |= 0x0001L;
        }
        // Notifies listeners of variable id 5, the same id setVariable() routes to this setter.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long oldDirty;
        synchronized(this) {
            oldDirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewMemberModel member = this.member;
        // Mask 3 covers both bits, so a full invalidation also rebinds the member texts; for
        // example, flags 2 give 2 & 3 = 2, which is nonzero.
        long memberDirty = 0x0003L & oldDirty;
        String thumb = null;
        String slug;
        String displayName;
        String timeText;
        if(memberDirty != 0L) {
            AvatarModel avatarModel;
            String time;
            // A null member leaves all four values null, so the views are cleared rather than
            // skipped.
            if(member != null) {
                avatarModel = member.getAvatar();
                slug = member.slugString();
                time = member.getTime();
                displayName = member.getDisplayName();
            } else {
                displayName = null;
                avatarModel = null;
                slug = null;
                time = null;
            }
            // thumb stays null when the member or its avatar is null, and loadImage then receives
            // null.
            if(avatarModel != null) {
                thumb = avatarModel.getThumb();
            }
            // Formats the time into a string resource using the date text's resources; a null time
            // is still passed as the format argument.
            timeText = this.dateText.getResources().getString(2132022849, time);
        } else {
            displayName = null;
            timeText = null;
            slug = null;
        }

        // Only bit 2 triggers the root spacing, so a setMember() call alone does not redo it.
        if((0x0002L & oldDirty) != 0L) {
            FrameLayout root = this.root;
            ImageBinder.applySpacing(root, ResourceResolver.frameLayoutDimen(root, 2131165473), null, null, null, null);
        }

        // Uses the same mask as the computation above, so the views are written only in the passes
        // that computed the strings.
        if(memberDirty != 0L) {
            ImageBinder.loadImage(this.avatarImage, thumb);
            TextViewBindingAdapter.setText(this.dateText, timeText);
            TextViewBindingAdapter.setText(this.roleText, slug);
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone also passes the mask-3 test in executeBindings(), so both the spacing
            // and the member views are bound.
            this.dirtyFlags = 0x0002L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean isSet = true;
        // Id 5 goes to setMember(); every other id returns false.
        if(5 == variableId) {
            this.setMember((NewMemberModel) (Object) value);
            return isSet;
        }
        isSet = false;
        return isSet;
    }
}
