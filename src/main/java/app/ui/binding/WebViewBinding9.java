/*
 * Declares a view-id table for a web view layout but binds nothing. executeBindings only clears
 * the bit that invalidateAll sets, no field is observed, and every variable id is accepted without
 * being stored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import com.drasavio.ds.components.DsAppBar;

public final class WebViewBinding9 extends WebViewBinding8 {
    public static final SparseIntArray viewIndexes;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Three ids for slots 1 to 3; the constructor only forwards its four views and does not
        // read this table.
        sparseIntArray.put(R.id.contentJobBadge, 1);
        sparseIntArray.put(2131366305, 2);
        sparseIntArray.put(R.id.applyButton, 3);
    }

    public WebViewBinding9(Object obj, View view, ConstraintLayout body, ConstraintLayout titleSpace, DsAppBar encounterDateJobBadge, WebView webView) {
        super(obj, view, body, titleSpace, encounterDateJobBadge, webView);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings reports false again
        // afterwards.
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
