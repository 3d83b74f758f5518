/*
 * Binds a scrolling form layout that has no variables. mapBindings fills 13 slots and the private
 * constructor passes ten of them to the superclass. The only expression, spacing on leftColumn
 * taken from a dimension resource, runs when bit 1 from invalidateAll is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import resources.ResourceUtils;

public final class SettingsFormBinding3 extends ScrollFormBinding3 {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // Slots 2 to 12 are filled by these ids; slot 1 is not keyed here, and slot 0 is the root
    // LinearLayout.
    VIEW_IDS.put(2131365174, 2);
    VIEW_IDS.put(2131362650, 3);
    VIEW_IDS.put(2131362981, 4);
    VIEW_IDS.put(2131362974, 5);
    VIEW_IDS.put(2131362973, 6);
    VIEW_IDS.put(2131364625, 7);
    VIEW_IDS.put(2131364092, 8);
    VIEW_IDS.put(2131365369, 9);
    VIEW_IDS.put(2131365633, 10);
    VIEW_IDS.put(2131362714, 11);
    VIEW_IDS.put(2131362321, 12);
  }

  public SettingsFormBinding3(View root) {
        this(root, mapBindings(null, root, 13, null, VIEW_IDS));
  }

  private SettingsFormBinding3(View root, Object[] bindings) {
        // Slots are passed in the superclass's argument order, not in slot order; slot 12 goes
        // first.
        super(null, root
            , (MaterialButton) bindings[12]
            , (LinearLayout) bindings[3]
            , (AppCompatEditText) bindings[6]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (NestedScrollView) bindings[7]
            , (DsAppBar) bindings[2]
            , (MaterialTextView) bindings[9]
            );
        leftColumn.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll(), so the spacing is computed once for each full rebind.
        if ((dirtyFlags & 1L) != 0L) {
            LinearLayout container = this.leftColumn;
            // Only the first spacing argument is supplied, a dimension read relative to the
            // container; the other four are passed as null.
            BindingAdapters.applySpacing(container, ResourceUtils.getDimension(container, 2131165563), null, null, null, null);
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
            // Setting exactly 1 replaces the initial -1. Because onFieldChange always returns
            // false and setVariable stores nothing, this is the only way the spacing is reapplied.
            mDirtyFlags = 1L;
        }
        requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed sources exist, so every change notification is ignored.
        return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
        return true;
  }

}
