/*
 * Binding for a panel whose accept and reject buttons, icon and several text views are all held by
 * the superclass. It binds no variables, so its only state is a dirty flag. invalidateAll() sets
 * the flag and asks for a rebind, and hasPendingBindings() reports it. executeBindings() just
 * clears the flag, so a rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;

import com.google.android.material.button.MaterialButton;

public final class ButtonPanelBindingImpl extends ActionRowBinding4 {

  /**
   * Keys are view ids and values run from 1 to 12 in order; the static block fills the table once,
   * when the class loads.
   */
  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131366061, 1);
    sViewIds.put(2131365473, 2);
    sViewIds.put(2131365472, 3);
    sViewIds.put(2131365232, 4);
    sViewIds.put(2131365236, 5);
    sViewIds.put(2131365763, 6);
    sViewIds.put(2131363559, 7);
    sViewIds.put(2131365762, 8);
    sViewIds.put(2131365756, 9);
    sViewIds.put(2131365755, 10);
    sViewIds.put(2131362265, 11);
    sViewIds.put(2131362281, 12);
  }

  /**
   * Nonzero means a rebind is pending; every read and write of it happens inside
   * synchronized(this).
   */
  public long mDirtyFlags;

  public ButtonPanelBindingImpl(Object _bindingComponent, View _root,
      MaterialButton acceptButton, MaterialButton rejectButton,
      ConstraintLayout container, AppCompatImageView iconView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView title, AppCompatTextView footerText) {
    super(_bindingComponent, _root, acceptButton,
      rejectButton, container, iconView, titleText,
      subtitleText, title, footerText);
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
      // The read happens under the lock because invalidateAll() and executeBindings() write the flags from other threads.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Keeps no variable: the id and value are ignored and true is returned for any of them.
   */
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
