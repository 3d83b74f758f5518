/*
 * A binding for a header with an icon, a layout and three text views, with no variables. Its only
 * bound work is setting a fixed drawable on the icon, which executeBindings() does after
 * invalidateAll() has set the single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

public final class PageHeaderBinding extends CardBinding7 {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps three view ids to slots 2 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365685, 2);
    sViewsWithIds.put(2131365684, 3);
    sViewsWithIds.put(2131365924, 4);
  }

  public long dirtyFlags;

  public PageHeaderBinding(Object componentRef, View root, AppCompatImageView iconImage,
      ConstraintLayout headerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView timeText) {
    super(componentRef, root, iconImage, headerLayout, titleText, subtitleText, timeText);
  }

  @Override
  protected final void executeBindings() {
    // The bits are copied and cleared under the lock, then acted on outside it, so an invalidation
    // during the pass sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 comes only from invalidateAll(), so the drawable is reapplied only after a full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      // The drawable is resolved against the icon view and passed as the first of five drawable
      // arguments; the other four are null.
      ImageBinder.setDrawables(this.iconImage, ResourceResolver.getDrawable(this.iconImage,
          2131165412), null, null, null, null);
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
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    return true;
  }
}
