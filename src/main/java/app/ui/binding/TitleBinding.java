/*
 * Binding with no variables whose only work is padding the captionText inherited from
 * CaptionBinding. invalidateAll() sets bit 0x1. executeBindings() then reads a dimension through
 * captionText and passes it to BindingAdapters.setPadding() as the first padding value, with the
 * other four arguments null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import resources.ResourceUtils;
import adapters.BindingAdapters;

import com.google.android.material.textview.MaterialTextView;

public final class TitleBinding extends CaptionBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Starts at 0, and the constructor does not call invalidateAll(), so nothing is pending until
   * invalidateAll() runs.
   */
  public long dirtyFlags;

  static {
    VIEW_IDS.put(R.id.secondColumnDivider, 2);
    VIEW_IDS.put(R.id.contentView, 3);
    VIEW_IDS.put(R.id.right_text_view, 4);
    // This entry uses the raw resource id as it stands and fills slot 5.
    VIEW_IDS.put(2131363386, 5);
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 is only set by invalidateAll(), so the padding is applied after each invalidateAll() and never on data
    // changes.
    if ((dirtyFlags & 0x1L) != 0) {
      MaterialTextView captionText = this.captionText;
      BindingAdapters.setPadding(captionText,
          ResourceUtils.getDimension(captionText, 2131165457), null, null, null, null);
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so field changes never mark a pass.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Only forwards the caption view to CaptionBinding; no tags are cleared and no pass is requested
   * here.
   */
  public TitleBinding(Object bindingComponent, View root, MaterialTextView captionText) {
    super(bindingComponent, root, captionText);
  }

}
