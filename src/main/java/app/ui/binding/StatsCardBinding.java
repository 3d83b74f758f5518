/*
 * Binding for a stats card built on TextRowsBinding that forwards a container, four texts and a
 * divider to the superclass and binds no data itself. Variable id 42 is accepted after a cast to
 * Boolean and then dropped, and other ids are refused. invalidateAll only marks the binding dirty,
 * and executeBindings clears the flags without touching a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class StatsCardBinding extends TextRowsBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131365919, 1);
        VIEW_IDS.put(2131362604, 2);
        VIEW_IDS.put(2131366263, 3);
        VIEW_IDS.put(2131365345, 4);
        VIEW_IDS.put(2131362719, 5);
        VIEW_IDS.put(2131363381, 6);
        VIEW_IDS.put(2131365544, 7);
        VIEW_IDS.put(2131363382, 8);
        VIEW_IDS.put(2131365994, 9);
    }

    /**
     * Starts at 0, and the constructor does not invalidate, so hasPendingBindings() is false until
     * invalidateAll() runs.
     */
    public long dirtyFlags;

    public StatsCardBinding(Object bindings, View root, ConstraintLayout statsCard,
            MaterialTextView primaryText, MaterialTextView secondaryText,
            MaterialTextView tertiaryText, MaterialTextView footerText,
            View divider) {
        super(bindings, root, statsCard, primaryText, secondaryText, tertiaryText, footerText, divider);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if(42 == variableId){
            // the value is only type-checked, nothing is bound to it
            Boolean isVisible = (Boolean) variable;
            // A null value also passes the cast and returns true.
            return true;
        }
        // Any id other than 42 returns false.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this){
            // Only marks the binding dirty so a pass runs; executeBindings() has nothing to apply and just
            // clears it.
            this.dirtyFlags = 0x02L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No fields are observed, so every change report is declined.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this){
            this.dirtyFlags = 0L;
        }
    }
}
