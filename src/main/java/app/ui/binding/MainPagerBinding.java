/*
 * Binds a pager screen whose only binding work is padding the content container with a dimension
 * resource on each full invalidation. It accepts a post-detail view model as variable 44 but does
 * not keep it, so nothing is observed and later changes to that model never reach the views.
 * invalidateAll() raises the single flag and asks for a rebind. executeBindings() swaps the flags
 * for zero under the lock and applies the padding when that flag was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.post3.PostDetailViewModel;
import resources.ResourceUtils;

public final class MainPagerBinding extends HomeScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each key to a slot index in the bindings array, here slots 2 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365082, 2);
        sViewsWithIds.put(2131366274, 3);
        sViewsWithIds.put(2131365174, 4);
        sViewsWithIds.put(2131364588, 5);
        sViewsWithIds.put(2131363377, 6);
        sViewsWithIds.put(2131365965, 7);
        sViewsWithIds.put(2131362717, 8);
        sViewsWithIds.put(2131364317, 9);
        sViewsWithIds.put(2131366002, 10);
    }

    public MainPagerBinding(Object bindingComponent, View root, ConstraintLayout content, ConstraintLayout rootLayout,
            ShapeableImageView imageProfile, LinearLayout startPageIndicator,
            CircularProgressIndicator loadMoreProgressBar, SwipeRefreshLayout swipeRefreshLayout, DsAppBar topAppBar,
            MaterialTextView textToolbarTitle, ViewPager2 viewPager) {
        super(bindingComponent, root, content, rootLayout, imageProfile, startPageIndicator, loadMoreProgressBar,
                swipeRefreshLayout, topAppBar, textToolbarTitle, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag used; setting it makes the next executeBindings() reapply the
                // padding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for id 44; a non-null value of another type under that id fails the
        // cast with a ClassCastException.
        if (44 == variableId) {
            // the layout accepts this variable but keeps no reference to it
            PostDetailViewModel viewModel = (PostDetailViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Tests bit 0x2, the only bit ever set here. The flags start at 0 and the constructor
        // makes no invalidateAll() call, so no padding is applied until one is made.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setPaddings(this.content, ResourceUtils.getDimen(this.content, 2131165608), null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
