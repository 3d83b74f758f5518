/*
 * Binds one participant model to a layout. setParticipant stores the model and sets bit 1;
 * executeBindings then reads audio, host, spotlight, avatar, name and order text from it and sets
 * visibility, text, images and colors on the views. invalidateAll sets bit 2 instead, which also
 * reapplies the avatar and badge container drawables. The constructor maps eleven slots, passes
 * most views to the superclass, clears their tags and schedules the first bind.
 */
package app.ui.binding;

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
import com.drasavio.socket.model.SocketMeetingParticipantsModel;

import app.callbacks.ViewHelpers;
import app.cache.mapping.TextBindingAdapters;
import drawables.DrawableUtils;
import adapters.ImageBinder;
import resources.ResourceUtils;

public final class MeetingParticipantBinding3
  extends MeetingParticipantBinding2
{
  /**
   * Only slot 10 is located by view id; mapBindings fills the remaining slots from the layout's
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final ShapeableImageView backgroundImage;
  public final MaterialTextView orderLabel;
  
  static
  {
    sViewsWithIds.put(2131362802, 10);
  }
  
  public MeetingParticipantBinding3(View paramView)
  {
    // Eleven slots: root at 0 and views at 1 to 10.
    this(paramView, mapBindings(null, paramView, 11, null, sViewsWithIds));
  }
  
  private MeetingParticipantBinding3(View paramView, Object[] arrayOfObject)
  {
    super(null, paramView, (TeviButton)arrayOfObject[8], (FrameLayout)arrayOfObject[5], (FrameLayout)arrayOfObject[2], (ShapeableImageView)arrayOfObject[1], (ShapeableImageView)arrayOfObject[4], (AppCompatImageView)arrayOfObject[9], (MaterialTextView)arrayOfObject[7]);
    // The divider has no binding; it is only type-checked.
    TeviDivider localTeviDivider = (TeviDivider)arrayOfObject[10];
    joinButton.setTag(null);
    avatarContainer.setTag(null);
    badgeContainer.setTag(null);
    avatarImage.setTag(null);
    statusImage.setTag(null);
    micIcon.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    // orderLabel and backgroundImage are fields of this class rather than the superclass, so they
    // are assigned after super returns.
    orderLabel = (MaterialTextView)arrayOfObject[3];
    orderLabel.setTag(null);
    backgroundImage = (ShapeableImageView)arrayOfObject[6];
    backgroundImage.setTag(null);
    nameText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void setParticipant(SocketMeetingParticipantsModel paramSocketMeetingParticipantsModel)
  {
    participant = paramSocketMeetingParticipantsModel;
    synchronized (this)
    {
      // Bit 1 means the model changed; executeBindings rebinds the model-driven views when bit 1
      // or bit 2 is set.
      mDirtyFlags |= 1L;
    }
    // Notifies observers of property id 5, the same id setVariable accepts.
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
    SocketMeetingParticipantsModel localSocketMeetingParticipantsModel = participant;
    // Bits 1 and 2 both lead to reading the model, so a full invalidation also rebinds the model
    // views.
    long l2 = l1 & 3L;
    // Holds the audio flag first, then the spotlight flag.
    Boolean localBoolean = null;
    String orderText;
    Boolean host;
    String avatar;
    String name;
    int color;
    boolean notHostForMic;
    boolean notHostForAvatar;
    Drawable drawable;
    if (l2 != 0L)
    {
      Boolean hostForMic;
      Boolean spotlight;
      // A null model leaves every value null; safeUnbox then yields false, so audio counts as off,
      // host as false and spotlight stays null.
      if (localSocketMeetingParticipantsModel != null)
      {
        localBoolean = localSocketMeetingParticipantsModel.getAudio();
        orderText = localSocketMeetingParticipantsModel.orderString();
        hostForMic = localSocketMeetingParticipantsModel.isHost();
        host = localSocketMeetingParticipantsModel.isHost();
        avatar = localSocketMeetingParticipantsModel.getAvatar();
        name = localSocketMeetingParticipantsModel.getName();
        spotlight = localSocketMeetingParticipantsModel.getSpotlight();
      }
      else
      {
        spotlight = null;
        orderText = null;
        hostForMic = null;
        host = null;
        avatar = null;
        name = null;
      }
      boolean audioOn = ViewDataBinding.safeUnbox(localBoolean);
      boolean hostForMicValue = ViewDataBinding.safeUnbox(hostForMic);
      boolean hostValue = ViewDataBinding.safeUnbox(host);
      if (l2 != 0L) {
        l1 |= audioOn ? 40L : 20L;
      }
      // Audio on selects the first color and drawable resource and audio off the second; both are
      // resolved through backgroundImage.
      color = audioOn ? getColorFromResource(backgroundImage, 2131099769) : getColorFromResource(backgroundImage, 2131099669);
      drawable = DrawableUtils.getDrawable(backgroundImage.getContext(), audioOn ? 2131232776 : 2131232840);
      // Both flags come from isHost and are inverted. For a host both are false; for a null model
      // or a non-host both are true.
      notHostForMic = !hostForMicValue;
      notHostForAvatar = !hostValue;
      // localBoolean is reused: once the audio flag has been unboxed, it is replaced by the
      // spotlight flag that drives joinButton.
      localBoolean = spotlight;
    }
    else
    {
      // With neither bit 1 nor bit 2 set, these defaults only satisfy definite assignment; the
      // block below is skipped and the views keep their state.
      color = 0;
      notHostForMic = false;
      notHostForAvatar = false;
      drawable = null;
      orderText = null;
      host = null;
      avatar = null;
      name = null;
    }
    if ((3L & l1) != 0L)
    {
      // joinButton follows spotlight, and badgeContainer gets the raw host Boolean, which can be
      // null; the other flags are already unboxed.
      ViewHelpers.setVisibleIfTrue(joinButton, localBoolean);
      ViewHelpers.setVisibleIfFalse(badgeContainer, host);
      ViewHelpers.setVisibleIfFalse(avatarImage, notHostForAvatar);
      ImageBinder.loadImage(statusImage, avatar);
      ViewHelpers.setVisibleIfTrue(micIcon, notHostForMic);
      TextBindingAdapters.setTextOrGone(orderLabel, orderText);
      // A new ColorDrawable is created on each pass and replaces the previous background.
      backgroundImage.setBackground(new ColorDrawable(color));
      backgroundImage.setImageDrawable(drawable);
      TextBindingAdapters.setTextOrGone(nameText, name);
    }
    // Only bit 2, set by invalidateAll(), applies the fixed container drawables, so this runs on the first
    // bind and after a full invalidation.
    if ((l1 & 2L) != 0L)
    {
      FrameLayout localFrameLayout = avatarContainer;
      // Only the drawable resolved against the container is passed; the four remaining arguments
      // are null.
      ImageBinder.setCornerRadius(localFrameLayout, ResourceUtils.resolveDrawable(localFrameLayout, 2131165563), null, null, null, null);
      localFrameLayout = badgeContainer;
      ImageBinder.setCornerRadius(localFrameLayout, ResourceUtils.resolveDrawable(localFrameLayout, 2131165398), null, null, null, null);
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
    // Any id other than 5 returns false and leaves the stored participant unchanged.
    if (5 == paramInt)
    {
      setParticipant((SocketMeetingParticipantsModel)(Object)paramObservableValue);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
}
