/*
 * Serves a layout with a back toolbar and a web view but declares no variables. executeBindings
 * only clears dirtyFlags and updates no view. setVariable accepts every id without keeping the
 * value, and onFieldChange never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;


public final class WebPageBinding2 extends WebViewBinding13 {

    /**
     * It has no initializer, so it starts at 0 and hasPendingBindings() stays false until
     * invalidateAll() sets it to 1.
     */
    public long dirtyFlags;

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray idIndexMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131365174, 1);
        sparseIntArray.put(2131366305, 2);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single initial-pass flag. requestRebind() then schedules it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object observableValue) {
        // Returns true for any id, so callers see every variable as accepted even though nothing
        // is stored.
        return true;
    }

    public WebPageBinding2(Object obj, View view, TeviToolbarBack teviToolbarBack, WebView webView) {
        super(obj, view, teviToolbarBack, webView);
    }
}
