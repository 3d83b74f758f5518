/*
 * Binds a frame layout wrapping a linear layout and a solid button; its one binding applies
 * spacing to the inner layout. The constructor maps three slots, keeps the tagged root and inner
 * layout, and passes the button, found through the id table, to the superclass. invalidateAll then
 * sets bit 0x1 so the first pass applies the spacing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class FrameButtonBinding extends SolidButtonBinding5 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362196, 2);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout mboundView0;

  @NonNull
  public final LinearLayout mboundView1;

  public FrameButtonBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private FrameButtonBinding(@NonNull View root, Object[] bindings) {
    super(null, root, (TeviButtonSolidMain) bindings[2]);
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (LinearLayout) bindings[1];
    mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x1, so spacing is applied after construction and after each
    // full invalidate; the dimension resource fills the first spacing argument, and the other four
    // are passed as null.
    if ((dirtyFlags & 0x1L) != 0) {
      LinearLayout mboundView1 = this.mboundView1;
      BindingAdapters.applySpacing(mboundView1, ResourceUtils.getDimension(mboundView1, 2131165412), null, null, null, null);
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
    // No variables are handled; every id returns true.
    boolean variableSet = true;
    return variableSet;
  }
}
