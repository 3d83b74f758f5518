/*
 * Binds one EstimatedRevenueItemModel to a revenue row: the model's formatted net amount becomes
 * the action button text, and the container gets a corner radius from a dimension resource. Bit 1
 * marks a new item from setItem() or setVariable(), and bit 2 marks a full refresh from
 * invalidateAll(). executeBindings() takes and clears both bits under the lock, then applies only
 * what the set bits call for. No observable fields are registered, so onFieldChange() never
 * requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.android.model.EstimatedRevenueItemModel;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.divider.TeviDivider;

import adapters.ImageBinder;
import app.cache.mapping.TextBindingAdapters;
import resources.ResourceResolver;

public final class EstimatedRevenueItemBinding2 extends EstimatedRevenueItemBinding {
    /**
     * Sends seven view ids to slots 3 to 9 of the mapped-view array.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * The constructor leaves this at zero, so nothing is bound until setItem(), setVariable() or
     * invalidateAll() sets a bit.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.action_button, 3);
        idIndexMap.put(R.id.divider, 4);
        idIndexMap.put(R.id.tv_subtitle, 5);
        idIndexMap.put(R.id.tv_label, 6);
        idIndexMap.put(R.id.container, 7);
        idIndexMap.put(R.id.avatar, 8);
        idIndexMap.put(R.id.tv_tag, 9);
    }

    public EstimatedRevenueItemBinding2(Object obj, View root, TeviButtonTextSub actionButton, TeviDivider divider, FrameLayout container, ShapeableImageView avatarView, ShapeableImageView thumbnailView, MaterialTextView titleView, MaterialTextView subtitleView) {
        super(obj, root, actionButton, divider, container, avatarView, thumbnailView, titleView, subtitleView);
    }

    @Override // app.ui.binding.EstimatedRevenueItemBinding
    public final void setItem(EstimatedRevenueItemModel item) {
        this.revenueItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 5 is the same id that setVariable() accepts for the item.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        String netAmount;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EstimatedRevenueItemModel estimatedRevenueItemModel = this.revenueItem;
        // Mask 3 is the item bit or the full refresh bit, and either one rebinds the amount text;
        // with a null item, the button gets a null amount.
        long j = dirtyFlags & 3;
        if (j != 0) {
            netAmount = estimatedRevenueItemModel != null ? estimatedRevenueItemModel.netAmountFormat() : null;
        } else {
            netAmount = null;
        }
        if (j != 0) {
            TextBindingAdapters.bindText(this.actionButton, netAmount);
        }
        // The corner radius depends only on a resource, so it is applied on the full refresh alone
        // and not on item changes.
        if ((dirtyFlags & 2) != 0) {
            FrameLayout frameLayout = this.container;
            ImageBinder.setCornerRadius(frameLayout, ResourceResolver.getDimensionPixelSize(frameLayout, 2131165473), null, null, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 clears any pending item bit, but bit 2 still passes mask 3, so the item
            // text is rebound as well.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object observableValue) {
        if (5 != i) {
            return false;
        }
        // A value of another type throws ClassCastException; a null value is passed through and
        // clears the amount text on the next pass.
        setItem((EstimatedRevenueItemModel) (Object) observableValue);
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = idIndexMap;
}
