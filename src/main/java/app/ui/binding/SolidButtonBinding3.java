package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;

/**
 * Holds one solid button under a tag-cleared LinearLayout root, with no variables.
 */
public final class SolidButtonBinding3 extends SolidButtonBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362401, 1);
    }

    public long pendingFlags = -1;

    public SolidButtonBinding3(View view) {
        // Two slots: the root and the button.
        this(view, n_2.r(view, 2, null, sViewsWithIds));
    }

    private SolidButtonBinding3(View view, Object[] root) {
        super(
                null,
                view,
                (TeviButtonSolidMain) root[1]
        );

        ((LinearLayout) root[0]).setTag(null);

        y(view);
        p();
    }

    @Override
    public void h() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void p() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        u();
    }

    @Override
    public boolean s(int i, int localFieldId, Object observable) {
        return false;
    }

    @Override
    public boolean z(int variableId, Object model) {
        // Any variable id is accepted without effect.
        return true;
    }
}
