/*
 * Binds one sponsor row from two inputs. A TopSponsorModel supplies the avatar, the user display
 * name and a formatted start count; an integer position chooses the badge and frame backgrounds.
 * Each setter stores its value, marks its bit under the lock, notifies the matching property id
 * and requests a rebind. executeBindings() then clears the flags and redraws only the parts whose
 * own bit, or the full-rebind bit, was set; setVariable routes ids 53 and 57 to the two setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.TopSponsorModel;
import com.drasavio.android.model.UserSponsorModel;

public final class TopSponsorItemBinding extends SponsorBinding {
  /**
   * A single layout id is mapped, to slot 6; the 7 slots given to mapBindings cover indices 0 to
   * 6.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  // Bit 0: position, bit 1: sponsor, bit 2: full rebind.
  public long mDirtyFlags = -1L;

  public final ConstraintLayout avatarFrame;

  static {
    viewsWithIds.put(2131363692, 6);
  }

  public TopSponsorItemBinding(View root) {
    this(root, mapBindings(null, root, 7, null, viewsWithIds));
  }

  private TopSponsorItemBinding(View root, Object[] bindings) {
    super(root
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (ShapeableImageView) bindings[2]
        , null
        );
    this.logoImage.setTag(null);
    this.badgeImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Read directly from slot 1 because the superclass takes no frame; its background is chosen by
    // position.
    this.avatarFrame = (ConstraintLayout) bindings[1];
    this.avatarFrame.setTag(null);
    this.nameText.setTag(null);
    this.categoryText.setTag(null);
    setRootTag(root);
    // Sets only bit 2, which both masks include, so the first pass applies the sponsor part and
    // the position part with whatever values are stored at that time.
    invalidateAll();
  }

  @Override
  public final void setPosition(int position) {
    this.position = position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 53 is the id that setVariable maps to this setter.
    notifyPropertyChanged(53);
    requestRebind();
  }

  @Override
  public final void setSponsor(TopSponsorModel sponsor) {
    this.sponsor = sponsor;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    int position = this.position;
    TopSponsorModel sponsor = this.sponsor;
    // 0x5 means position or full rebind, and 0x6 means sponsor or full rebind. Example: after
    // setPosition(2) alone, dirtyFlags is 0x1, so positionDirty is 0x1 and sponsorDirty is 0,
    // leaving the image and texts untouched.
    long positionDirty = 0x5L & dirtyFlags;
    long sponsorDirty = dirtyFlags & 0x6L;
    String sponsorGetAvatar = null;
    String sponsorGetUserGetDisplayName = null;
    String sponsorFormatStartCount;
    if (sponsorDirty != 0L) {
      UserSponsorModel sponsorGetUser;
      // A null sponsor sends null to the image and both texts; a sponsor whose user is null still
      // sets the avatar and count, but the name is null.
      if (sponsor != null) {
        sponsorGetUser = sponsor.getUser();
        sponsorFormatStartCount = sponsor.formatStartCount();
        sponsorGetAvatar = sponsor.getAvatar();
      } else {
        sponsorGetUser = null;
        sponsorFormatStartCount = null;
      }
      if (sponsorGetUser != null) {
        sponsorGetUserGetDisplayName = sponsorGetUser.getDisplayName();
      }
    } else {
      sponsorFormatStartCount = null;
    }
    if (sponsorDirty != 0L) {
      BindingAdapters.setImage(this.logoImage, sponsorGetAvatar);
      TextViewBindingAdapter.setText(this.nameText, sponsorGetUserGetDisplayName);
      TextViewBindingAdapter.setText(this.categoryText, sponsorFormatStartCount);
    }
    if (positionDirty != 0L) {
      // Ranks 1 and 2 get their own badge and frame, every other rank shares the third.
      View badge = this.badgeImage;
      badge.setBackground(position != 1
          ? position != 2 ? AppCompatResources.getDrawable(badge.getContext(), 2131232709)
          : AppCompatResources.getDrawable(badge.getContext(), 2131232708) : AppCompatResources.getDrawable(badge.getContext(), 2131232707));
      View frame = this.avatarFrame;
      frame.setBackground(position != 1
          ? position != 2 ? AppCompatResources.getDrawable(frame.getContext(), 2131231574)
          : AppCompatResources.getDrawable(frame.getContext(), 2131231573) : AppCompatResources.getDrawable(frame.getContext(), 2131231572));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (53 == variableId) {
      // A null value for id 53 throws NullPointerException when it is unboxed to int for
      // setPosition.
      setPosition((Integer) (Object) variable);
    } else {
      if (57 != variableId) {
        // Any other id returns false without touching the flags.
        return false;
      }
      setSponsor((TopSponsorModel) (Object) variable);
    }
    return true;
  }
}
