/*
 * Binds a grid of text views inside a frame and a constraint layout, with no data variables. The
 * only state is a one-bit dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class InfoGridBinding
  extends TextItemBinding
{
  /**
   * Maps seven view ids to array slots 1 to 7.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(2131365589, 1);
    sViewsWithIds.put(2131365588, 2);
    sViewsWithIds.put(2131363138, 3);
    sViewsWithIds.put(2131362228, 4);
    sViewsWithIds.put(2131362106, 5);
    sViewsWithIds.put(2131362112, 6);
    sViewsWithIds.put(2131365945, 7);
  }
  
  public InfoGridBinding(Object paramObject, View paramView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, FrameLayout paramFrameLayout, ConstraintLayout paramConstraintLayout, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6)
  {
    super(paramObject, paramView, paramAppCompatTextView1, paramAppCompatTextView2, paramAppCompatTextView3, paramFrameLayout, paramConstraintLayout, paramAppCompatTextView4, paramAppCompatTextView5, paramAppCompatTextView6);
  }
  
  @Override
  protected final void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound, so clearing the flag is all a bind does and hasPendingBindings turns
      // false afterward.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings, which clears the bit set just above.
    requestRebind();
  }
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObservableValue)
  {
    // Returns true for any id and stores nothing.
    return true;
  }
}
