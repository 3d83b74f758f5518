/*
 * Concrete binding for a layout with no bound data. It maps eleven view ids to slots, casts those
 * slots into the ItemMenuBinding2 constructor, and then has no expressions to evaluate.
 * executeBindings() only clears the dirty flags, onFieldChange() reports nothing, and
 * setVariable() accepts any id. The only state is the dirty-flag word that invalidateAll() sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;

public final class DividerMenuBinding extends ItemMenuBinding2 {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * The constructor's call to invalidateAll() replaces this -1 with 0x1 before any pass runs.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.group_green, 1);
    VIEW_IDS.put(R.id.tvmgBranding, 2);
    VIEW_IDS.put(R.id.tvmgCopyright, 3);
    VIEW_IDS.put(R.id.tvmgCopyrightStart, 4);
    VIEW_IDS.put(R.id.tvmgMission, 5);
    VIEW_IDS.put(R.id.tvmgCopyrightEnd, 6);
    VIEW_IDS.put(R.id.tvmgVersion, 7);
    VIEW_IDS.put(R.id.tvmgVersionStart, 8);
    VIEW_IDS.put(R.id.tvmgVersionEnd, 9);
    VIEW_IDS.put(R.id.tvmgHelp, 10);
    VIEW_IDS.put(R.id.tvmgFeedback, 11);
  }

  public DividerMenuBinding(@NonNull View root) {
      // 12 is the slot count: slot 0 is the root LinearLayout and slots 1 to 11 come from
      // VIEW_IDS.
      this(root, mapBindings(null, root, 12, null, VIEW_IDS));
  }

  private DividerMenuBinding(@NonNull View root, Object[] bindings) {
    // Slots are passed out of numeric order, and each position must follow the ItemMenuBinding2
    // parameter order; slot 8 is not passed.
    super(null, root, (TeviDivider) bindings[6],
        (TeviDivider) bindings[4],
        (TeviDivider) bindings[10],
        (ShapeableImageView) bindings[1],
        (TeviItemMenuView) bindings[7],
        (TeviItemMenuView) bindings[3],
        (TeviItemMenuView) bindings[9],
        (TeviItemMenuView) bindings[11],
        (TeviItemMenuView) bindings[2],
        (TeviItemMenuView) bindings[5]
        );
    // Slot 8 is only cast into a local, so a view of the wrong type in that slot fails at
    // construction with ClassCastException.
    TeviDivider divider = (TeviDivider) bindings[8];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings() true until executeBindings() resets the flags
      // to 0.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
