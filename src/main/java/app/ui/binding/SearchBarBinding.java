/*
 * Concrete binding for a search layout whose solid button, recycler view, search view and app bar
 * are held by SearchPageBinding; it binds no expressions. invalidateAll() sets the dirty word to 2
 * and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports whether it
 * is nonzero. setVariable() accepts only index 61, whose value must be a LanguageViewModel or
 * null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import app.paging.LanguageViewModel;

public final class SearchBarBinding extends SearchPageBinding {

    /**
     * Static table of four key-to-slot pairs, slots 1 to 4, filled once when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdMap.put(2131365174, 1);
        viewIdMap.put(2131364748, 2);
        viewIdMap.put(2131364625, 3);
        viewIdMap.put(2131362320, 4);
    }

    public SearchBarBinding(Object binding, View root, TeviButtonSolidMain element, RecyclerView element1, TeviSearchViewNew element2, DsAppBar element3) {
        super(binding, root, element, element1, element2, element3);
    }

    @Override
    protected final void executeBindings() {
        // The lock matches invalidateAll() and hasPendingBindings(), which read and write the same flags from other threads.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int index, Object vm) {
        if (61 == index) {
            // The variable is type-checked but not stored.
            LanguageViewModel viewModel = (LanguageViewModel) vm;
            return true;
        }
        // Every index other than 61 returns false and leaves the flags untouched.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int index, Object target, int field) {
        return false;
    }

}
