/*
 * Fills the view fields of PostDetailBinding5 from a layout that includes one nested layout, and
 * applies fixed spacing to six of those views on a full rebind. The constructor maps the view tree
 * into a 38-slot array, hands the slots to the superclass, registers the included binding, clears
 * tags and schedules the first pass. invalidateAll sets bit 2 and also invalidates the included
 * headerBinding. executeBindings applies spacing when bit 2 is set and then always runs the
 * included binding, and hasPendingBindings and setLifecycleOwner also cover both bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewModel;
import resources.ResourceUtils;
import adapters.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

/**
 * The view fields live in PostDetailBinding5, and this class fills them from the mapped array and
 * supplies the flag handling.
 */
public final class MiniAppCreateBinding extends PostDetailBinding5 {

    /**
     * Marks one include under the view in slot 1. Its binding is stored in slot 8 of the mapped
     * array and reaches the superclass as the CardBinding argument.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 9 to 37 for mapBindings, while slots 0 to 8 are filled without
     * this table.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 2 before
     * any pass reads it.
     */
    public long mDirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(38);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[] { "item_box_miniapp_in_create" }, new int[] { 8 }, new int[] { 2131559080 });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365174, 9);
        sparseIntArray.put(2131362285, 10);
        sparseIntArray.put(2131362365, 11);
        sparseIntArray.put(2131364457, 12);
        sparseIntArray.put(2131363375, 13);
        sparseIntArray.put(2131363620, 14);
        sparseIntArray.put(2131364100, 15);
        sparseIntArray.put(2131364240, 16);
        sparseIntArray.put(2131363496, 17);
        sparseIntArray.put(2131366182, 18);
        sparseIntArray.put(2131364203, 19);
        sparseIntArray.put(2131363678, 20);
        sparseIntArray.put(2131365930, 21);
        sparseIntArray.put(2131364091, 22);
        sparseIntArray.put(2131363771, 23);
        sparseIntArray.put(2131362978, 24);
        sparseIntArray.put(2131363419, 25);
        sparseIntArray.put(2131363315, 26);
        sparseIntArray.put(2131364631, 27);
        sparseIntArray.put(2131364563, 28);
        sparseIntArray.put(2131364575, 29);
        sparseIntArray.put(2131363167, 30);
        sparseIntArray.put(2131363141, 31);
        sparseIntArray.put(2131364517, 32);
        sparseIntArray.put(2131363424, 33);
        sparseIntArray.put(2131362175, 34);
        sparseIntArray.put(2131363427, 35);
        sparseIntArray.put(2131363422, 36);
        sparseIntArray.put(2131362423, 37);
    }

    public MiniAppCreateBinding(View view) {
        // The size 38 must match the IncludedLayouts size and cover the highest slot used, 37.
        this(view, mapBindings(null, view, 38, sIncludes, sViewsWithIds));
    }

    // The mapped views are needed before the superclass constructor runs.
    private MiniAppCreateBinding(View view, Object[] r) {
        // Each slot is cast to the type its superclass parameter expects. If a layout change puts
        // another kind of view in a slot, construction fails with ClassCastException, so
        // sViewsWithIds and this list must change together.
        super(null, view, (AspectRatioFrameLayout) r[3], (TeviButton) r[34], (MaterialButton) r[10],
            (MaterialButton) r[11], (TeviButton) r[37], (TextInputEditText) r[24], (FrameLayout) r[31],
            (FrameLayout) r[30], (ShapeableImageView) r[26], (ShapeableImageView) r[13],
            (ShapeableImageView) r[25], (ShapeableImageView) r[36], (ShapeableImageView) r[33],
            (ShapeableImageView) r[5], (ShapeableImageView) r[35], (ShapeableImageView) r[17],
            (ShapeableImageView) r[4], (ShapeableImageView) r[14], (CardBinding) r[8],
            (TextInputLayout) r[23], (LinearLayout) r[22], (LinearLayout) r[1], (LinearLayout) r[7],
            (LinearLayout) r[19], (LinearLayout) r[16], (LinearLayout) r[6], (NestedScrollView) r[12],
            (View) r[32], (PlayerView) r[28], (TeviPreviewLinkView) r[29], (RecyclerView) r[27],
            (DsAppBar) r[9], (MaterialTextView) r[2], (MaterialTextView) r[18]);
        this.aspectRatioFrame.setTag(null);
        this.shareImage.setTag(null);
        this.moreImage.setTag(null);
        // Only this call is guarded. hasPendingBindings, invalidateAll and setLifecycleOwner reach
        // headerBinding without a check, so they require the include to be present.
        androidx.databinding.n_2 includedBinding = this.headerBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.metaRow.setTag(null);
        this.tagRow.setTag(null);
        this.extraRow.setTag(null);
        ((LinearLayout) r[0]).setTag(null);
        this.titleText.setTag(null);
        // Tag clearing must happen before setRootTag() and the first rebind request.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during the pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll, so spacing is applied on full rebinds.
        // aspectRatioFrame reads its dimension straight from resources, while the other views go
        // through ResourceUtils helpers chosen by view type.
        if ((dirtyFlags & 2L) != 0L) {
            View aspectRatioFrame = this.aspectRatioFrame;
            BindingAdapters.setSpacing(aspectRatioFrame,
                aspectRatioFrame.getResources().getDimension(2131165607), null, null, null, null);
            BindingAdapters.setSpacing(this.shareImage,
                ResourceUtils.imageDimension(this.shareImage, 2131165457), null, null, null, null);
            BindingAdapters.setSpacing(this.moreImage,
                ResourceUtils.imageDimension(this.moreImage, 2131165457), null, null, null, null);
            BindingAdapters.setSpacing(this.tagRow,
                ResourceUtils.linearDimension(this.tagRow, 2131165607), null, null, null, null);
            BindingAdapters.setSpacing(this.extraRow,
                ResourceUtils.linearDimension(this.extraRow, 2131165607), null, null, null, null);
            BindingAdapters.setSpacing(this.titleText,
                ResourceUtils.textDimension(this.titleText, 2131165607), null, null, null, null);
        }
        // Runs on every pass, including one caused by bit 1 that changes no view here, so the
        // included layout stays current.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no flags set, so the result is true when either this
        // binding or the included one has work.
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated before the rebind request, so the next pass
        // refreshes both.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Field 0 changes set bit 1, but executeBindings() only tests bit 2, so such a change schedules a pass that
     * updates no view here.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included binding's observers tied to the same lifecycle
        // as this one.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Accepts every variable id and stores nothing, so setting a variable never changes a flag
        // or schedules a pass.
        return true;
    }
}
