/*
 * Binds a layout holding a button, an image and two text views, with no data variables. The
 * constructor maps the inflated tree into an array and hands the button to the superclass. It then
 * clears the root's tag and schedules a first bind. The dirty flag only records whether a bind is
 * pending, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drasavio.commoncomponents.button.TeviButton;


public final class ButtonItemBinding2
  extends ButtonBaseBinding
{
  /**
   * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root and slots 1 to
   * 4 are the listed views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(2131363335, 1);
    sViewsWithIds.put(2131365841, 2);
    sViewsWithIds.put(2131365393, 3);
    sViewsWithIds.put(2131362131, 4);
  }
  
  public ButtonItemBinding2(View paramView)
  {
    // Five slots: the root plus the four ids in sViewsWithIds.
    this(paramView, mapBindings(null, paramView, 5, null, sViewsWithIds));
  }
  
  private ButtonItemBinding2(View paramView, Object[] arrayOfObject)
  {
    super(null, paramView, (TeviButton)arrayOfObject[4]);
    // Views without bindings are only type-checked.
    AppCompatImageView localAppCompatImageView = (AppCompatImageView)arrayOfObject[1];
    AppCompatTextView localAppCompatTextView1 = (AppCompatTextView)arrayOfObject[3];
    AppCompatTextView localAppCompatTextView2 = (AppCompatTextView)arrayOfObject[2];
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    // Sets the single dirty bit, so hasPendingBindings reports true until the first
    // executeBindings clears it.
    invalidateAll();
  }
  
  @Override
  protected final void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Zero means nothing is waiting to be bound; any set bit makes the binding pending.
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
    return true;
  }
}
