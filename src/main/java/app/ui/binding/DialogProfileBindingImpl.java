/*
 * Binding for a profile dialog whose two buttons, image view and text views live in the
 * superclass. It has no bound variables and keeps only a dirty flag. invalidateAll() marks the
 * flag and requests a rebind, and hasPendingBindings() reads it under the same lock.
 * executeBindings() clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogProfileBindingImpl extends DualButtonBinding4 {

  /**
   * Maps view id keys to positions 1 through 8 and is filled once at class load; the same table is
   * also published as sViewsWithIds below.
   */
  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131363419, 1);
    sViewIds.put(2131366061, 2);
    sViewIds.put(2131362802, 3);
    sViewIds.put(2131366077, 4);
    sViewIds.put(2131365404, 5);
    sViewIds.put(2131366012, 6);
    sViewIds.put(2131362147, 7);
    sViewIds.put(2131362164, 8);
  }

  /**
   * invalidateAll() sets it to 1 and executeBindings() sets it back to 0, both while holding this
   * object's monitor.
   */
  public long mDirtyFlags;

  public DialogProfileBindingImpl(Object _bindingComponent, View _root,
      MaterialButton avatar, MaterialButton bannerImg,
      ShapeableImageView bioTv, MaterialTextView closeBtn,
      MaterialTextView tvProfileFollower) {
    super(_bindingComponent, _root, avatar,
      bannerImg, bioTv, closeBtn,
      tvProfileFollower);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = sViewIds;
}
