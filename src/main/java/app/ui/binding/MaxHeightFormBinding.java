/*
 * Binds a filter sheet layout that carries no data variables: an apply button, a height-capped
 * scroll area, a chip group, a search field with a clear icon, a clear button and a spacer. The
 * superclass receives every view, and this class keeps only a dirty-flag word. invalidateAll marks
 * a bind as pending, and executeBindings clears that mark without writing to any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import app.base.BaseViewModel;

public final class MaxHeightFormBinding extends BottomSheetDialog {
    /**
     * Maps view resource ids to slots 1 to 12 of the lookup array used when views are located by
     * id.
     */
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    // dirtyFlags
    public long mDirtyFlags;

    public MaxHeightFormBinding(
            Object bindingComponent,
            @androidx.annotation.NonNull View root,
            com.drasavio.commoncomponents.button.TeviButtonSolidMain applyBtn,
            com.drasavio.commoncomponents.scrollView.MaxHeightNestedScrollView filterSheetScroll,
            com.google.android.material.chip.ChipGroup categoryChipGroup,
            androidx.appcompat.widget.AppCompatEditText searchEditText,
            com.google.android.material.imageview.ShapeableImageView clearSearchIcon,
            View clearButton,
            View headerSpacer
    ) {
        super(
            bindingComponent,
            root,
            applyBtn,
            filterSheetScroll,
            categoryChipGroup,
            searchEditText,
            clearSearchIcon,
            clearButton,
            headerSpacer
        );
    }
    @Override
    protected final void executeBindings() {
        // There are no variables or observed fields to apply, so a pass only resets the flags.
        // That reset is what makes hasPendingBindings report false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted although nothing is stored, so callers get true
        // even for ids this layout does not declare.
        return true;
    }

    static {
        viewIdIndex.put(2131364016, 1);
        viewIdIndex.put(2131366061, 2);
        viewIdIndex.put(2131363419, 3);
        viewIdIndex.put(2131366263, 4);
        viewIdIndex.put(2131366185, 5);
        viewIdIndex.put(2131365462, 6);
        viewIdIndex.put(2131362988, 7);
        viewIdIndex.put(2131362516, 8);
        viewIdIndex.put(2131362986, 9);
        viewIdIndex.put(2131362987, 10);
        viewIdIndex.put(2131362320, 11);
        viewIdIndex.put(2131364526, 12);
    }
}
