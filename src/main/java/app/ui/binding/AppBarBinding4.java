/*
 * Binds an app bar layout whose views carry no data: the static table maps three view ids to slots
 * 1 to 3, executeBindings only clears the dirty flag, and invalidateAll sets bit 0x1 and requests
 * a rebind, so a rebind pass changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.base.BaseViewModel;
import com.drasavio.ds.components.DsAppBar;

public final class AppBarBinding4 extends AppBarBinding3 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365174, 1);
    sViewsWithIds.put(2131365158, 2);
    sViewsWithIds.put(2131365394, 3);
  }

  public long mDirtyFlags;

  public AppBarBinding4(Object dataBindingComponent, View root, DsAppBar settingAppBar) {
    super(dataBindingComponent, root, settingAppBar);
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
    // Returns true for every id without storing the value, so a caller sees the variable as
    // accepted while no field of this binding changes.
    return true;
  }
}
