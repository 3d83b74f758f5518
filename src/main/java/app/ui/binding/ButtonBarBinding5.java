/*
 * Binds a layout whose root LinearLayout holds one button. The public constructor has mapBindings
 * collect views into a two-slot array, and the private constructor hands the button from slot 1 to
 * the superclass. A single dirty bit then drives the rebind cycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

/**
 * Binding for a layout with one button. There are no variables and no expressions, so executeBindings() only
 * clears the flags.
 */
public final class ButtonBarBinding5 extends SingleButtonBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // The view found under this id goes to slot 1; slot 0 holds the root LinearLayout, whose tag
    // the private constructor clears.
    VIEW_IDS.put(2131362115, 1);
  }

  public ButtonBarBinding5(View root) {
    this(root, mapBindings(null, root, 2, null, VIEW_IDS));
  }

  private ButtonBarBinding5(View root, Object[] bindings) {
    super(null, root, (TeviButton) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
  }

  @Override
  public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
  }

  @Override
  public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used here. onFieldChange always returns false and setVariable
            // stores nothing, so only invalidateAll ever marks this binding dirty.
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
        return true;
  }

}
