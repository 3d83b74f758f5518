/*
 * Binds a layout that has an edit text and an avatar image under a root FrameLayout. The public
 * constructor maps the views once. The private constructor casts them by slot index, passes them
 * to EditAvatarBinding, clears the root tag and calls invalidateAll(). No values are bound, so
 * each rebind only resets the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.imageview.ShapeableImageView;

import app.base.BaseViewModel;

public final class EditTextAvatarBinding extends EditAvatarBinding {

    /**
     * Slots 1 and 2 hold the views passed to EditAvatarBinding; slot 0 is the root FrameLayout,
     * which needs no id entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362963, 1);
        sViewsWithIds.put(2131363653, 2);
        sViewsWithIds.put(2131362802, 3);
    }

    /**
     * Initialised here so that the full rebind starts out pending. invalidateAll() in the constructor then
     * sets the flags to 1.
     */
    public long pendingFlags = -1;
    public final FrameLayout container;

    public EditTextAvatarBinding(View view) {
        // Delegating through this(...) runs mapBindings() once, before any constructor body, so
        // the private constructor can use the same array both in its super() arguments and
        // afterwards.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private EditTextAvatarBinding(View view, Object[] root) {
        super(
                null,
                view,
                (AppCompatEditText) root[1],
                (ShapeableImageView) root[2]
        );

        this.container = (FrameLayout) root[0];
        this.container.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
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
}
