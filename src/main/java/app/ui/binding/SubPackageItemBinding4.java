/*
 * Binds one SubPackageNewModel item to an inherited set of row views. The model supplies an image
 * URL, two visibility toggles driven by showCover, the description, the name and a formatted price
 * line. setVariable stores the model and marks bit 0x1, and invalidateAll sets bit 0x2. When
 * either bit is set, executeBindings clears them, reads every model property and writes every
 * view. No observable field is watched, so later changes inside the model appear only after
 * another setVariable or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.data.remote.body.ImageTierCover;
import com.drasavio.android.model.SubPackageNewModel;

public final class SubPackageItemBinding4 extends ListScreenBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  // Binding fields
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365174, 6);
    sViewsWithIds.put(2131364040, 7);
    sViewsWithIds.put(2131365772, 8);
    sViewsWithIds.put(2131363910, 9);
  }

  /**
   * Passes the already-resolved views straight to ListScreenBaseBinding. dirtyFlags starts at 0
   * because this constructor does not call invalidateAll, so the views stay unwritten until
   * setVariable or invalidateAll runs.
   */
  public SubPackageItemBinding4(Object bindingComponent, View root, ShapeableImageView primaryView, View secondaryView, LinearLayout listView, View containerView, AppCompatTextView footerView, AppCompatTextView labelView, AppCompatTextView titleView) {
    super(bindingComponent, root, primaryView, secondaryView, listView, containerView, footerView, labelView, titleView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected final void executeBindings() {
    long __dirtyFlags;
    synchronized(this) {
      __dirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    final SubPackageNewModel model = (SubPackageNewModel) itemData;
    ImageTierCover images = null;
    Boolean showCover = null;
    String usdPrice = null;
    String contentDescription = null;
    String name = null;
    java.lang.String imagesUri = null;
    java.lang.String coverText = null;
    // Both bits share one mask, so a full rebind and a new model do identical work.
    boolean isDirty3 = ((__dirtyFlags & 0x3L) != 0);
    if(isDirty3) {
      // With a null model every value stays null: the image gets a null URL, setVisibleIfTrue
      // receives a null showCover, and both texts are set to null.
      if (model != null) {
        images = model.getImages();
        showCover = model.getShowCover();
        usdPrice = model.getUsdPrice();
        contentDescription = model.getDescription();
        name = model.getName();
      }
      if(images!= null)  {
        imagesUri = images.getUri();
      } 
      // usdPrice is passed as the format argument even when it is null, so the price line is
      // rewritten on every pass.
      coverText = titleView.getResources().getString(2132023111, usdPrice);
    } 
    if(isDirty3) {
      BindingAdapters.setImageUrl((ShapeableImageView) primaryView, imagesUri);
      ViewHelpers.setVisibleIfTrue((ShapeableImageView) primaryView, showCover);
      ViewHelpers.setVisibleIfTrue(auxiliaryView, showCover);
      TextViewBindingAdapter.setText((AppCompatTextView) labelView, contentDescription);
      TextViewBindingAdapter.setText((AppCompatTextView) footerView, name);
      TextViewBindingAdapter.setText(titleView, coverText);
    }
  }

 
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableIsSet = false; 
      // Only variable id 5 is accepted; any other id returns false and leaves itemData and the
      // flags unchanged. A value of the wrong type throws ClassCastException at the cast.
      if((5 == variableId)) {
          this.itemData = (SubPackageNewModel) variable;
          synchronized (this) { dirtyFlags |= 0x1L;}
          notifyPropertyChanged(5);
          this.requestRebind();
          variableIsSet = true;
      }
      return variableIsSet; 
  }
}
