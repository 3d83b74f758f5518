/*
 * Binding over a dialog layout with a toolbar footer, an action container and a web view, none of
 * them bound to data. Its one dirty bit is set by invalidateAll(), which then requests a rebind,
 * and cleared by executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

import app.base.BaseViewModel;

public final class ToolbarDialogBinding2 extends ToolbarWebBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // View ids fill slots 1 to 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365174, 1);
        sViewsWithIds.put(2131366305, 2);
        sViewsWithIds.put(2131364155, 3);
        sViewsWithIds.put(2131363535, 4);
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
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings(), which here only resets the flag.
        requestRebind();
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }
    public ToolbarDialogBinding2(Object bindingLifecycleProvider, View root, LinearLayout buttonAction, TeviToolBarDialog footer, WebView webView) {
        super(bindingLifecycleProvider, root, buttonAction, footer, webView);
    }
}
