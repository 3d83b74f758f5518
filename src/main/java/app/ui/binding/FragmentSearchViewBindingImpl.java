/*
 * Binding for a search screen whose layout, list, search view and swipe-refresh layout sit in the
 * superclass. No variable is bound, so executeBindings() only clears the dirty flag that
 * invalidateAll() sets. hasPendingBindings() reports whether that flag is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public final class FragmentSearchViewBindingImpl extends ListSearchBinding2 {

  /**
   * Maps view ids to indices 1 through 3 and is built once when the class loads.
   */
  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131364748, 1);
    sViewIds.put(2131364625, 2);
    sViewIds.put(2131364113, 3);
  }

  /**
   * Guarded by this object's monitor; a nonzero value means a rebind was requested and has not yet
   * run.
   */
  public long mDirtyFlags;

  public FragmentSearchViewBindingImpl(Object _bindingComponent, View _root,
      LinearLayout list, TeviRecyclerView recyclerView, TeviSearchViewNew searchView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, list,
      recyclerView, searchView, swipeRefresh);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
