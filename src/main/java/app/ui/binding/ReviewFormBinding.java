/*
 * Binds a form layout of an app bar, an edit text, a text view and a button, held by the parent
 * through its constructor. No fields are observed and no variables are stored. The whole binding
 * state is one dirty bit: invalidateAll sets it, and executeBindings clears it while applying a
 * corner radius to the edit text. After that first pass there is no further work until
 * invalidateAll is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import adapters.ImageBinder;

public final class ReviewFormBinding extends EditableFormBinding {
    /**
     * Maps view ids to slots 2 through 7 of the eight-slot array that the private constructor
     * casts and hands to the parent.
     */
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEW_IDS = sViewsWithIds;
        sViewsWithIds.put(2131365174, 2);
        sViewsWithIds.put(2131363601, 3);
        sViewsWithIds.put(2131365540, 4);
        sViewsWithIds.put(2131365406, 5);
        sViewsWithIds.put(2131365470, 6);
        sViewsWithIds.put(2131362167, 7);
    }

    public ReviewFormBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 8, null, VIEW_IDS));
    }

    /**
     * Slot 0 is the root, slot 1 the edit text, slot 2 the app bar, slot 6 the text view and slot
     * 7 the button; a view of another type fails the cast here.
     */
    private ReviewFormBinding(View rootView, Object[] bindings) {
        super(
                null,
                rootView,
                (TeviButtonSolidMain) bindings[7],
                (AppCompatEditText) bindings[1],
                (DsAppBar) bindings[2],
                (MaterialTextView) bindings[6]
        );

        editText.setTag(null);
        LinearLayout root = (LinearLayout) bindings[0];
        root.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * No observable fields are registered, so no change is ever claimed.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object view, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtySnapshot;
        synchronized (this) {
            dirtySnapshot = dirtyFlags;
            dirtyFlags = 0L;
        }

        if ((dirtySnapshot & 0x1L) != 0L) {
            {
                float cornerRadius = editText.getResources().getDimension(2131165607);
                ImageBinder.setCornerRadius(editText, cornerRadius, null, null, null, null);
            }
        }
    }
}
