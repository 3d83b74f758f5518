package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.luckywheel.LuckyWheel;

/**
 * Lucky wheel screen with no bound variables; the rebind only clears the flags.
 */
public final class LuckyWheelScreenBinding extends LuckyWheelBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int fieldId, int index, Object obj) {
        return false;
    }

    @Override
    public final boolean z(int fieldId, Object viewModel) {
        // Returns true for any id, though no variable is stored.
        return true;
    }

    public LuckyWheelScreenBinding(Object bindingComponent, View view, TeviButton claimButton, ConstraintLayout headerLayout,
            ShapeableImageView logoImage, LuckyWheel luckyWheel, MaterialTextView footerText,
            MaterialTextView resultText) {
        super(bindingComponent, view, claimButton, headerLayout, logoImage, luckyWheel, footerText, resultText);
    }

    // Layout view ids mapped to their binding indexes
    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        // Indexes 1 to 5 map the layout view ids to binding slots; 0 is the root.
        viewIds.put(2131366028, 1);
        viewIdMap.put(2131364334, 2);
        viewIdMap.put(2131362201, 3);
        viewIdMap.put(2131363419, 4);
        viewIdMap.put(2131365883, 5);
    }
}
