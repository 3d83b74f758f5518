/*
 * Binding over two id-mapped views that accepts variable id 5 when its value casts to
 * ChannelInformModel and declines any other id. The model is not kept and no view is written.
 * dirtyFlags starts at 0, becomes 2 only through invalidateAll, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

import com.drasavio.android.model.ChannelInformModel;

public final class ChannelInformBinding3 extends AbstractBinding {
  public static final SparseIntArray VIEWS;

  public long dirtyFlags;

  static {
    VIEWS = new SparseIntArray();
    VIEWS.put(2131363431,1);
    VIEWS.put(2131365593,2);
  }

  public ChannelInformBinding3(final int numBindings, final View root, Object contentAdapter) {
    super(numBindings, root, contentAdapter);
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    switch(variableId) {
        default: return false;
      case 5:
        // A non-null value of another type throws ClassCastException; null returns true.
        ChannelInformModel model = (ChannelInformModel) variable;
        return true;
    }
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
}
