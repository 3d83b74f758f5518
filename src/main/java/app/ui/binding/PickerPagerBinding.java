/*
 * Binds a layout holding a HorizontalPicker and a ViewPager2 that has no binding expressions.
 * executeBindings only clears the dirty flags, nothing is observed, and setVariable only reports
 * whether it recognizes a variable id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseViewModel;
import app.live.LiveRoomViewModel;

import com.drasavio.commoncomponents.horizontalPicker.HorizontalPicker;

public final class PickerPagerBinding extends HorizontalPickerBinding {
    /**
     * Maps view ids to slots 1 to 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131366273, 1);
        viewIds.put(2131365105, 2);
        viewIds.put(2131364451, 3);
    }

    public PickerPagerBinding(Object obj, View view, HorizontalPicker horizontalPicker, ViewPager2 viewPager2) {
        super(obj, view, horizontalPicker, viewPager2);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Bit 2 marks the one-time initial pass; requestRebind() then schedules it.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z = true;
        if (61 == variableId) {
            LiveRoomViewModel viewModel = (LiveRoomViewModel) value;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
