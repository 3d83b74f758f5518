/*
 * Concrete binding for a settings screen whose single binding step applies spacing to a row held
 * by the superclass. invalidateAll() replaces the flags with bit 1 and requests a rebind.
 * executeBindings() snapshots and clears them, applying spacing only when bit 1 was in the
 * snapshot. Variables and field changes leave the flags alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.chip.TeviExtendedChipGroup;
import com.drasavio.commoncomponents.divider.TeviDivider;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

public final class SettingsScreenBinding2 extends SettingsScreenBinding {

    // view id -> binding slot index
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Defaults to 0, and the constructor does not invalidate, so spacing stays unapplied until
     * invalidateAll() is called.
     */
    public long dirtyFlags;

    static {
        // Thirty ids map to slots 2 through 31.
        VIEW_INDEXES.put(2131365433, 2);
        VIEW_INDEXES.put(2131362811, 3);
        VIEW_INDEXES.put(2131362353, 4);
        VIEW_INDEXES.put(2131363682, 5);
        VIEW_INDEXES.put(2131362834, 6);
        VIEW_INDEXES.put(2131364208, 7);
        VIEW_INDEXES.put(2131362830, 8);
        VIEW_INDEXES.put(2131362516, 9);
        VIEW_INDEXES.put(2131364074, 10);
        VIEW_INDEXES.put(2131364626, 11);
        VIEW_INDEXES.put(2131362346, 12);
        VIEW_INDEXES.put(2131363902, 13);
        VIEW_INDEXES.put(2131365255, 14);
        VIEW_INDEXES.put(2131364697, 15);
        VIEW_INDEXES.put(2131363966, 16);
        VIEW_INDEXES.put(2131365631, 17);
        VIEW_INDEXES.put(2131365639, 18);
        VIEW_INDEXES.put(2131364085, 19);
        VIEW_INDEXES.put(2131363487, 20);
        VIEW_INDEXES.put(2131365562, 21);
        VIEW_INDEXES.put(2131365296, 22);
        VIEW_INDEXES.put(2131363569, 23);
        VIEW_INDEXES.put(2131364055, 24);
        VIEW_INDEXES.put(2131365637, 25);
        VIEW_INDEXES.put(2131365739, 26);
        VIEW_INDEXES.put(2131364075, 27);
        VIEW_INDEXES.put(2131362390, 28);
        VIEW_INDEXES.put(2131365405, 29);
        VIEW_INDEXES.put(2131364635, 30);
        VIEW_INDEXES.put(2131364629, 31);
    }

    public SettingsScreenBinding2(Object bindingComponent, View root, TeviButton firstButton, TeviButton secondButton,
            SwitchCompat toggleSwitch, TeviExtendedChipGroup chipGroup, TeviDivider firstDivider,
            TeviDivider secondDivider, TeviDivider thirdDivider, AppCompatImageView iconImage,
            ShapeableImageView avatarImage, ConstraintLayout firstContainer, ConstraintLayout secondContainer,
            View spacer, LinearLayout firstLayout, LinearLayout secondLayout, ConstraintLayout thirdContainer,
            LinearLayout contentLayout, LinearLayout thirdLayout, RecyclerView firstList, RecyclerView secondList,
            RecyclerView thirdList, RecyclerView fourthList, SwipeRefreshLayout refreshLayout,
            MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText,
            MaterialTextView fourthText, AppCompatTextView fifthText, AppCompatTextView sixthText) {
        // All twenty-eight views pass straight to the superclass; apart from the id table and the
        // flags, this class keeps no fields of its own.
        super(bindingComponent, root, firstButton, secondButton, toggleSwitch, chipGroup, firstDivider, secondDivider,
                thirdDivider, iconImage, avatarImage, firstContainer, secondContainer, spacer, firstLayout,
                secondLayout, thirdContainer, contentLayout, thirdLayout, firstList, secondList, thirdList, fourthList,
                refreshLayout, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for every id and keeps nothing, and no rebind is requested here.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any nonzero bit, not only bit 1.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the whole field with bit 1 instead of ORing it in. Any other pending bits
            // are dropped, and bit 1 is the one executeBindings() checks.
            dirtyFlags = 1;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change report is declined, so change reports never mark this binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and clear happen under the same lock. A invalidateAll() call racing with this pass then
            // either lands in this snapshot or stays set for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Spacing is applied only after invalidateAll() has set bit 1. With a zero snapshot, contentLayout
        // keeps whatever spacing it already has.
        if ((flags & 1) != 0) {
            // The size is a dimension looked up through thirdRow itself and is passed as the first
            // spacing value, with the four other arguments null. Example: flags 1 applies it and
            // flags 0 skips it; a snapshot of 2 also skips, since only bit 1 is tested.
            BindingAdapters.applySpacing(this.thirdRow, ResourceUtils.getDimension(this.thirdRow, 2131165608), null, null, null, null);
        }
    }
}
