/*
 * Binds one package row to a SubPackageNewModel given as variable id 5. setVariable stores the
 * model and sets bit 1, and invalidateAll sets bit 2. executeBindings reads the model's cover
 * flag, image uri, name, price, subscriber count and remove flag and pushes them into the
 * inherited views. rightView, which does not depend on the model, is refreshed only on a full
 * invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.data.remote.body.ImageTierCover;
import com.drasavio.android.model.SubPackageNewModel;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;

public final class SubPackageItemBinding extends SettingItemBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Slots 8 to 10 are found by view id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363679, 8);
        sparseIntArray.put(2131365959, 9);
        sparseIntArray.put(2131362202, 10);
    }

    /**
     * 3 & j is nonzero when the model was set or everything was invalidated; for example, after
     * setVariable alone the flags are 1, so the model views refresh but 2 & 1 is 0 and rightView
     * stays as it is.
     */
    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        Boolean bool;
        String str3;
        String str4;
        boolean isRemoveEnable;
        String str5;
        ImageTierCover imageTierCover;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubPackageNewModel model = (SubPackageNewModel) this.item;
        long j2 = 3 & j;
        if (j2 != 0) {
            // A null model leaves every value null and the remove flag false, so the icon view is
            // disabled and the price string is still formatted with a null argument.
            if (model != null) {
                bool = model.getShowCover();
                String usdPrice = model.getUsdPrice();
                str2 = model.getSubscriberCountString();
                str = model.getName();
                str5 = usdPrice;
                imageTierCover = model.getImages();
                isRemoveEnable = model.isRemoveEnable();
            } else {
                imageTierCover = null;
                bool = null;
                str5 = null;
                str2 = null;
                str = null;
                isRemoveEnable = false;
            }
            // Missing images give a null uri, which is what loadImage receives.
            str3 = imageTierCover != null ? imageTierCover.getUri() : null;
            str4 = ((AppCompatTextView) this.leftView).getResources().getString(2132023111, str5);
        } else {
            str4 = null;
            str3 = null;
            str = null;
            str2 = null;
            bool = null;
            isRemoveEnable = false;
        }
        if (j2 != 0) {
            BindingAdapters.loadImage((ShapeableImageView) this.topView, str3);
            ViewHelpers.setVisibleIfTrue((ShapeableImageView) this.topView, bool);
            this.iconView.setEnabled(isRemoveEnable);
            ViewHelpers.setVisibleIfTrue(this.bodyView, bool);
            TextViewBindingAdapter.setText(this.labelText, str);
            TextViewBindingAdapter.setText((AppCompatTextView) this.leftView, str4);
            TextViewBindingAdapter.setText((AppCompatTextView) this.extraView, str2);
        }
        // Bit 2 comes only from invalidateAll, so this text is set once per full invalidate.
        if ((j & 2) != 0) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) this.rightView;
            TextViewBindingAdapter.setText(appCompatTextView, appCompatTextView.getResources().getString(2132020434, ""));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Only variable id 5 is accepted; any other id returns false with the flags untouched. The
     * cast to SubPackageNewModel throws ClassCastException for another type before any flag is
     * set.
     */
    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        if (5 != i) {
            return false;
        }
        this.item = (SubPackageNewModel) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    public SubPackageItemBinding(Object obj, View view, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, shapeableImageView, appCompatImageView, constraintLayout, view2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
    }
}
