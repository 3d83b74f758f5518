/*
 * Binding for a scrolling edit form with a button, an edit text, an image, a recycler view and
 * three text views, all supplied by the caller and forwarded to EditSheetBinding. It has no
 * observed fields or variables: invalidateAll sets bit 0x1 and requests a rebind, executeBindings
 * only clears the flags, and hasPendingBindings reports whether that bit is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;

public final class ScrollFormBinding extends EditSheetBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at zero, unlike the other bindings here, so nothing is pending until invalidateAll() sets bit
     * 0x1.
     */
    public long mDirtyFlags;

    static {

        SparseIntArray viewIds = new SparseIntArray();

        viewIds.put(2131366061, 1);
        viewIds.put(2131363386, 2);
        viewIds.put(2131366081, 3);
        viewIds.put(2131364730, 4);
        viewIds.put(2131364625, 5);
        viewIds.put(2131365569, 6);
        viewIds.put(2131362980, 7);
        viewIds.put(2131362311, 8);

        viewIdMap = viewIds;

    }

    /**
     * Takes views the caller has already collected and forwards them unchanged; it sets no root
     * tag and requests no bind.
     */
    public ScrollFormBinding(Object customProps, View root, TeviButtonSolidMain button, AppCompatEditText editText, ShapeableImageView imageView, RecyclerView recyclerView, NestedScrollView scrollView, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText) {
        super(customProps, root, button, editText, imageView, recyclerView, scrollView, firstText, secondText, thirdText);
    }

    @Override
    protected final void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0L;
        }

    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // Requests a rebind after marking dirty; the flag must be set first so hasPendingBindings() reports pending
        // work.
        requestRebind();

    }

    /**
     * No observables are registered, so every change notification is ignored.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object dependency, int mapping) {
        return false;
    }

    /**
     * Returns true for every id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object dependency) {
        return true;
    }

}
