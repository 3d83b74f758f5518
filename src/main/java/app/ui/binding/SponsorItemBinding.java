/*
 * Binding that shows a sponsor's avatar, follower count and display name, plus a separate name
 * string. setSponsor and setName each store their value, set a dirty bit (1 and 2), notify their
 * property id and request a rebind, while invalidateAll sets bit 4. executeBindings reads the mask
 * once and then updates only the views whose bits are set, so setting a name never reloads the
 * avatar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.TopSponsorModel;
import com.drasavio.android.model.UserSponsorModel;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SponsorItemBinding extends TopSponsorItemBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1 marks everything dirty until the constructor's invalidateAll() sets it to 4.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131363692, 5);
   }

   public SponsorItemBinding(View root) {
      // There are six slots: the root in 0, the views passed to the superclass in 1 to 4, and the
      // one id-mapped view in 5.
      this(root, mapBindings(null, root, 6, null, sViewsWithIds));
   }

   private SponsorItemBinding(View root, Object[] views) {
      // Slots are passed in the order 2, 1, 4, 3 to match the superclass parameter order.
      super(null, root, (ShapeableImageView)views[2], (MaterialTextView)views[1], (AppCompatTextView)views[4], (AppCompatTextView)views[3]);
      ShapeableImageView avatar = (ShapeableImageView)views[2];
      AppCompatImageView icon = (AppCompatImageView)views[5];
      this.imageAvatar.setTag(null);
      ((ConstraintLayout)views[0]).setTag(null);
      this.textName.setTag(null);
      this.textFollowers.setTag(null);
      this.textDescription.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setName(String name) {
      this.mName = name;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(19);
      this.requestRebind();
   }

   @Override
   public final void setSponsor(TopSponsorModel sponsor) {
      this.mSponsor = sponsor;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(40);
      this.requestRebind();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      TopSponsorModel sponsor = this.mSponsor;
      String name = this.mName;
      // Mask 5 catches bit 1 from setSponsor and bit 4 from invalidateAll, and mask 6 catches bit
      // 2 from setName and bit 4. Example: after setSponsor alone the mask is 1, so the sponsor
      // views update and the name is left alone. After invalidateAll the mask is 4, so both groups
      // update.
      long sponsorDirty = 5L & dirtyFlags;
      String avatar = null;
      String startCount = null;
      String displayName = null;
      // If the sponsor is dirty but null, all three values stay null and the avatar and both texts
      // are then set with null. A sponsor without a user still fills the avatar and the count.
      if (sponsorDirty != 0L && sponsor != null) {
         avatar = sponsor.getAvatar();
         startCount = sponsor.formatStartCount();
         UserSponsorModel user = sponsor.getUser();
         if (user != null) {
            displayName = user.getDisplayName();
         }
      }

      long nameDirty = dirtyFlags & 6L;
      if (sponsorDirty != 0L) {
         ImageBinder.loadImage(this.imageAvatar, avatar);
         TextViewBindingAdapter.setText(this.textFollowers, startCount);
         TextViewBindingAdapter.setText(this.textDescription, displayName);
      }

      if (nameDirty != 0L) {
         TextViewBindingAdapter.setText(this.textName, name);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Id 40 routes to setSponsor and id 19 to setName, the same ids those setters notify, and
      // any other id returns false. A value of the wrong type throws ClassCastException.
      if (40 == variableId) {
         this.setSponsor((TopSponsorModel)(Object)value);
      } else {
         if (19 != variableId) {
            return false;
         }

         this.setName((String)(Object)value);
      }

      return true;
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object value, int changeId) {
      return false;
   }
}
