/*
 * Binds a mini app creation screen whose only dynamic work is applying fixed start paddings and
 * driving one included CardBinding. The static tables tell the data binding runtime where the
 * included layout and the other id'd views sit among 40 view slots. invalidateAll and
 * onFieldChange set bits in dirtyFlags under the instance lock, and executeBindings takes and
 * clears them. executeBindings then always runs the overlay binding, and hasPendingBindings and
 * setLifecycleOwner also forward to that overlay.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceResolver;

public final class MiniAppCreateBinding2 extends MediaComposerBinding {
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps view ids to array slots 9 to 39 of the 40 declared in INCLUDES, so the runtime can
     * collect those views without binding expressions on them.
     */
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Bit value 1 is set when the overlay reports a change and bit value 2 by invalidateAll; it
     * starts at 0 because the constructor never sets it.
     */
    public long dirtyFlags;

    static {
        String[] strArr = {"item_box_miniapp_in_create"};
        // Inside the view at slot 1, one included layout occupies slot 8 of the 40-slot view
        // array.
        IncludedLayouts includedLayouts = new IncludedLayouts(40);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, strArr, new int[]{8}, new int[]{2131559080});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131365174, 9);
        sparseIntArray.put(2131362285, 10);
        sparseIntArray.put(2131362365, 11);
        sparseIntArray.put(2131363375, 12);
        sparseIntArray.put(2131364100, 13);
        sparseIntArray.put(2131364240, 14);
        sparseIntArray.put(2131363496, 15);
        sparseIntArray.put(2131366182, 16);
        sparseIntArray.put(2131364203, 17);
        sparseIntArray.put(2131363678, 18);
        sparseIntArray.put(2131365930, 19);
        sparseIntArray.put(2131364091, 20);
        sparseIntArray.put(2131363771, 21);
        sparseIntArray.put(2131362978, 22);
        sparseIntArray.put(2131363419, 23);
        sparseIntArray.put(2131363315, 24);
        sparseIntArray.put(2131364631, 25);
        sparseIntArray.put(2131364563, 26);
        sparseIntArray.put(2131362449, 27);
        sparseIntArray.put(2131363597, 28);
        sparseIntArray.put(2131365453, 29);
        sparseIntArray.put(2131363420, 30);
        sparseIntArray.put(2131364575, 31);
        sparseIntArray.put(2131363167, 32);
        sparseIntArray.put(2131363141, 33);
        sparseIntArray.put(2131364517, 34);
        sparseIntArray.put(2131363424, 35);
        sparseIntArray.put(2131362175, 36);
        sparseIntArray.put(2131363427, 37);
        sparseIntArray.put(2131363422, 38);
        sparseIntArray.put(2131362423, 39);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Copying and clearing under the lock keeps flags that another thread sets during the work
        // below for the next pass rather than losing them.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // bit 2 is set by invalidateAll and applies the fixed paddings
        if ((j & 2) != 0) {
            // playerFrame resolves the dimension from its own Resources, while the other five go
            // through ResourceResolver in pixel, layout or text form; only the first padding
            // argument receives a value.
            View view = this.playerFrame;
            BindingAdapters.setPadding(view, view.getResources().getDimension(2131165607), null, null, null, null);
            ShapeableImageView shapeableImageView = this.thumbnail6;
            BindingAdapters.setPadding(shapeableImageView, ResourceResolver.getDimension(shapeableImageView, 2131165457), null, null, null, null);
            ShapeableImageView shapeableImageView2 = this.thumbnail9;
            BindingAdapters.setPadding(shapeableImageView2, ResourceResolver.getDimension(shapeableImageView2, 2131165457), null, null, null, null);
            LinearLayout linearLayout = this.row3;
            BindingAdapters.setPadding(linearLayout, ResourceResolver.getLayoutDimension(linearLayout, 2131165607), null, null, null, null);
            LinearLayout linearLayout2 = this.row6;
            BindingAdapters.setPadding(linearLayout2, ResourceResolver.getLayoutDimension(linearLayout2, 2131165607), null, null, null, null);
            MaterialTextView materialTextView = this.titleText;
            BindingAdapters.setPadding(materialTextView, ResourceResolver.getTextDimension(materialTextView, 2131165607), null, null, null, null);
        }
        // Runs the included binding on every pass, even when no flag of this binding was set, so
        // overlay changes are applied whenever this binding executes.
        executeBindingsOn(this.overlayView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when either this binding has flags or the overlay has pending work of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.overlayView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        // Replaces any existing bits with 2 rather than OR-ing, and invalidates the overlay before
        // asking for a rebind so the next pass re-executes it too.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.overlayView.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only local field 0, the overlay CardBinding, is observed. A change with field id 0 sets
        // bit value 1 and returns true so the runtime schedules a rebind; any other id returns
        // false.
        if (i != 0) {
            return false;
        }
        CardBinding cardBinding = (CardBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner j) {
        // Gives the overlay the same owner so the included layout observes with the same
        // lifecycle.
        super.setLifecycleOwner(j);
        this.overlayView.setLifecycleOwner(j);
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Accepts every variable id without storing anything, since executeBindings reads no
        // variable.
        return true;
    }

    public MiniAppCreateBinding2(Object component, View root, AspectRatioFrameLayout playerFrame, TeviButton actionButton, MaterialButton buttonWidthFit, MaterialButton buttonWidthPortrait, TeviButton buttonWidthLandscape, TextInputEditText textInput, FrameLayout linkPreviewLayout, FrameLayout backgroundContainer, ShapeableImageView thumbnail1, ShapeableImageView thumbnail2, ShapeableImageView thumbnail3, ShapeableImageView thumbnail4, ShapeableImageView thumbnail5, ShapeableImageView thumbnail6, ShapeableImageView thumbnail7, ShapeableImageView thumbnail8, ShapeableImageView thumbnail9, CardBinding overlayView, TextInputLayout inputLayout, LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5, LinearLayout row6, View titleBarContainer, PlayerView webView, TeviPreviewLinkView itemListVideoIntro, RecyclerView itemList, DsAppBar appBar, MaterialTextView titleText, MaterialTextView textTitleDes) {
        super(component, root, playerFrame, actionButton, buttonWidthFit, buttonWidthPortrait, buttonWidthLandscape, textInput, linkPreviewLayout, backgroundContainer, thumbnail1, thumbnail2, thumbnail3, thumbnail4, thumbnail5, thumbnail6, thumbnail7, thumbnail8, thumbnail9, overlayView, inputLayout, row1, row2, row3, row4, row5, row6, titleBarContainer, webView, itemListVideoIntro, itemList, appBar, titleText, textTitleDes);
    }
}
