/*
 * Concrete binding over ToolbarBaseBinding that tracks one dirty-flag word but updates no views:
 * executeBindings() only clears the flags, and invalidateAll() sets them, so hasPendingBindings()
 * is true until the next pass. sViewsWithIds registers one id at binding index 1. setVariable()
 * accepts only variable id 61, which it casts to PasscodeViewModel, and field changes are not
 * reported.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.account.tfa.PasscodeViewModel;
import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

public final class CheckableItemBinding extends ToolbarBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131364440, 1);
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      // Clearing the flags under the lock is the whole binding pass, so a pending invalidateAll()
      // is consumed here.
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flags under the same lock that executeBindings() and invalidateAll() use to write them.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Marks bit 0x2 as dirty and then requests a rebind through requestRebind().
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (61 == variableId) {
      // A non-null variable of another type throws ClassCastException here; null passes the cast.
      PasscodeViewModel model = (PasscodeViewModel) variable;
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public CheckableItemBinding(int localFieldCount, View root, Object bindingComponent) {
    super(localFieldCount, root, bindingComponent);
  }
}
