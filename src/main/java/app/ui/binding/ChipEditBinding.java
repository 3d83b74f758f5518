/*
 * Passes its seven views up to BottomSheetDialog and keeps one long flag guarded by the instance
 * lock. invalidateAll raises the flag and requests a rebind. executeBindings lowers it without
 * writing to any view, and hasPendingBindings reports it.
 */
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
    /**
     * Holds 0 when nothing is pending and 1 after invalidateAll.
     */
    public long dirtyFlags;

    static {
        // Maps eleven view ids to slots 1 through 11, one id per slot, in the order listed.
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
        // The views go up in the order they arrive. rootContainer and headerSpacer are both plain
        // Views, so swapping them would compile but bind the wrong views.
        super(bindingComponent, root, applyBtn, filterSheetScroll, categoryChipGroup, searchEditText,
                clearSearchIcon, rootContainer, headerSpacer);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The comparison is returned inside the lock, so the read and the result form one
            // locked step.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Raised under the lock before requestRebind, so a pending bind is visible as soon as
            // the rebind is requested.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id and value yet stores nothing.
        return true;
    }
}
