/*
 * Binds a layout holding a button and a shapeable image, handing both views unchanged to
 * ButtonImageBinding2 and keeping no view model. One long of dirty flags, read and written only
 * under the instance lock, links the methods. invalidateAll() writes 1 and then calls
 * requestRebind(). hasPendingBindings() reports whether the flags are nonzero. executeBindings()
 * resets them to 0 without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;

/**
 * A binding with no variables or observed fields. Its only dirty bit is the initial-bind bit, and
 * executeBindings() does nothing but clear it.
 */
public final class ButtonImageBinding3 extends ButtonImageBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * It has no initializer, and this constructor does not call invalidateAll(), so it holds 0
     * unless invalidateAll() has run.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363386, 1);
        sViewsWithIds.put(2131362236, 2);
    }

    public ButtonImageBinding3(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, ShapeableImageView shapeableImageView) {
        super(obj, view, teviButtonSolidMain, shapeableImageView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i2) { return false; }


    @Override
    public final boolean setVariable(int i, Object baseViewModel) { return true; }
}
