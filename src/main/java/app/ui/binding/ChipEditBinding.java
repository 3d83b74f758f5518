package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.scrollView.MaxHeightNestedScrollView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The landscape binding of dialog_setting_viewer_invite, which the mapper builds; like
 * MaxHeightFormBinding it binds no variables, so its dirty flag only records a pending first bind.
 */
public final class ChipEditBinding extends BottomSheetDialog {
    /** Layout view id to slot, the same ids as the portrait layout. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131364016, 1);
        sViewsWithIds.put(2131366061, 2);
        sViewsWithIds.put(2131363419, 3);
        sViewsWithIds.put(2131366263, 4);
        sViewsWithIds.put(2131366185, 5);
        sViewsWithIds.put(2131365462, 6);
        sViewsWithIds.put(2131362988, 7);
        sViewsWithIds.put(2131362516, 8);
        sViewsWithIds.put(2131362986, 9);
        sViewsWithIds.put(2131362987, 10);
        sViewsWithIds.put(2131362320, 11);
    }

    public ChipEditBinding(Object bindingComponent, View root, TeviButtonSolidMain applyBtn,
            MaxHeightNestedScrollView filterSheetScroll, ChipGroup categoryChipGroup,
            AppCompatEditText searchEditText, ShapeableImageView clearSearchIcon, View rootContainer,
            View headerSpacer) {
        super(bindingComponent, root, applyBtn, filterSheetScroll, categoryChipGroup, searchEditText,
                clearSearchIcon, rootContainer, headerSpacer);
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void p() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        u();
    }

    @Override
    public boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean z(int variableId, Object value) {
        return true;
    }
}
