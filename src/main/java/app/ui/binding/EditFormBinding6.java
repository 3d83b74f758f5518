/*
 * Concrete binding over the form views handed to InputFormBinding5 that binds no data. Its only
 * state is the dirty-flag word: invalidateAll() sets it to 1 before asking for a rebind, and
 * executeBindings() resets it to 0 without touching any view, so hasPendingBindings() is true only
 * between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public final class EditFormBinding6 extends InputFormBinding5 {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Starts at 0, so a fresh instance reports no pending bindings until invalidateAll() runs.
   */
  public long mDirtyFlags;

  static {
    viewsWithIds.put(2131365174, 1);
    viewsWithIds.put(2131365393, 2);
    viewsWithIds.put(2131362969, 3);
    viewsWithIds.put(2131362167, 4);
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so any change report is declined.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  public EditFormBinding6(Object bindingComponent, View root, TeviButtonSolidMain submitButton,
      TextInputLayout inputLayout, DsAppBar appBar, MaterialTextView noticeText) {
    super(bindingComponent, root, submitButton, inputLayout, appBar, noticeText);
  }
}
