/*
 * Binds a form screen backed by a contest-creator view model: a toolbar, a content layout, a
 * background view, a container and further views held by the superclass. The constructor maps 13
 * slots, clears tags, registers the root and builds the click callback before invalidateAll() sets
 * bit 2 and requests a rebind. executeBindings() then sizes three views from one dimension
 * resource and hooks the callback to the toolbar. setVariable() stores the view model under id 61
 * and sets bit 1, which triggers a rebind without repeating that work. onPositionChanged() uses
 * the stored view model only as a guard before dispatching a back press.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.input.TeviInputTextField;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

import app.base.BaseViewModel;
import app.contest.ContestCreatorViewModel;
import app.ui.callbacks.PositionCallback;

public final class FormScreenBinding extends SearchScreenBinding2 implements PositionCallback {
    /**
     * Slots 5 to 12 come from this map. Slots 0 to 4 are found without it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 marks a change of the view model set through setVariable(). Bit 2 marks the one-time setup pass,
     * which is the only bit executeBindings() acts on.
     */
    public long dirtyFlags;
    public final ConstraintLayout container;
    public final app.ui.callbacks.ClickCallback clickCallback;

    static {
        sViewsWithIds.put(2131364730, 5);
        sViewsWithIds.put(2131362934, 6);
        sViewsWithIds.put(2131364625, 7);
        sViewsWithIds.put(2131365570, 8);
        sViewsWithIds.put(2131362820, 9);
        sViewsWithIds.put(2131362950, 10);
        sViewsWithIds.put(2131364127, 11);
        sViewsWithIds.put(2131362365, 12);
    }

    public FormScreenBinding(View view) {
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private FormScreenBinding(View view, Object[] r) {
        // Views of the layout that the binding keeps no field for
        super(null, view, (View) r[4], (TeviButtonSolidMain) r[12], (TeviInputTextField) r[6], (AppCompatEditText) r[10], (LinearLayout) r[2], (RecyclerView) r[7], (NestedScrollView) r[5], (TeviToolbarBack) r[1], (LinearLayout) r[11]);
        // These two casts keep no reference but still check that slots 9 and 8 hold the expected
        // view types.
        TeviDivider divider = (TeviDivider) r[9];
        MaterialTextView textView = (MaterialTextView) r[8];
        this.dirtyFlags = -1L;

        this.backgroundView.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) r[0]).setTag(null);
        this.container = (ConstraintLayout) r[3];
        this.container.setTag(null);
        this.toolbar.setTag(null);

        setRootTag(view);
        // Built after setRootTag(view) and before invalidateAll(), so the callback exists when the setup pass attaches
        // it to the toolbar.
        this.clickCallback = new app.ui.callbacks.ClickCallback(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void onPositionChanged(int i) {
        BaseViewModel viewModel = this.viewModel;
        // With no view model set through setVariable(), the event is dropped and nothing is
        // dispatched.
        if (viewModel != null) {
            // Back: the view model of this version has no back handler; the hosting screen's back press.
            androidx.fragment.app.FragmentManager.findFragment(this.getRoot()).requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so bits set during the pass survive for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll(). A later view-model change sets bit 1 alone and does not repeat
        // this block.
        if ((j & 2L) != 0) {
            View view = this.backgroundView;
            // All three views get the same dimension resource, read through a different helper for
            // each view type.
            adapters.ImageBinder.bindDimensions(view, resources.ResourceResolver.viewDimen(2131165563, view), null, null, null, null);
            LinearLayout linearLayout = this.contentLayout;
            adapters.ImageBinder.bindDimensions(linearLayout, resources.ResourceResolver.linearLayoutDimen(linearLayout, 2131165563), null, null, null, null);
            ConstraintLayout constraintLayout = this.container;
            adapters.ImageBinder.bindDimensions(constraintLayout, resources.ResourceUtils.constraintDimension(constraintLayout, 2131165563), null, null, null, null);
            // Because the callback is hooked only inside this block, it is attached once per
            // invalidateAll() and not on every view-model change.
            com.bumptech.glide.ToolbarHelpers.setBackClick(this.toolbar, this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 from setVariable() is dropped. The setup
            // block does not read that bit anyway.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object vVar) {
        // Any id other than 61 is rejected with false and leaves the flags unchanged.
        if (61 != i) {
            return false;
        }
        // The cast throws ClassCastException for an object that is not a ContestCreatorViewModel.
        // Null passes and is stored.
        this.viewModel = (ContestCreatorViewModel) vVar;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Observers of property 61 are notified before the rebind is requested.
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }
}
