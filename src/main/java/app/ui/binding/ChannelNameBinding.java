/*
 * Binds a channel-name header whose views are all created by the caller and passed straight to the
 * superclass. Its only binding step resolves one dimension resource for the superclass's muteIcon
 * and hands it to ImageBinder.applySpacing. That step runs when bit 1 of dirtyFlags is set, and
 * only invalidateAll() sets that bit. hasPendingBindings() reads the same flags under the object's
 * lock, while setVariable() and onFieldChange() never change them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class ChannelNameBinding extends ChannelHeaderBinding2 {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so the caller must request the first
     * rebind.
     */
    public long dirtyFlags;

    static {
        // Maps view ids to slots 2 to 11 of a mapBindings array; slots 0 and 1 get no id entry in
        // this table.
        ChannelNameBinding.VIEW_INDEXES.put(2131362524, 2);
        ChannelNameBinding.VIEW_INDEXES.put(2131365128, 3);
        ChannelNameBinding.VIEW_INDEXES.put(2131365664, 4);
        ChannelNameBinding.VIEW_INDEXES.put(2131365736, 5);
        ChannelNameBinding.VIEW_INDEXES.put(2131363590, 6);
        ChannelNameBinding.VIEW_INDEXES.put(2131362498, 7);
        ChannelNameBinding.VIEW_INDEXES.put(2131363678, 8);
        ChannelNameBinding.VIEW_INDEXES.put(2131365780, 9);
        ChannelNameBinding.VIEW_INDEXES.put(2131365804, 10);
        ChannelNameBinding.VIEW_INDEXES.put(2131366050, 11);
    }

    public ChannelNameBinding(Object component, View root, ChannelNameCommonView constraintBase, ConstraintLayout contentLayout, AppCompatImageView handlerGlyph, AppCompatImageView handlerGlyph2, ShapeableImageView roomName, TeviAvatarView roomSlug, AppCompatTextView handler, AppCompatTextView handler2, AppCompatTextView roomName2, MaterialTextView roomSlug2, MaterialTextView roleLabel) {
        super(component, root, constraintBase, contentLayout, handlerGlyph, handlerGlyph2, roomName, roomSlug, handler, handler2, roomName2, roomSlug2, roleLabel);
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
    protected final void executeBindings() {
        long bg;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a bit set while the binding below
            // runs survives for the next pass.
            bg = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll() sets bit 1, so the spacing is applied once after each full
        // invalidation.
        if((bg & 0x0001L) != 0) {
            AppCompatImageView icon = this.muteIcon;
            // Resolves the dimension against the icon's own resources and passes it as the first
            // spacing value, with the other four left null.
            ImageBinder.applySpacing(icon, ResourceResolver.imageViewDimen(icon, 2131165456), null, null, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x0001L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEW_INDEXES;
}
