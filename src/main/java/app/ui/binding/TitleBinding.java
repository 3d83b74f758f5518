package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import resources.ResourceUtils;
import adapters.BindingAdapters;

import com.google.android.material.textview.MaterialTextView;

/**
 * Sets the caption text's start padding from a dimension resource once per full refresh.
 */
public final class TitleBinding extends CaptionBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long dirtyFlags;

  static {
    VIEW_IDS.put(R.id.secondColumnDivider, 2);
    VIEW_IDS.put(R.id.contentView, 3);
    VIEW_IDS.put(R.id.right_text_view, 4);
    // This entry uses a raw resource id; slot 5 still maps to it like the others.
    VIEW_IDS.put(2131363386, 5);
  }

  @Override
  public final void h() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x1 is only set by p(), so the padding is applied after each p() and never on data
    // changes.
    if ((dirtyFlags & 0x1L) != 0) {
      MaterialTextView captionText = this.captionText;
      BindingAdapters.setPadding(captionText,
          ResourceUtils.getDimension(captionText, 2131165457), null, null, null, null);
    }
  }

  @Override
  public final boolean n() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void p() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    u();
  }

  @Override
  public final boolean s(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean z(int variableId, Object variable) {
    boolean variableSet = true;
    // Reports every variable as set, although none is stored.
    return variableSet;
  }

  public TitleBinding(Object bindingComponent, View root, MaterialTextView captionText) {
    super(bindingComponent, root, captionText);
  }

}
