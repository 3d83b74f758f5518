package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;

import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

/**
 * Search screen binding with a fixed view set and no bound expressions.
 */
public final class FragmentSearchViewBindingImpl extends ListSearchBinding2 {

  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(2131364748, 1);
    sViewIds.put(2131364625, 2);
    sViewIds.put(2131364113, 3);
  }

  public long mDirtyFlags;

  public FragmentSearchViewBindingImpl(Object _bindingComponent, View _root,
      LinearLayout list, TeviRecyclerView recyclerView, TeviSearchViewNew searchView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, list,
      recyclerView, searchView, swipeRefresh);
  }

  @Override
  public final void p() {
    synchronized(this) {
      // One bit is enough since only a full rebind exists.
      mDirtyFlags = 1;
    }
    u();
  }

  @Override
  public final boolean n() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean z(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean s(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void h() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
