/*
 * Applies two dimensions to a swipe-reveal row when invalidated. invalidateAll sets bit 1 and
 * requests a rebind, and executeBindings clears the mask and, if bit 1 was set, sizes the image
 * view through ResourceResolver and the swipe layout through the view's own Resources, both via
 * ImageBinder. onFieldChange ignores all changes and setVariable accepts every variable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

public final class SwipeRevealItemBinding2
  extends SwipeRevealItemBinding
{
  /**
   * Maps four view ids to slots 2 through 5.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at 0 because the constructor does not invalidate, so neither dimension is applied until
   * invalidateAll runs.
   */
  public long mDirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131362379, 2);
    sViewsWithIds.put(2131365438, 3);
    sViewsWithIds.put(2131365626, 4);
    sViewsWithIds.put(2131366038, 5);
  }
  
  public SwipeRevealItemBinding2(Object paramObject, View paramView, TeviButton paramTeviButton, ShapeableImageView paramShapeableImageView, SwipeRevealLayout paramSwipeRevealLayout, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2, MaterialTextView paramMaterialTextView3)
  {
    super(paramObject, paramView, paramTeviButton, paramShapeableImageView, paramSwipeRevealLayout, paramMaterialTextView1, paramMaterialTextView2, paramMaterialTextView3);
  }
  
  @Override
  protected final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    if ((l1 & 0x1) != 0L)
    {
      ShapeableImageView localShapeableImageView = this.imageView;
      // Resolved through ResourceResolver and passed as the first dimension argument, with the
      // other four null.
      Float localDimension = ResourceResolver.getDimension(localShapeableImageView, 2131165607);
      ImageBinder.bindDimensions(localShapeableImageView, localDimension, null, null, null, null);
      View localView = this.swipeLayout;
      // Resources.getDimension returns the dimension as a float pixel value scaled by the current
      // display metrics.
      float f = localView.getResources().getDimension(2131165608);
      ImageBinder.bindDimensions(localView, f, null, null, null, null);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean bool;
      if (this.mDirtyFlags != 0L) {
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
      // Sets bit 0x1 so that the next executeBindings() applies both dimensions again.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Returns false for every field, so only invalidateAll can mark this binding dirty.
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramBaseViewModel)
  {
    return true;
  }
}
