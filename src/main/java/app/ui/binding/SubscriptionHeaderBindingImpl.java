/*
 * Binds a header layout with three clickable controls. Each click goes through an
 * IndexClickListener into onItemSelected, which calls finishLive, startLive or toggleCamera on the
 * LiveRoomViewModel stored in model. The listeners are attached in executeBindings only when the
 * invalidate bit is set. Setting a view model only marks a bit and requests a rebind, because the
 * callbacks read model when a click happens. No observable field is registered, so onFieldChange
 * always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.TeviButtonCircle;
import com.drasavio.ds.components.DsIcon;

import app.audio.RoomViewModelBase;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import app.live.LiveRoomViewModel;

public final class SubscriptionHeaderBindingImpl extends CircleButtonsBinding implements IndexCallback {

    /**
     * Keys are view ids and values are slots 4 to 9 of the bindings array; of these the
     * constructor reads only slots 5, 7 and 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365062, 4);
        sViewsWithIds.put(2131362230, 5);
        sViewsWithIds.put(2131365528, 6);
        sViewsWithIds.put(2131365957, 7);
        sViewsWithIds.put(2131363692, 8);
        sViewsWithIds.put(2131364451, 9);
    }
    // listeners
    public final IndexClickListener mCallback3;
    public final IndexClickListener mCallback1;
    public final IndexClickListener mCallback2;

    public SubscriptionHeaderBindingImpl(View root) {
        // 10 is the array size, covering slots 0 to 9.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private SubscriptionHeaderBindingImpl(View root,Object[] bindings) {
        super(null, root, ((ConstraintLayout)bindings[5]), ((ConstraintLayout)bindings[0]), ((View)bindings[1]), ((TeviButtonCircle)bindings[3]), ((TeviButtonCircle)bindings[2]), ((AppCompatImageView)bindings[8]), ((AppCompatTextView)bindings[7]));
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexClickListener(this, 3);
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
        // Must come after the callbacks are created, because the bit it sets is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so this assignment is what leads to
                // the listeners being attached.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 61 is the binding variable id of the view model
        if (61 == variableId) {
            this.model = (LiveRoomViewModel) variable;
            synchronized(this) {
                // Bit 0x1 triggers a rebind, but executeBindings does no work for it; the new
                // model takes effect on the next click.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(61);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is registered, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit attaches the listeners; a dirty value of 0x1 from setVariable
        // alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                ((DsIcon) this.divider).setOnClickListener(mCallback1);
                this.primaryButton.setOnClickListener(mCallback3);
                this.secondaryButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemSelected(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LiveRoomViewModel viewModel = model;



        // model is read again in each case, so the value seen at click time is used.
        switch(sourceId) {
            case 3: {

                // With a null model the click does nothing; the same check guards the other two
                // cases.
                viewModel = model;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The end button finishes the live (this version's LiveRoomViewModel.finishLive).
                    viewModel.finishLive();
                }
                break;
            }
            case 2: {

                viewModel = model;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The start button starts the live again (this version's LiveRoomViewModel.startLive).
                    viewModel.startLive();
                }
                break;
            }
            case 1: {

                LiveRoomViewModel liveViewModel = model;
                viewModelJavaLangObjectNull = (liveViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    liveViewModel.toggleCamera();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
