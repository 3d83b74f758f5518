/*
 * Sets up a web-view layout that has no data-driven content. The constructor maps five slots,
 * hands the linear layout, back toolbar and web view to the base, and keeps the root frame itself.
 * dirtyFlags starts with every bit set, invalidateAll narrows it to bit 2, and executeBindings
 * only clears it. setVariable returns true for id 61 without changing any state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import app.base.BaseViewModel;
import app.webview.MessageViewModel;

public final class WebViewBinding6 extends WebViewBinding5 {
    public long dirtyFlags;
    public final FrameLayout container;
    public static final SparseIntArray idToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(2131365174, 1);
        idToIndex.put(2131366305, 2);
        idToIndex.put(2131364155, 3);
        idToIndex.put(2131363535, 4);
    }

    public WebViewBinding6(View view) {
        // 5 is the array size: the root in slot 0 plus the four ids of idToIndex.
        this(view, mapBindings(null, view, 5, null, idToIndex));
    }

    // Takes the views mapped once from the layout.
    private WebViewBinding6(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[3], (TeviToolbarBack) bindings[1], (WebView) bindings[2]);
        // Every bit is set until invalidateAll at the end narrows the mask to bit 2.
        this.dirtyFlags = -1L;

        this.container = (FrameLayout) bindings[0];
        // The tag let mapBindings find the root; it is cleared once the view is held.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 61 applies here; any other id returns false.
        if (61 != variableId) {
            return false;
        }
        MessageViewModel messageViewModel = (MessageViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on any bit, so a rebind only resets the mask to 0, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }
}
