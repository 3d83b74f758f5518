/*
 * Binds a search layout to SearchListBinding3 and clears the edit text through onItemSelected().
 * The public constructor resolves eleven view slots with mapBindings(). The private one casts
 * those slots into the base constructor's parameters, clears the tags on three views, creates
 * mCallback1 and calls invalidateAll(). That call sets dirty bit 2, so the next executeBindings()
 * attaches mCallback1 to mAvatarImage and sets spacing on mContentLayout. No registered observable
 * ever sets another bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.base.BaseViewModel;
import app.event.editor.EventSettingViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import adapters.BindingAdapters;
import resources.ResourceUtils;

/**
 * Wires the row click to clear the search text and, on the first bind only, applies spacing to
 * mContentLayout.
 */
public final class SearchInputBinding extends SearchListBinding3 implements IndexCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor's invalidateAll() overwrites this -1 with 2, so bit 2 is the value the first
     * rebind sees.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with this binding and the id 1. It is attached to
     * mAvatarImage only when bit 2 is set.
     */
    public final IndexClickListener mCallback1;

    static {
        sViewsWithIds.put(2131366061, 3);
        sViewsWithIds.put(2131363419, 4);
        sViewsWithIds.put(2131365920, 5);
        sViewsWithIds.put(2131366263, 6);
        sViewsWithIds.put(2131362971, 7);
        sViewsWithIds.put(2131364625, 8);
        sViewsWithIds.put(2131363913, 9);
        sViewsWithIds.put(2131362320, 10);
    }

    public SearchInputBinding(View view) {
        // Eleven slots, indexes 0 through 10, cover the highest index in sViewsWithIds. Slots 0, 1
        // and 2 are not listed there.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private SearchInputBinding(View view, Object[] os) {
        super(null, view, (TeviButtonSolidMain) os[10], (AppCompatEditText) os[7], (ShapeableImageView) os[2],
                (View) os[0], (LinearLayout) os[1], (RecyclerView) os[8], null, null, (View) os[5], (View) os[6]);
        // Views the base class does not keep are still type-checked.
        ShapeableImageView iconImage = (ShapeableImageView) os[4];
        ConstraintLayout containerLayout = (ConstraintLayout) os[9];
        MaterialTextView titleText = (MaterialTextView) os[3];
        mAvatarImage.setTag(null);
        mDivider.setTag(null);
        mContentLayout.setTag(null);

        setRootTag(view);
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemSelected(int i) {
        // Reading the field into a local once means the null check and the clear act on the same
        // view. The argument i is not used.
        AppCompatEditText appCompatEditText = mEditText;
        if (appCompatEditText != null) {
            appCompatEditText.getText();
            // The clear runs only when getText() returns a non-null value.
            if (appCompatEditText.getText() != null) {
                appCompatEditText.getText().clear();
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        // Taking and zeroing the flags together keeps an invalidateAll() that arrives mid-bind for
        // the next pass instead of losing it.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 2 is set only by invalidateAll(), so the listener and the spacing are applied once per full
        // rebind.
        if ((2 & j) != 0) {
            this.mAvatarImage.setOnClickListener(this.mCallback1);
            LinearLayout linearLayout = this.mContentLayout;
            // Only the second setSpacing argument carries a value, read from resource 2131165563
            // through the layout itself. The remaining four are null.
            BindingAdapters.setSpacing(linearLayout, ResourceUtils.getDimension(linearLayout, 2131165563), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object object, int i2) { return false; }


    @Override
    public final boolean setVariable(int i, Object adapter) {
        // Any id other than 61 is refused. Under 61, a value that is not an EventSettingViewModel
        // fails the cast with ClassCastException.
        if (61 != i) {
            return false;
        }
        EventSettingViewModel eventSettingViewModel = (EventSettingViewModel) adapter;
        return true;
    }
}
