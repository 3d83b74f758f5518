/*
 * Binds a screen's app bar, buttons, avatar, progress bar and texts without any variable or
 * observed source. The dirty bits only record that a pass was requested, and executeBindings()
 * changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;

public final class ScreenContentBinding extends AppBarButtonBinding {

    /**
     * Starts at 0 and only invalidateAll() sets the full-rebind bit, since the constructor does not call invalidateAll().
     */
    public long dirtyFlags;


    /**
     * Pairs each view id with one of the indexes 1 to 14, with each index used once.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131365174, 1);
        viewIdMap.put(2131366061, 2);
        viewIdMap.put(2131366140, 3);
        viewIdMap.put(2131365776, 4);
        viewIdMap.put(2131364541, 5);
        viewIdMap.put(2131362381, 6);
        viewIdMap.put(2131362475, 7);
        viewIdMap.put(2131365295, 8);
        viewIdMap.put(2131362155, 9);
        viewIdMap.put(2131365403, 10);
        viewIdMap.put(2131362802, 11);
        viewIdMap.put(2131365451, 12);
        viewIdMap.put(2131363744, 13);
        viewIdMap.put(2131362156, 14);
    }

    /**
     * Hands all views to the parent unchanged; nothing here marks a pass as pending.
     */
    public ScreenContentBinding(final Object _bindingComponent, final View root, final TeviButton closeButton, final TeviButton saveButton, final ShapeableImageView userAvatar, final ProgressBar progress, final DsAppBar appBar, final MaterialTextView logoApp, final MaterialTextView suggestAction, final MaterialTextView userName) {
        super(_bindingComponent, root, closeButton, saveButton, userAvatar, progress, appBar, logoApp, suggestAction, userName);
    }

    /**
     * Only clears the bits, so after a pass hasPendingBindings() returns false and no view has
     * been touched.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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

    /**
     * Overwrites the bits with 0x1 and asks for a pass, which then only clears them again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is registered here, so every field change is reported as unhandled.
     */
    @Override
    protected final boolean onFieldChange(final int variableId, final Object obj, final int rowIndex) {
         {
            return false;
        }

    }

    /**
     * Accepts every variable id and returns true while storing nothing, so a caller never sees a
     * rejection.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        {
            return variableSet;
        }

    }



}
