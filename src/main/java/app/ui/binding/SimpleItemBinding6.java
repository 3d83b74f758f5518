/*
 * Concrete binding over ToolbarBaseBinding with one dirty-flag word and no view updates:
 * invalidateAll() sets the word to 1 and requests a rebind, executeBindings() resets it to 0, and
 * hasPendingBindings() is true between the two. sViewsWithIds registers one id at binding index 1,
 * and field changes are not reported.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

/**
 * Every variable id is accepted but none is stored, so setVariable() always reports success.
 */
public final class SimpleItemBinding6 extends ToolbarBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131363335, 1);
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Uses bit 0x1 where CheckableItemBinding uses 0x2; hasPendingBindings() needs only a
      // non-zero value.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  public SimpleItemBinding6(int localFieldCount, View root, Object bindingComponent) {
    super(localFieldCount, root, bindingComponent);
  }
}
