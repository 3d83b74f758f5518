/*
 * Binding over a web page screen made of an app bar, a container, a label and a web view, with no
 * variables or bound expressions. invalidateAll() sets the flag to 1 and requests a rebind, and
 * executeBindings() resets it without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

public final class WebViewBinding10 extends WebContentBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        // View ids fill slots 1 to 4; this table is static and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364016, 1);
        sViewsWithIds.put(2131365449, 2);
        sViewsWithIds.put(2131366305, 3);
        sViewsWithIds.put(2131363986, 4);
    }

    public long mDirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings() true until the scheduled executeBindings() resets the
            // flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so every field change returns false.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id reports success; no value is kept.
        return true;
    }
    public WebViewBinding10(Object bindingLifecycleProvider, View root, ConstraintLayout appBar, ConstraintLayout container, AppCompatTextView label, WebView webView) {
        super(bindingLifecycleProvider, root, appBar, container, label, webView);
    }
}
