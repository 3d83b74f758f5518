/*
 * Binds a layout with three text views and no data. The constructor maps four slots, clears the
 * root's binding tag and passes the three text views to the superclass. invalidateAll sets bit 0x1
 * and requests a rebind, and executeBindings only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;

public final class TextTripleBinding extends ThreeTextBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365799, 1);
    sViewsWithIds.put(2131365519, 2);
    sViewsWithIds.put(2131365606, 3);
  }

  public long mDirtyFlags = -1L;

  public TextTripleBinding(@NonNull View root) {
    // Slot 0 is the root constraint layout; slots 1 to 3 come from the id table.
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private TextTripleBinding(@NonNull View root, Object[] bindings) {
    // The superclass receives slots 2, 3 and 1 in that order, so its parameter order, not the
    // table order, decides which text view fills which field.
    super(null, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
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
    boolean variableSet = true;
    return variableSet;
  }
}
