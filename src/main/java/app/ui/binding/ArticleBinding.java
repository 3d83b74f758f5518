/*
 * Binds a layout built on CaptionBinding whose only work is to pass a drawable resource to
 * ImageBinder.setCornerRadius for captionText. invalidateAll() sets bit 0x2 in mDirtyFlags and
 * requests a rebind, and executeBindings() takes and clears the flags under the object's lock and
 * acts on that bit. setVariable() accepts id 61 but keeps nothing, and onFieldChange() observes
 * nothing, so no other method in this class sets a flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import app.analytics.AnalyticsViewModel;
import app.base.BaseViewModel;
import adapters.ImageBinder;
import resources.ResourceResolver;

public final class ArticleBinding extends CaptionBinding {

    /**
     * Pairs view ids with indexes 2 through 21, each index used once; the static block fills it
     * once when the class loads, and all instances share it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-work bits, read and written only inside synchronized (this) blocks in this class;
     * the only values this class writes are 0 and 0x2.
     */
    public long mDirtyFlags;

    public ArticleBinding(Object sdk, View view, MaterialTextView materialTextView) {
        super(sdk, view, materialTextView);
    }

    // Accepts the view model (variable id 61) without binding it.
    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        if (61 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for a non-null object of any other type, so id 61
        // needs an AnalyticsViewModel or null; the cast result is then dropped.
        AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) baseViewModel;
        return true;
    }

    // Executes the pending bindings.
    @Override
    protected final void executeBindings() {
        long j;
        // Copies and clears the flags in one locked step, so a flag set by another thread while
        // the views are being updated survives for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 0x2 is set only by invalidateAll(), so the drawable is applied on a full rebind and not again
        // afterwards.
        if ((j & 0x2L) != 0) {
            // The resource id is resolved against captionText itself, and the four trailing nulls
            // go to setCornerRadius unchanged.
            MaterialTextView materialTextView = this.captionText;
            ImageBinder.setCornerRadius(materialTextView, ResourceResolver.getDrawable(materialTextView, 2131165512), null, null, null, null);
        }
    }
    static {
        sViewsWithIds.put(2131365174, 2);
        sViewsWithIds.put(2131364123, 3);
        sViewsWithIds.put(2131362328, 4);
        sViewsWithIds.put(2131364255, 5);
        sViewsWithIds.put(2131362708, 6);
        sViewsWithIds.put(2131363366, 7);
        sViewsWithIds.put(2131364222, 8);
        sViewsWithIds.put(2131365389, 9);
        sViewsWithIds.put(2131365325, 10);
        sViewsWithIds.put(2131364730, 11);
        sViewsWithIds.put(2131365098, 12);
        sViewsWithIds.put(2131366156, 13);
        sViewsWithIds.put(2131365892, 14);
        sViewsWithIds.put(2131365888, 15);
        sViewsWithIds.put(2131365889, 16);
        sViewsWithIds.put(2131362501, 17);
        sViewsWithIds.put(2131364140, 18);
        sViewsWithIds.put(2131364229, 19);
        sViewsWithIds.put(2131364640, 20);
        sViewsWithIds.put(2131364230, 21);
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which gives the same result here because 0x2 is the only
            // bit this class uses.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as executeBindings(), so this returns false as soon as the flags have
        // been taken, even while the drawable is still being applied.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Observed field changes; this layout observes none.
    @Override
    protected final boolean onFieldChange(int index, Object obj, int sdk) {
        return false;
    }

}
