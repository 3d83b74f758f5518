/*
 * Concrete binding that maps a root view into seventeen slots and hands nine of them to
 * ProgressListBinding2; it binds no data. The constructor clears a view tag, tags the root and
 * calls invalidateAll(), and executeBindings() only clears the flags, so a pass does nothing but
 * end the pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import app.base.BaseViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public final class ProgressListBinding3 extends ProgressListBinding2 {
  /**
   * Layout ids mapped to slots 1 to 16; slot 0 holds a LinearLayout whose tag the constructor
   * clears.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Starts all-ones so hasPendingBindings() reports pending work until the first executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    viewsWithIds.put(2131366061, 1);
    viewsWithIds.put(2131362475, 2);
    viewsWithIds.put(2131365823, 3);
    viewsWithIds.put(2131363385, 4);
    viewsWithIds.put(2131366038, 5);
    viewsWithIds.put(2131364580, 6);
    viewsWithIds.put(2131364178, 7);
    viewsWithIds.put(2131365825, 8);
    viewsWithIds.put(2131366128, 9);
    viewsWithIds.put(2131365773, 10);
    viewsWithIds.put(2131365346, 11);
    viewsWithIds.put(2131364625, 12);
    viewsWithIds.put(2131364073, 13);
    viewsWithIds.put(2131362198, 14);
    viewsWithIds.put(2131362315, 15);
    viewsWithIds.put(2131362197, 16);
  }

  public ProgressListBinding3(View root) {
    // 17 slots cover indices 0 to 16; the private constructor reads them by fixed index.
    this(root, mapBindings(null, root, 17, null, viewsWithIds));
  }

  private ProgressListBinding3(View root, Object[] bindings) {
    // Arguments follow ProgressListBinding2's parameter order, not slot order: the three buttons
    // from slots 16, 14 and 15 come first.
    super(null, root
      , (MaterialButton) bindings[16]
      , (MaterialButton) bindings[14]
      , (MaterialButton) bindings[15]
      , (LinearProgressIndicator) bindings[6]
      , (TeviRecyclerView) bindings[12]
      , (MaterialTextView) bindings[10]
      , (MaterialTextView) bindings[8]
      , (MaterialTextView) bindings[5]
      , (MaterialTextView) bindings[9]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with 1 and requests a rebind; the executeBindings() pass
    // that follows resets them to 0.
    invalidateAll();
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
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every id is reported as accepted, and none is stored.
    return true;
  }
}
