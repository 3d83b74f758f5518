/*
 * Binding for a layout with one LinearLayout container, whose id maps to slot 1. It stores no
 * variables and observes nothing. dirtyFlags starts at 0, becomes 1 through invalidateAll, and is
 * cleared by executeBindings without writing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.base.BaseViewModel;

public final class SingleItemLinearBinding extends LinearItemBaseBinding {
  public static final SparseIntArray VIEWS;

  public long dirtyFlags;

  static {
    VIEWS = new SparseIntArray();
    VIEWS.put(2131364435,1);
  }

  public SingleItemLinearBinding(final Object contentAdapter, final View root,
      final LinearLayout container) {
    // Neither mapBindings nor invalidateAll runs here; the caller supplies the container, and
    // nothing is pending until invalidateAll is called.
    super(contentAdapter, root, container);
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Every variable id is reported as set and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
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
