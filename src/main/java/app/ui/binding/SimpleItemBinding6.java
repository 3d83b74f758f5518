package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

/**
 * Every variable id is accepted but none is stored, so z() always reports success.
 */
public final class SimpleItemBinding6 extends ToolbarBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131363335, 1);
  }

  @Override
  public final void h() {
    synchronized (this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean n() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void p() {
    synchronized (this) {
      // Bit 0x1 is the only dirty flag, so a full rebind sets just this bit.
      mDirtyFlags = 1L;
    }
    u();
  }

  @Override
  public final boolean s(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean z(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  public SimpleItemBinding6(int localFieldCount, View root, Object bindingComponent) {
    super(localFieldCount, root, bindingComponent);
  }
}
