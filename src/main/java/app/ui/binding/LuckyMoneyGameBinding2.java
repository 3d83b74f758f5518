/*
 * Binds a lucky-money game card from four inputs: the game model, a message string and two Boolean
 * flags. Each setter stores its value, ORs in one dirty bit (1 for the game, 2 for the message, 4
 * and 8 for the flags) and requests a rebind; invalidateAll sets bit 16. executeBindings takes and
 * clears the bits under the lock, then derives a background drawable, reward text, visibility and
 * amount label from the stored fields. It writes each view group only when that group's mask
 * overlaps the pending bits. Bit 16 is inside every mask, so a full invalidation redraws every
 * view.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.android.model.LuckyMoneyGameModel;

import app.base.BaseViewModel;
import app.callbacks.ViewHelpers;
import drawables.DrawableUtils;
import app.cache.mapping.TextBindingAdapters;

public final class LuckyMoneyGameBinding2 extends LuckyMoneyBinding2 {

   /**
    * Gives slots 6 and 7 to id-matched views; slots 0 to 5 have no entry here and are cast
    * directly in the constructor.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   /**
    * Slot 5 view, held in this class rather than the parent; it is shown only when the opened
    * field is false or null.
    */
   public final AppCompatTextView textReward;


   static {
      SparseIntArray views = new SparseIntArray();
      int id = 2131363335;
      views.put(id, 6);
      id = 2131366128;
      views.put(id, 7);
      sViewsWithIds = views;
   }

   public LuckyMoneyGameBinding2(View view) {
      // 8 slots, indexes 0 to 7.
      this(view, mapBindings(null, view, 8, null, sViewsWithIds));
   }

   private LuckyMoneyGameBinding2(View view, Object[] bindings) {
      super(null, view, (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[1], (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[4]);
      AppCompatImageView image1 = (AppCompatImageView)bindings[6];
      AppCompatImageView image2 = (AppCompatImageView)bindings[1];
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      AppCompatTextView text1 = (AppCompatTextView)bindings[3];
      AppCompatTextView text2 = (AppCompatTextView)bindings[2];
      AppCompatTextView text3 = (AppCompatTextView)bindings[4];
      AppCompatTextView text4 = (AppCompatTextView)bindings[7];
      this.mDirtyFlags = -1L;
      this.iconStart.setTag((Object)null);
      this.iconEnd.setTag((Object)null);
      this.textReward = (AppCompatTextView)bindings[5];
      this.textReward.setTag((Object)null);
      this.labelTitle.setTag((Object)null);
      this.labelSubtitle.setTag((Object)null);
      this.labelAmount.setTag((Object)null);
      this.setRootTag(view);
      // Replaces the -1 with 16, so the first pass writes every view group from fields that are
      // all still null.
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // With all inputs null, the first pass picks the second drawable id, binds a null subtitle,
      // shows textReward, passes null to labelAmount's visibility and sets the false-branch amount
      // string.
      LuckyMoneyGameModel game = this.luckyMoneyGame;
      String message = this.message;
      Boolean opened = this.opened;
      Boolean claimed = this.claimed;
      // Mask 17 is the game bit 1 plus the invalidate bit 16.
      long gameFlags = dirtyFlags & 17L;
      Drawable background = null;
      String totalReward;
      if (gameFlags != 0L) {
         boolean teviType;
         // A null game counts as not tevi-type with no reward text, so the else-branch drawable is
         // used and labelSubtitle gets null.
         if (game != null) {
            teviType = game.isTeviType();
            totalReward = game.getTotalRewardString();
         } else {
            teviType = false;
            totalReward = null;
         }

         long updatedFlags = dirtyFlags;
         if ((dirtyFlags & 17L) != 0L) {
            if (teviType) {
               updatedFlags = dirtyFlags | 256L;
            } else {
               updatedFlags = dirtyFlags | 128L;
            }
         }

         // The drawable is resolved against iconStart's context, the view it is later set on.
         Context context = this.iconStart.getContext();
         int drawableId;
         if (teviType) {
            drawableId = 2131233131;
         } else {
            drawableId = 2131233095;
         }

         background = DrawableUtils.getDrawable(context, drawableId);
         dirtyFlags = updatedFlags;
      } else {
         totalReward = null;
      }

      boolean rewardVisible = false;
      // Mask 20 is bit 4 plus 16. safeUnbox turns a null Boolean into false, so a null flag shows
      // textReward.
      if ((dirtyFlags & 20L) != 0L) {
         rewardVisible = !safeUnbox(opened);
      }

      String amountText = null;
      // Mask 24 is bit 8 plus 16.
      long claimedFlags = dirtyFlags & 24L;
      if (claimedFlags != 0L) {
         boolean isClaimed = safeUnbox(claimed);
         if (claimedFlags != 0L) {
            if (isClaimed) {
               dirtyFlags |= 64L;
            } else {
               dirtyFlags |= 32L;
            }
         }

         String text;
         // One resource string is used for true and another for false or null.
         if (isClaimed) {
            text = this.labelAmount.getResources().getString(2132019827);
         } else {
            text = this.labelAmount.getResources().getString(2132019244);
         }

         amountText = text;
      }

      // Writes use the same masks as the reads above. For example, a message change alone (bit 2,
      // mask 18) touches only labelTitle.
      if ((dirtyFlags & 17L) != 0L) {
         this.iconStart.setBackground(background);
         TextBindingAdapters.bindText(this.labelSubtitle, totalReward);
      }

      if ((dirtyFlags & 20L) != 0L) {
         ViewHelpers.bindVisibility(this.textReward, rewardVisible);
         // labelAmount's visibility takes the raw Boolean, so a null flag reaches bindVisibility
         // as null rather than false.
         ViewHelpers.bindVisibility(this.labelAmount, opened);
      }

      if ((dirtyFlags & 18L) != 0L) {
         TextBindingAdapters.bindText(this.labelTitle, message);
      }

      if ((dirtyFlags & 24L) != 0L) {
         TextBindingAdapters.bindText(this.labelAmount, amountText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setClaimed(Boolean value) {
      this.opened = value;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      // setVariable routes id 22 here, and the same id is reported through notifyPropertyChanged.
      this.notifyPropertyChanged((int)22);
      this.requestRebind();
   }

   @Override
   public final void setLuckyMoneyGame(LuckyMoneyGameModel value) {
      this.luckyMoneyGame = value;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged((int)40);
      this.requestRebind();
   }

   @Override
   public final void setMessage(String value) {
      this.message = value;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged((int)14);
      this.requestRebind();
   }

   @Override
   public final void setOpened(Boolean value) {
      this.claimed = value;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged((int)15);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Each recognised id maps to exactly one setter; any other id returns false.
      if (40 == variableId) {
         this.setLuckyMoneyGame((LuckyMoneyGameModel)(Object)value);
         handled = true;
      } else if (14 == variableId) {
         this.setMessage((String)(Object)value);
         handled = true;
      } else if (22 == variableId) {
         this.setClaimed((Boolean)(Object)value);
         handled = true;
      } else if (15 == variableId) {
         this.setOpened((Boolean)(Object)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
