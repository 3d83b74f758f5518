/*
 * Binds a tab and pager layout that has no binding expressions. Its views go to TabPagerBinding5,
 * VIEW_INDEXES places three ids at slots 1 to 3, and the dirty flag only tracks a pending pass
 * between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;

public final class TabsBinding2 extends TabPagerBinding5 {
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131366273, 1);
        sparseIntArray.put(2131365096, 2);
        sparseIntArray.put(2131362370, 3);
    }

    @Override
    public final void executeBindings() {
        // Clears the flag only; no view is updated here.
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
        // Accepts any id without storing it, and onFieldChange likewise consumes nothing, so
        // nothing ever rebinds these views.
        return true;
    }

    public TabsBinding2(Object component, View root, TeviButtonSolidMain actionButton, TabLayout tabLayout, ViewPager2 viewPager) {
        super(component, root, actionButton, tabLayout, viewPager);
    }
}
