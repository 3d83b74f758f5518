/*
 * Binds one publisher model to a layout. setPublisher stores it and sets bit 1, and invalidateAll
 * sets bit 2. executeBindings reads avatar, audio, name and spotlight to set the follow button's
 * visibility, load the avatar and set the name. It also colors and icons avatarImage5 by audio
 * state. Bit 2 additionally reapplies the avatar container's drawable. The constructor maps eight
 * slots, passes five views to the superclass, assigns avatarImage5 itself and schedules the first
 * bind.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.socket.model.PublisherModel;

import app.callbacks.ViewHelpers;
import app.cache.mapping.TextBindingAdapters;
import drawables.DrawableUtils;
import adapters.ImageBinder;
import resources.ResourceResolver;

public final class PublisherItemBinding7
  extends PublisherItemBinding6
{
  /**
   * Slots 6 and 7 are located by id; mapBindings fills the rest from the layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final ShapeableImageView avatarImage5;
  
  static
  {
    sViewsWithIds.put(2131363484, 6);
    sViewsWithIds.put(2131362802, 7);
  }
  
  public PublisherItemBinding7(View paramView)
  {
    // Eight slots: root at 0 and views at 1 to 7.
    this(paramView, mapBindings(null, paramView, 8, null, sViewsWithIds));
  }
  
  private PublisherItemBinding7(View paramView, Object[] arrayOfObject)
  {
    super(null, paramView, (TeviButton)arrayOfObject[5], (FrameLayout)arrayOfObject[2], (ShapeableImageView)arrayOfObject[1], (ConstraintLayout)arrayOfObject[0], (MaterialTextView)arrayOfObject[4]);
    // Views without bindings are only type-checked.
    TeviDivider localTeviDivider = (TeviDivider)arrayOfObject[7];
    AppCompatImageView localAppCompatImageView = (AppCompatImageView)arrayOfObject[6];
    followButton.setTag(null);
    avatarContainer.setTag(null);
    avatarImage.setTag(null);
    infoLayout.setTag(null);
    // A field of this class, so it is set after the superclass has taken the other views.
    avatarImage5 = (ShapeableImageView)arrayOfObject[3];
    avatarImage5.setTag(null);
    nameText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void setPublisher(PublisherModel paramPublisherModel)
  {
    publisher = paramPublisherModel;
    synchronized (this)
    {
      // Bit 1 marks the model as changed; executeBindings reads and clears it under the same lock.
      mDirtyFlags |= 1L;
    }
    // Reports property id 5, the id setVariable routes to setPublisher.
    notifyPropertyChanged(5);
    requestRebind();
  }
  
  @Override
  protected final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PublisherModel localPublisherModel = publisher;
    // Either bit 1 or bit 2 means the model views are rebound.
    long l2 = l1 & 3L;
    // Holds the audio flag first, then the spotlight flag.
    Boolean localBoolean = null;
    String name;
    String avatar;
    int color;
    Drawable drawable;
    if (l2 != 0L)
    {
      Boolean spotlight;
      // With a null model, avatar, name and both flags are null; safeUnbox turns audio into false,
      // so the audio-off color and drawable are used.
      if (localPublisherModel != null)
      {
        avatar = localPublisherModel.getAvatar();
        localBoolean = localPublisherModel.getAudio();
        name = localPublisherModel.getName();
        spotlight = localPublisherModel.getSpotlight();
      }
      else
      {
        avatar = null;
        spotlight = null;
        name = null;
      }
      boolean audioOn = ViewDataBinding.safeUnbox(localBoolean);
      if (l2 != 0L) {
        l1 |= audioOn ? 40L : 20L;
      }
      // Audio state selects one of two color resources and, below, one of two drawables, both
      // resolved through avatarImage5.
      color = getColorFromResource(avatarImage5, audioOn ? 2131099769 : 2131099669);
      Context context;
      int drawableId;
      if (audioOn)
      {
        context = avatarImage5.getContext();
        drawableId = 2131232776;
      }
      else
      {
        context = avatarImage5.getContext();
        drawableId = 2131232840;
      }
      drawable = DrawableUtils.getDrawable(context, drawableId);
      // localBoolean now holds spotlight, which drives followButton below.
      localBoolean = spotlight;
    }
    else
    {
      // These defaults only satisfy definite assignment; with neither bit set, the block below is
      // skipped and the views are left as they are.
      color = 0;
      avatar = null;
      drawable = null;
      name = null;
    }
    if ((3L & l1) != 0L)
    {
      ViewHelpers.setVisibleIfTrue(followButton, localBoolean);
      // avatarImage receives the loaded avatar, while avatarImage5 receives the audio-state color
      // and icon.
      ImageBinder.loadImage(avatarImage, avatar);
      avatarImage5.setBackground(new ColorDrawable(color));
      avatarImage5.setImageDrawable(drawable);
      TextBindingAdapters.setTextOrGone(nameText, name);
    }
    // Bit 2 is set only by invalidateAll(), so the container drawable is applied on the initial or full bind.
    if ((l1 & 2L) != 0L)
    {
      FrameLayout localFrameLayout = avatarContainer;
      ImageBinder.setCornerRadius(localFrameLayout, ResourceResolver.resolveDrawable(localFrameLayout, 2131165608), null, null, null, null);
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
      mDirtyFlags = 2L;
    }
    // Replaces all bits with 2, so the next pass rebinds the model views and the container
    // drawable.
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
    boolean bool;
    // Only id 5 is accepted; any other id returns false and leaves the stored publisher unchanged.
    if (5 == paramInt)
    {
      setPublisher((PublisherModel)(Object)paramObservableValue);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
}
