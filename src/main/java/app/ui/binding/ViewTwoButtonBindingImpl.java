/*
 * Binding for a two-button view, where the buttons are held by the superclass and the root
 * constraint layout by this class. With no variables, its only state is a dirty flag.
 * invalidateAll() sets the flag, hasPendingBindings() reads it, and executeBindings() clears it
 * without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.button.TeviButton;

public final class ViewTwoButtonBindingImpl extends TwoButtonBinding {

  /**
   * Maps view ids to indices 1 through 5 and is built once when the class loads.
   */
  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131363341, 1);
    sViewIds.put(2131366061, 2);
    sViewIds.put(2131365393, 3);
    sViewIds.put(2131362146, 4);
    sViewIds.put(2131362104, 5);
  }

  public long mDirtyFlags;

  /**
   * Stored from the constructor's root argument, which is not passed to the superclass
   * constructor.
   */
  public final ConstraintLayout rootLayout;

  public ViewTwoButtonBindingImpl(Object _bindingComponent, View _root,
      TeviButton acceptButton, TeviButton rejectButton,
      ConstraintLayout root) {
    super(_bindingComponent, _root, acceptButton,
      rejectButton);
    this.rootLayout = root;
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
}
