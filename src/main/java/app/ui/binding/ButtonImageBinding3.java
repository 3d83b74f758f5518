package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;

/**
 * A binding with no variables or observed fields. Its only dirty bit is the initial-bind bit, and
 * h() does nothing but clear it.
 */
public final class ButtonImageBinding3 extends ButtonImageBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363386, 1);
        sViewsWithIds.put(2131362236, 2);
    }

    public ButtonImageBinding3(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, ShapeableImageView shapeableImageView) {
        super(obj, view, teviButtonSolidMain, shapeableImageView);
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        u();
    }

    @Override
    public final boolean s(int i, int i2, Object object) { return false; }


    /**
     * Returns true for every variable id, so setting any variable is reported as handled even
     * though nothing is stored.
     */
    @Override
    public final boolean z(int i, Object baseViewModel) { return true; }
}
