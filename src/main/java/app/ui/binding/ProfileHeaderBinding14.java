/*
 * Binding for a settings-style section with a main button, three constraint layouts and four text
 * views, all passed straight to the parent. It binds no variables, and its rebind cycle only sets
 * and clears a single dirty bit. The static table maps twelve view ids to slots 1 to 12.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public final class ProfileHeaderBinding14 extends SettingsSectionBinding {

    /**
     * Zero means up to date; invalidateAll sets 0x1 and executeBindings clears it.
     */
    public long dirtyFlags;

    @Override
    protected final boolean onFieldChange(int autoField, final Object observable, final int fieldId) {
        switch (autoField) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pass that clears the bit just set; until that pass runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    public final static SparseIntArray viewIndices;
    public ProfileHeaderBinding14(Object container, final View rootView, final TeviButtonSolidMain buttonGroup, final ConstraintLayout actionButton, final ConstraintLayout dividerLine, final ConstraintLayout sectionHeader, final AppCompatTextView actionText, final AppCompatTextView supportingText, final AppCompatTextView titleText, final AppCompatTextView valueText) {
        // All views pass to the parent in the order received.
        super(container, rootView, buttonGroup, actionButton, dividerLine, sectionHeader, actionText, supportingText, titleText, valueText);
    }

    static {
        // Each id owns one slot from 1 to 12, with no gaps.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.profile_full_cerebro, 1);
        viewIndices.put(R.id.big_scene, 2);
        viewIndices.put(R.id.card_view, 3);
        viewIndices.put(R.id.option_overflow, 4);
        viewIndices.put(R.id.overflow, 5);
        viewIndices.put(R.id.payload, 6);
        viewIndices.put(R.id.poster_broadcast, 7);
        viewIndices.put(R.id.progress_offline, 8);
        viewIndices.put(R.id.settings_card, 9);
        viewIndices.put(R.id.link_thread, 10);
        viewIndices.put(R.id.quote, 11);
        viewIndices.put(R.id.amo_form_elem_note, 12);
    }
}
