/*
 * Binds a layout whose root LinearLayout holds one solid button. The public constructor maps two
 * slots. The private constructor passes the button from slot 1 to SolidButtonBinding2, clears the
 * root tag and calls invalidateAll(). No values are bound, so executeBindings() only resets the
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;

public final class SolidButtonBinding3 extends SolidButtonBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 1 has an id entry; the root at slot 0 is read without one.
        sViewsWithIds.put(2131362401, 1);
    }

    /**
     * The -1 holds until invalidateAll() at the end of the constructor sets the flag to 1.
     */
    public long pendingFlags = -1;

    public SolidButtonBinding3(View view) {
        // The this(...) call runs mapBindings() once, so both the super() arguments and the body
        // after it use the same array.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private SolidButtonBinding3(View view, Object[] root) {
        super(
                null,
                view,
                (TeviButtonSolidMain) root[1]
        );

        ((LinearLayout) root[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        return true;
    }
}
