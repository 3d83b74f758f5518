/*
 * Binds a layout that has no variables. The constructor lets mapBindings() collect six views,
 * hands four of them to ThreeButtonLayoutBinding, tags the root and calls invalidateAll(). The
 * dirty flag then goes from 1 back to 0 on the next executeBindings(), and no view is ever
 * changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButton;


public final class ButtonGroupBinding4 extends ThreeButtonLayoutBinding {

    /**
     * Maps each listed view id to its slot in the six-slot array that mapBindings() fills; slot 0
     * is not listed here and is read as the FrameLayout kept in rootFrame.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.userNickNameTitle, 1);
        viewIdMap.put(R.id.cvDataEntry, 2);
        viewIdMap.put(R.id.cvViewOrder, 3);
        viewIdMap.put(R.id.cvChoosePackage, 4);
        viewIdMap.put(R.id.cvPrompt, 5);
    }

    public final FrameLayout rootFrame;
    public long mDirtyFlags;

    public ButtonGroupBinding4(final View rootView) {
        this(rootView, mapBindings(null, rootView, 6, null, viewIdMap));
    }

    private ButtonGroupBinding4(final View rootView, final Object[] objArgs) {
        super(null, rootView, (TeviButton) objArgs[4], (TeviButton) objArgs[3],
                (TeviButton) objArgs[5], (AppCompatTextView) objArgs[2]);
        final MaterialTextView materialTextView = (MaterialTextView) objArgs[1];
        this.mDirtyFlags = -1L;
        this.rootFrame = (FrameLayout) objArgs[0];
        this.rootFrame.setTag(null);
        this.setRootTag(rootView);
        // Starts the cycle by setting bit 1; the next executeBindings() clears it without making any view
        // change.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int id, final Object obj) {
        // Returns true for every ID without storing the value, so no variable set on this binding
        // ever reaches a view.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int index, final Object o, final int sourceId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind; hasPendingBindings() then reports false until
        // invalidateAll() runs again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
