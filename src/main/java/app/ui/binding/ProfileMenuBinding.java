/*
 * Binds a profile menu layout that only holds views. The constructor maps seventeen slots, clears
 * the root's binding tag, and passes sixteen views found through the id table to the superclass;
 * the binding methods carry no data. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings clears the flag without touching a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public final class ProfileMenuBinding extends ProfileActionsBinding2 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365174, 1);
    sViewsWithIds.put(2131364138, 2);
    sViewsWithIds.put(2131364239, 3);
    sViewsWithIds.put(2131364221, 4);
    sViewsWithIds.put(2131364079, 5);
    sViewsWithIds.put(2131363295, 6);
    sViewsWithIds.put(2131364128, 7);
    sViewsWithIds.put(2131363465, 8);
    sViewsWithIds.put(2131364121, 9);
    sViewsWithIds.put(2131363447, 10);
    sViewsWithIds.put(2131364163, 11);
    sViewsWithIds.put(2131363576, 12);
    sViewsWithIds.put(2131364164, 13);
    sViewsWithIds.put(2131363589, 14);
    sViewsWithIds.put(2131362153, 15);
    sViewsWithIds.put(2131362129, 16);
  }

  public long mDirtyFlags = -1L;

  public ProfileMenuBinding(@NonNull View root) {
    // Slot 0 is the root layout; slots 1 to 16 are filled by the id table entries above.
    this(root, mapBindings(null, root, 17, null, sViewsWithIds));
  }

  private ProfileMenuBinding(@NonNull View root, Object[] bindings) {
    // Slots are passed out of table order, so the superclass parameter order decides which view
    // lands in which field; for example, slot 16 comes first and slot 1, the app bar, comes last.
    super(null, root, (TeviButtonSolidMain) bindings[16], (TeviButton) bindings[15], (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[12],
        (AppCompatImageView) bindings[14], (LinearLayout) bindings[5], (LinearLayout) bindings[9],
        (LinearLayout) bindings[7], (LinearLayout) bindings[2], (LinearLayout) bindings[11],
        (LinearLayout) bindings[13], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (DsAppBar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Called last, after the root tag is cleared, so the pending flag is set only once the binding
    // is fully built.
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
    // Returns true for any id without storing it.
    boolean variableSet = true;
    return variableSet;
  }
}
