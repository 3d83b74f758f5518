/*
 * Binds a direct-message row built from its own views plus three included layouts: infoModel in
 * slot 3, stateModel in slot 4 and progressView in slot 5. The outer binding has no expressions of
 * its own and only coordinates the three includes. invalidateAll() and setLifecycleOwner() fan out
 * to each include, and executeBindings() clears its own flags and then runs each include's
 * bindings. hasPendingBindings() is true if this binding or any include has work. onFieldChange()
 * maps observed fields 0 to 2 to bits 1, 2 and 4, and bit 8 marks a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

public final class DirectMessageBinding extends GameBinding {

    /**
     * Describes 17 binding slots for mapBindings, including where each included layout is
     * attached.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(17);

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Slot 3 is attached under the view in slot 1, and slots 4 and 5 under slot 2; each string
        // names an included layout, and the layout ID in the last array pairs with it.
        sIncludes.setIncludes(1, new String[]{"include_dm_my_msg_reply_item"}, new int[]{3}, new int[]{2131559050});
        sIncludes.setIncludes(2, new String[]{"include_dm_my_msg_react_view","include_dm_my_msg_action_time"}, new int[]{4,5}, new int[]{2131559049,2131559048});
        // Created after the includes in this block, and maps view IDs to slots 6 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365696, 6);
        sViewsWithIds.put(2131362533, 7);
        sViewsWithIds.put(2131366061, 8);
        sViewsWithIds.put(2131363690, 9);
        sViewsWithIds.put(2131365944, 10);
        sViewsWithIds.put(2131363737, 11);
        sViewsWithIds.put(2131362345, 12);
        sViewsWithIds.put(2131365504, 13);
        sViewsWithIds.put(2131365505, 14);
        sViewsWithIds.put(2131365650, 15);
        sViewsWithIds.put(2131365651, 16);
    }
    public DirectMessageBinding(View view) {
        this(view, mapBindings(null, view, 17, sIncludes, sViewsWithIds));
    }

    private DirectMessageBinding(View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order rather than index order; slots 6,
        // 7, 8, 14 and 16 are not passed.
        super(null, view, (TeviButton) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ContainerBinding) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ShapeableImageView) bindings[9]
            , (AppCompatImageView) bindings[11]
            , (LinearLayout) bindings[2]
            , (ConstraintRootBinding) bindings[4]
            , (IconRowBinding) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[10]
            );
        TeviButton btnPlay = (TeviButton) bindings[12];
        ConstraintLayout conspMsg = (ConstraintLayout) bindings[0];
        ConstraintLayout coverStory = (ConstraintLayout) bindings[7];
        ContainerBinding progressView = (ContainerBinding) bindings[5];
        ConstraintLayout conspPhoto = (ConstraintLayout) bindings[1];
        ShapeableImageView photo = (ShapeableImageView) bindings[9];
        AppCompatImageView audioBtn = (AppCompatImageView) bindings[11];
        LinearLayout statusLayout = (LinearLayout) bindings[2];
        ConstraintRootBinding stateModel = (ConstraintRootBinding) bindings[4];
        IconRowBinding infoModel = (IconRowBinding) bindings[3];
        AppCompatTextView audioControl = (AppCompatTextView) bindings[13];
        AppCompatTextView audioDuration = (AppCompatTextView) bindings[14];
        AppCompatTextView playerSeekbar = (AppCompatTextView) bindings[15];
        AppCompatTextView tvMsg = (AppCompatTextView) bindings[16];
        MaterialTextView sticker = (MaterialTextView) bindings[6];
        AppCompatTextView extLogo = (AppCompatTextView) bindings[10];
        AppCompatTextView titleView = (AppCompatTextView) bindings[8];
        this.contentLayout.setTag(null);
        // setContainedBinding() makes this binding the include's parent, so the include's rebinds
        // are routed through this row.
        if (this.progressView != null) {
            setContainedBinding(this.progressView);
        }
        this.bottomLayout.setTag(null);
        this.badgeContainer.setTag(null);
        if (this.stateModel != null) {
            setContainedBinding(this.stateModel);
        }
        if (this.infoModel != null) {
            setContainedBinding(this.infoModel);
        }
        setRootTag(view);
        invalidateAll();
    }


    @Override
    protected final void executeBindings() {
        // Only the outer flags are cleared here; the include calls below do the drawing.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The order is infoModel, stateModel, progressView, the same order used by
        // hasPendingBindings() and invalidateAll().
        executeBindingsOn(infoModel);
        executeBindingsOn(stateModel);
        executeBindingsOn(progressView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
             }
        }
        // Checked after the outer flags, so an outer binding with no pending bits still reports
        // work that is pending in an include.
        if (infoModel.hasPendingBindings()) {
            return true;
        }
        if (stateModel.hasPendingBindings()) {
            return true;
        }
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 sits above the three include bits 1, 2 and 4, so a full rebind never looks
            // like a field change.
            mDirtyFlags = 0x8L;
         }
        // Includes are invalidated before requestRebind(), so the single scheduled pass covers them all.
        infoModel.invalidateAll();
        stateModel.invalidateAll();
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field IDs follow registration order, not slot order: 0 is stateModel, 1 is progressView
        // and 2 is infoModel.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((ConstraintRootBinding) object, fieldId);
            case 1 :
                return onChangeProgressView((ContainerBinding) object, fieldId);
            case 2 :
                return onChangeInfoModel((IconRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(ConstraintRootBinding stateModel, int fieldId) {
        // Only the include's field 0 counts; setting its bit keeps hasPendingBindings() true until
        // the next pass clears it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressView(ContainerBinding progressView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoModel(IconRowBinding infoModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so observers registered inside the includes follow
        // this row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        infoModel.setLifecycleOwner(lifecycleOwner);
        stateModel.setLifecycleOwner(lifecycleOwner);
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every ID returns true, because this layout declares no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

}
