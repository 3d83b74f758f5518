/*
 * Binds a progress layout with no data variables. The only bound effect is a rounded background
 * drawable on the loading container. It is applied when invalidateAll has set bit 1 and
 * executeBindings then runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class ProgressItemBinding2
  extends ProgressItemBinding
{
  /**
   * Maps four view ids to slots 2 to 5; slot 1 is not in the table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(2131364588, 2);
    sViewsWithIds.put(2131363377, 3);
    sViewsWithIds.put(2131365965, 4);
    sViewsWithIds.put(2131366181, 5);
  }
  
  public ProgressItemBinding2(Object paramObject, View paramView, ShapeableImageView paramShapeableImageView, LinearLayout paramLinearLayout, CircularProgressIndicator paramCircularProgressIndicator, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2)
  {
    super(paramObject, paramView, paramShapeableImageView, paramLinearLayout, paramCircularProgressIndicator, paramMaterialTextView1, paramMaterialTextView2);
  }
  
  @Override
  protected final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // The flags are copied and cleared under the lock, so a change made during the bind sets a
      // fresh bit for the next pass.
      l = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Bit 1, set only by invalidateAll(), gates the one-time drawable setup.
    if ((l & 1L) != 0L)
    {
      LinearLayout localLinearLayout = loadingContainer;
      // The drawable is resolved against the container itself; the four trailing arguments are
      // passed as null.
      ImageBinder.setCornerRadius(localLinearLayout, ResourceResolver.resolveDrawable(localLinearLayout, 2131165563), null, null, null, null);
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
      // Assigns rather than ORs, since bit 1 is the only bit this class sets.
      mDirtyFlags = 1L;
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
    // Returns true for any id and stores nothing.
    return true;
  }
}
