/*
 * Concrete binding for a lucky wheel screen with a claim button, a header layout, a logo, the
 * wheel and two text views, all passed straight to LuckyWheelBinding. It binds no values:
 * executeBindings only clears the dirty flags, invalidateAll sets bit 1 and requests a rebind, and
 * hasPendingBindings is true only between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.luckywheel.LuckyWheel;

public final class LuckyWheelScreenBinding extends LuckyWheelBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int index) {
        // Returns false for every field, so no observed change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object viewModel) {
        // Accepts any field id and value without storing them, so setting a variable never
        // schedules a rebind.
        return true;
    }

    public LuckyWheelScreenBinding(Object bindingComponent, View view, TeviButton claimButton, ConstraintLayout headerLayout,
            ShapeableImageView logoImage, LuckyWheel luckyWheel, MaterialTextView footerText,
            MaterialTextView resultText) {
        super(bindingComponent, view, claimButton, headerLayout, logoImage, luckyWheel, footerText, resultText);
    }

    // Layout view ids mapped to their binding indexes
    static {
        // Five layout ids map to indexes 1 to 5. The table is built once, when the class loads.
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        viewIds.put(2131366028, 1);
        viewIdMap.put(2131364334, 2);
        viewIdMap.put(2131362201, 3);
        viewIdMap.put(2131363419, 4);
        viewIdMap.put(2131365883, 5);
    }
}
