/*
 * Binds a layout holding a WebView and sizes the root view from a dimension resource when it is
 * fully invalidated. Views arrive through the constructor and go straight to the superclass. There
 * are no variables or observed fields, so bit 1 from invalidateAll is the only trigger.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.base.BaseViewModel;

public final class WebViewBinding12 extends WebViewBinding11 {
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so the size is applied only
     * after some caller invalidates.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131363986, 2);
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 1L) != 0L) {
            View layout = this.root;
            // Resources.getDimension returns the value as a float, already converted to pixels for
            // the current display metrics.
            BindingAdapters.applyDimension(layout, layout.getResources().getDimension(2131165607), null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public WebViewBinding12(Object obj, View view, ConstraintLayout constraintLayout, WebView webView) {
        super(obj, view, constraintLayout, webView);
    }
}
