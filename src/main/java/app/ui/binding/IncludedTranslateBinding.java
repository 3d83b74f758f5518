/*
 * Binds a channel-detail layout of 23 slots that nests one included see-translate binding in slot
 * 2, under the FrameLayout in slot 1. Slot 0 is the ConstraintLayout root and slots 3 to 22 are
 * id-mapped views; seventeen slots, the include among them, go to the superclass constructor. The
 * include, held in stageList, is registered as a contained binding. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner are each forwarded to it. The binding
 * holds no variables, so its own pass only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.base.BaseViewModel;

public final class IncludedTranslateBinding extends ChannelDetailBinding6 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // 23 is the total slot count and equals the count given to mapBindings in the constructor.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        String[] includeNames = {"include_see_translate_view"};
        // Parent slot 1 holds the include, which is placed in slot 2 of the bindings array and
        // inflated from the given layout id.
        includedLayouts.setIncludes(1, includeNames, new int[]{2}, new int[]{2131559065});
        // One id for each of slots 3 to 22; slots 0 to 2 are the root, the parent frame and the
        // include.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363318, 3);
        viewsWithIds.put(2131362498, 4);
        viewsWithIds.put(2131366038, 5);
        viewsWithIds.put(2131363569, 6);
        viewsWithIds.put(2131364096, 7);
        viewsWithIds.put(2131365337, 8);
        viewsWithIds.put(2131364705, 9);
        viewsWithIds.put(2131364187, 10);
        viewsWithIds.put(2131363168, 11);
        viewsWithIds.put(2131363640, 12);
        viewsWithIds.put(2131364320, 13);
        viewsWithIds.put(2131362289, 14);
        viewsWithIds.put(2131365845, 15);
        viewsWithIds.put(2131363391, 16);
        viewsWithIds.put(2131362287, 17);
        viewsWithIds.put(2131365317, 18);
        viewsWithIds.put(2131364201, 19);
        viewsWithIds.put(2131362347, 20);
        viewsWithIds.put(2131364306, 21);
        viewsWithIds.put(2131362802, 22);
    }
    /**
     * -1 keeps every bit set until the first pass; invalidateAll replaces it with 2, one bit above
     * the include's change bit 1.
     */
    public long dirtyFlags = -1L;
    /**
     * The FrameLayout that parents the include, read from slot 1 and held on this class while the
     * other views go to the superclass.
     */
    public final FrameLayout mboundView1;

    public IncludedTranslateBinding(final View root) {
        this(root, mapBindings(null, root, 23, includedLayouts, viewsWithIds));
    }

    private IncludedTranslateBinding(final View root, Object[] bindings) {
        super(null, root, (TeviButton) bindings[17], (TeviButton) bindings[14], (TeviButton) bindings[20], (ChannelNameCommonView) bindings[4], (TeviDivider) bindings[22], (FrameLayout) bindings[11], (TeviStatusAvatarViewV2) bindings[3],
                (ShapeableImageView) bindings[6], (ShapeableImageView) bindings[12], (TextRowsBinding) bindings[2], (LinearLayout) bindings[10], (LinearLayout) bindings[19], (LottieAnimationView) bindings[13], (TeviRecyclerView) bindings[9],
                (MaterialTextView) bindings[8], (MaterialTextView) bindings[15], (MaterialTextView) bindings[5]);
        TeviButton firstButton = (TeviButton) bindings[17];
        TeviButton secondButton = (TeviButton) bindings[14];
        TeviButton thirdButton = (TeviButton) bindings[20];
        ChannelNameCommonView channelName = (ChannelNameCommonView) bindings[4];
        TeviDivider divider = (TeviDivider) bindings[22];
        FrameLayout frameLayout = (FrameLayout) bindings[11];
        TeviStatusAvatarViewV2 statusAvatar = (TeviStatusAvatarViewV2) bindings[3];
        ShapeableImageView firstImage = (ShapeableImageView) bindings[16];
        ShapeableImageView secondImage = (ShapeableImageView) bindings[6];
        ShapeableImageView thirdImage = (ShapeableImageView) bindings[12];
        TextRowsBinding seeTranslate = (TextRowsBinding) bindings[2];
        LinearLayout firstRow = (LinearLayout) bindings[7];
        LinearLayout secondRow = (LinearLayout) bindings[10];
        LinearLayout thirdRow = (LinearLayout) bindings[19];
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[21];
        LottieAnimationView animationView = (LottieAnimationView) bindings[13];
        TeviRecyclerView recyclerView = (TeviRecyclerView) bindings[9];
        MaterialTextView extraText = (MaterialTextView) bindings[18];
        // the included layout reports its changes to this binding
        androidx.databinding.n_2 included = this.stageList;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root must be tagged before invalidateAll() so the rebind it requests can find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so a change it reports during its pass is kept for
            // the next one.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.stageList);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags first under the lock, then the include outside it; either one being dirty
        // makes the result true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.stageList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending include bit 1; the include is invalidated itself so it
            // also redoes its pass.
            this.dirtyFlags = 2;
        }
        this.stageList.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only localFieldId 0, the include, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSeeTranslateView((TextRowsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 1 for fieldId 0 only; for example a change after invalidateAll gives 2 | 1 = 3.
     */
    private boolean onChangeSeeTranslateView(TextRowsBinding SeeTranslateView, int fieldId) {
        switch (fieldId) {
            // 0 stands for any property of the included binding
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.stageList.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
            return true;
    }

}
