/*
 * A binding for a small row with an image, a container and a text view that has no variables,
 * includes or observed fields, so its only state is a dirty bit that invalidateAll() sets and
 * executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ImageTextItemBinding5 extends AvatarRowBinding2 {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps two view ids to slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365705, 1);
    sViewsWithIds.put(2131363669, 2);
  }

  public long dirtyFlags;

  public ImageTextItemBinding5(Object componentRef, View root, ShapeableImageView avatarImage,
      LinearLayout container, MaterialTextView titleText) {
    super(componentRef, root, avatarImage, container, titleText);
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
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
      // 0x1 is the only bit; executeBindings() has no views to update and only resets it to 0.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change report returns false and triggers no rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Returns true for any id without storing the value.
    return true;
  }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIdMap = sViewsWithIds;
}
