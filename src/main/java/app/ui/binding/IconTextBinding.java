/*
 * Binds a layout with an icon container and two text views, all passed to TextPairBinding3 through
 * the constructor. Its one piece of logic is in executeBindings(): on a full rebind it resolves a
 * fixed resource id against iconLayout and hands the result to ImageBinder for that view.
 * invalidateAll() is the only method that sets a flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import resources.ResourceResolver;

public final class IconTextBinding extends TextPairBinding3 {

    /**
     * Maps two view ids to slots 1 and 2 of the bound-view array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366200, 1);
        sViewsWithIds.put(2131362412, 2);
    }

    public long pendingFlags;

    @Override
    protected void executeBindings() {
        long pendingFlags;
        // The flags are read and zeroed under the lock, so an invalidateAll() that arrives during
        // the pass sets bit 1 again and forces another pass.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll(), so the icon is bound just on a full rebind.
        if ((pendingFlags & 1L) != 0L) {
            ImageBinder.bind(this.iconLayout, ResourceResolver.resolveResource(this.iconLayout, 2131165607),
                    null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        return true;
    }

    /**
     * The view comes first and the component last here, as in ListItemBinding5, whereas most other
     * bindings in this package take the component first.
     */
    public IconTextBinding(
            View view,
            LinearLayout iconLayout,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            Object component
    ) {
        super(view, iconLayout, titleText, subtitleText, component);
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIdMap = sViewsWithIds;
}
