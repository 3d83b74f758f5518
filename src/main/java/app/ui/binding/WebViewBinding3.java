/*
 * Holds a web view and its container for a screen with no bound data, and keeps only a
 * pending-rebind flag. setVariable accepts any id without storing it, and field changes are
 * ignored. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears the bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.base.BaseViewModel;

public final class WebViewBinding3 extends WebViewBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One key is mapped to slot 1; this class does not read the table.
        sViewsWithIds.put(2131366305, 1);
    }
    /**
     * Starts at 0 until invalidateAll() assigns 0x1.
     */
    public long dirtyFlags;

    /**
     * The constructor does not call invalidateAll, so hasPendingBindings is false until a caller
     * invalidates.
     */
    public WebViewBinding3(Object bindingComponent, View root,
            LinearLayout content, WebView mWebView) {
        super(bindingComponent, root, content, mWebView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind, which hasPendingBindings() reports until executeBindings() clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
