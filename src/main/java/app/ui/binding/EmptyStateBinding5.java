/*
 * Binding with no bound data: a one-entry id table, an executeBindings that only clears the dirty
 * flag, and an invalidateAll that sets bit 0x1 and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.base.BaseViewModel;

public final class EmptyStateBinding5 extends PlaceholderBinding3 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363535, 1);
  }

  public long mDirtyFlags;

  /**
   * Hands localFieldCount, root and component to the superclass in that order and stores no views
   * itself.
   */
  public EmptyStateBinding5(int localFieldCount, View root, Object dataBindingComponent) {
    super(localFieldCount, root, dataBindingComponent);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Returns true for any id and ignores the value.
    return true;
  }
}
