/*
 * Binds a banner layout that has no bound variables. The only view work executeBindings() does is
 * give the logo image a drawable background during a full rebind. Every view reference goes
 * straight to the AppBarFormBinding superclass. dirtyFlags is guarded by this object's lock and
 * records whether a rebind is pending: invalidateAll() sets it and requests a rebind,
 * executeBindings() reads and clears it, and hasPendingBindings() reports it in between.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class ChannelBannerBinding extends AppBarFormBinding {
    /**
     * Maps each of nine keys to a slot index from 2 to 10. It is filled once in the static block
     * and exposed again as viewsWithIds.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Zero means no rebind is pending; the shown code only ever stores 0 or 1.
     */
    public long dirtyFlags;

    static {
        viewIndices.put(2131365174, 2);
        viewIndices.put(2131366091, 3);
        viewIndices.put(2131365327, 4);
        viewIndices.put(2131365328, 5);
        viewIndices.put(2131365791, 6);
        viewIndices.put(2131362376, 7);
        viewIndices.put(2131364248, 8);
        viewIndices.put(2131362365, 9);
        viewIndices.put(2131362317, 10);
    }

    @Override
    protected final void executeBindings() {
        // The flags are read and cleared under the lock, so a concurrent invalidateAll() is not lost.
        long dirty = 0;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll(), so the logo background is set once per full rebind.
        if ((dirty & 1) != 0) {
            BindingAdapters.setBackground(this.logoImage, ResourceUtils.getDrawable(this.logoImage, 2131165607), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled but stores nothing, so setting a variable neither
        // changes dirtyFlags nor requests a rebind.
        return true;
    }

    public ChannelBannerBinding(Object obj, View root, TeviButton backButton, TeviButtonSolidMain primaryButton, TeviButtonSolidMain secondaryButton, ShapeableImageView logoImage, LinearLayout linearLayout, DsAppBar appBar, MaterialTextView usernameText, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView deeplinkText) {
        // The constructor does not call invalidateAll(), so dirtyFlags stays 0 and
        // executeBindings() sets no background until invalidateAll() is called.
        super(obj, root, backButton, primaryButton, secondaryButton, logoImage, linearLayout, appBar, usernameText, titleText, subtitleText, deeplinkText);
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewsWithIds = viewIndices;
}
