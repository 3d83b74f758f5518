package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import resources.ResourceResolver;

/**
 * Binds a fixed layout with no variables; the only work is setting the same icon on both option
 * texts on a full rebind.
 */
public final class ProfileActionBinding extends ButtonTextsBinding {

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll() resets it to the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;


    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Maps layout view ids to slots 3 to 6 of the view array; slots 0 to 2 are the tagged
        // views.
        viewIdMap.put(2131363692, 3);
        viewIdMap.put(2131365235, 4);
        viewIdMap.put(2131362363, 5);
        viewIdMap.put(2131362802, 6);
    }

    public ProfileActionBinding(final View root) {
        // The array has 7 slots, one more than the highest index in viewIdMap.
        this(root, mapBindings(null, root, 7, null, viewIdMap));
    }

    // The view array is mapped once and shared by the super call and the tagging below.
    private ProfileActionBinding(final View root, final Object[] r) {
        super(null, root, (TeviButton) r[5], (MaterialTextView) r[4], (MaterialTextView) r[1], (MaterialTextView) r[2]);
        ((ConstraintLayout) r[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and cleared under the lock so a change marked during binding stays for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit exists, so the icons are set once per invalidateAll() and never from a
        // variable.
        if((dirtyFlags & 0x1L) != 0) {
            // 2131165437 is a dimension resource: the size handed to the texts' drawables.
            final Float firstOptionIcon = ResourceResolver.getDrawable(subtitleText, 2131165437);
            ImageBinder.setTextDrawables(subtitleText, firstOptionIcon, null, null, null, null);
            final Float secondOptionIcon = ResourceResolver.getDrawable(captionText, 2131165437);
            ImageBinder.setTextDrawables(captionText, secondOptionIcon, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int variableId, final Object obj, final int rowIndex) {
         {
            // No observed fields, so no field change can mark this binding dirty.
            return false;
        }

    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        {
            // Reports every variable as accepted although none is stored.
            return variableSet;
        }

    }



}
