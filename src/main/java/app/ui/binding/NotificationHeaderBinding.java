/*
 * Concrete header binding whose executeBindings writes no view and only clears the dirty mask.
 * invalidateAll sets bit 1 and requests a rebind, executeBindings resets the mask to 0, and
 * hasPendingBindings reports whether it is non-zero, all under the object lock. onFieldChange
 * ignores every change and setVariable accepts every variable, so one invalidate-and-rebind cycle
 * is the whole lifecycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

public final class NotificationHeaderBinding
  extends ChannelBannerBinding2
{
  /**
   * Maps four view ids to slots 1 through 4.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at 0 because the constructor never calls invalidateAll, so nothing is pending until
   * invalidateAll runs.
   */
  public long mDirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131363689, 1);
    sViewsWithIds.put(2131365944, 2);
    sViewsWithIds.put(2131365393, 3);
    sViewsWithIds.put(2131365390, 4);
  }
  
  public NotificationHeaderBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, ShapeableImageView paramShapeableImageView, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2, MaterialTextView paramMaterialTextView3)
  {
    super(paramObject, paramView, paramConstraintLayout, paramShapeableImageView, paramMaterialTextView1, paramMaterialTextView2, paramMaterialTextView3);
  }
  
  @Override
  protected final void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean bool;
      if (mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      }
      return bool;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Returns false for every field, so no child or observable change ever marks this binding
    // dirty.
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramBaseViewModel)
  {
    return true;
  }
}
