/*
 * Form binding whose only data work is spacing the left panel. invalidateAll() sets bit 0 and
 * requests a rebind; executeBindings() then takes and clears the flags under the lock and applies
 * spacing from a dimension resource only when bit 0 was set. No variables or observed fields are
 * used, and nothing else in this class marks the binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import resources.ResourceUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.input.TeviInputTextField;
import com.drasavio.ds.components.DsAppBar;

public final class InputFormBinding6 extends FormScrollBinding {
  /**
   * Maps layout ids to slots 2 to 9; viewIds below is the same table under a second name.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Starts at 0, and no constructor here calls invalidateAll(), so spacing is applied only after something
   * requests a rebind.
   */
  public long mDirtyFlags;

  static {
    viewsWithIds.put(2131365174, 2);
    viewsWithIds.put(2131362979, 3);
    viewsWithIds.put(2131364625, 4);
    viewsWithIds.put(2131364092, 5);
    viewsWithIds.put(2131365369, 6);
    viewsWithIds.put(2131365633, 7);
    viewsWithIds.put(2131362714, 8);
    viewsWithIds.put(2131362321, 9);
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Bit 0 is set only by invalidateAll(), so the spacing is not re-applied on later passes that have no full
    // rebind.
    if ((dirtyFlags & 1L) != 0L) {
      LinearLayout leftPanel = this.leftPanel;
      // The dimension goes in the first spacing argument and the four after it are null.
      BindingAdapters.applySpacing(leftPanel, ResourceUtils.layoutDimension(leftPanel, 2131165563), null, null, null, null);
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
    // Nothing is registered for observation, so every change report is declined.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * Every view comes from the caller and is passed straight to FormScrollBinding; this class keeps
   * no view fields of its own.
   */
  public InputFormBinding6(Object bindingComponent, View root, MaterialButton submitButton,
      TeviInputTextField inputField, LinearLayout leftPanel, LinearLayout contentLayout,
      NestedScrollView scrollView, DsAppBar appBar, MaterialTextView noticeText) {
    super(bindingComponent, root, submitButton, inputField, leftPanel, contentLayout, scrollView, appBar,
        noticeText);
  }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIds = viewsWithIds;
}
