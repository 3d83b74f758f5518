/*
 * Binds a web view screen with a close toolbar and no binding expressions. The constructor
 * forwards its views to WebViewBinding14, and VIEW_INDEXES places three ids at slots 1 to 3.
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.toolbar.TeviToolbarClose;

import app.base.BaseViewModel;

public final class WebViewBinding15 extends WebViewBinding14 {
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131365172, 1);
        sparseIntArray.put(2131366305, 2);
        sparseIntArray.put(2131363986, 3);
    }

    @Override
    public final void executeBindings() {
        // No view is updated, and the WebView's content is not set by this binding.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true for every id and stores nothing, and onFieldChange always returns false, so
        // no change ever triggers a rebind.
        return true;
    }

    public WebViewBinding15(Object component, View root, ConstraintLayout container, ConstraintLayout rootView, TeviToolbarClose toolbar, WebView webView) {
        super(component, root, container, rootView, toolbar, webView);
    }
}
