/*
 * Fills one leaderboard row from a GameConfettiLeaderboardItemModel: an avatar image plus four
 * text views whose colours depend on the rank index. setItem, also reached through setVariable,
 * stores the model and sets bit 0. invalidateAll, which the constructor calls, sets bit 1, and
 * both paths request a rebind. executeBindings takes a snapshot of the flags and clears them,
 * applies spacing only on bit 1, and rewrites all row contents when either bit is set. This class
 * touches the flags only under synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.socket.model.GameConfettiLeaderboardItemModel;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;
import app.ui.helpers.AppUtils;
import resources.ResourceUtils;

public final class GameConfettiLeaderboardItemBinding2 extends GameConfettiLeaderboardItemBinding {
   /**
    * These ids are looked up for slots 7 and 8 of the nine-slot array that the public constructor
    * builds.
    */
   public static final SparseIntArray idIndexMap = new SparseIntArray();
   /**
    * Starts at all bits set so the first executeBindings() after construction treats every input as changed.
    */
   public long dirtyFlags = -1L;

   static {
      idIndexMap.put(2131363984, 7);
      idIndexMap.put(2131365643, 8);
   }

   @Override
   protected final void executeBindings() {
      long j;
      synchronized(this) {
         j = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The model is read outside the lock; a setItem that arrives after the snapshot sets bit 0
      // again and is handled on the next pass.
      GameConfettiLeaderboardItemModel model = this.mItem;
      // bit 0: item changed, bit 1: full rebind
      long itemDirty = j & 3L;
      int extraColor = 0;
      int index = 0;
      String avatar = null;
      String inDexString = null;
      String rewardDisplay = null;
      String scoreString = null;
      String name = null;
      // A null model leaves every string null and the index at 0, yet the writes below still run,
      // so the row is cleared and takes the default colours.
      if (itemDirty != 0L && model != null) {
         avatar = model.getAvatar();
         inDexString = model.inDexString();
         rewardDisplay = model.getRewardDisplay();
         scoreString = model.scoreString();
         name = model.getName();
         index = model.getIndex();
      }

      // Spacing depends only on a resource, so it is applied on a full rebind and never on an item
      // change alone.
      if ((j & 2L) != 0L) {
         BindingAdapters.setSpacing(this.frameLayout, ResourceUtils.getDimension(this.frameLayout, 2131165398), null, null, null, null);
      }

      if (itemDirty != 0L) {
         BindingAdapters.loadImage(this.avatarView, avatar);
         TextBindingAdapters.bindText(this.nameText, inDexString);
         ViewHelpers.setLevelTextColor(this.nameText, index);
         TextBindingAdapters.bindText(this.rankText, name);
         AppCompatTextView rankView = this.rankText;
         int color;
         // Ranks 1, 2 and 3 each pick their own colour, and every other index, including 0 from a
         // null model, takes the default branch. Example: index 2 takes the second case here and
         // in both switches below.
         switch (index) {
            case 1:
               color = androidx.core.content.ContextCompat.getColor(rankView.getContext(), 2131099769);
               break;
            case 2:
               color = androidx.core.content.ContextCompat.getColor(rankView.getContext(), 2131099688);
               break;
            case 3:
               color = androidx.core.content.ContextCompat.getColor(rankView.getContext(), 2131099817);
               break;
            default:
               color = androidx.core.content.ContextCompat.getColor(rankView.getContext(), 2131099715);
         }

         this.rankText.setTextColor(color);
         TextBindingAdapters.bindText(this.detailText, rewardDisplay);
         AppCompatTextView detailView = this.detailText;
         switch (index) {
            case 1:
               color = androidx.core.content.ContextCompat.getColor(detailView.getContext(), 2131099814);
               break;
            case 2:
               color = androidx.core.content.ContextCompat.getColor(detailView.getContext(), 2131099671);
               break;
            case 3:
               color = androidx.core.content.ContextCompat.getColor(detailView.getContext(), 2131099828);
               break;
            default:
               color = androidx.core.content.ContextCompat.getColor(detailView.getContext(), 2131099668);
         }

         this.detailText.setTextColor(color);
         String score;
         // The score passes through formatDecimals with 2 and then formatGroupedNumber; a null
         // score becomes an empty string, so setText always gets non-null text.
         if (scoreString != null) {
            score = AppUtils.formatGroupedNumber(AppUtils.formatDecimals(2, scoreString));
         } else {
            score = null;
         }

         if (score == null) {
            score = "";
         }

         this.extraText.setText(score);
         AppCompatTextView extraView = this.extraText;
         // For ranks 1 to 3 these are the same colours rankText gets; only the default branch
         // differs.
         switch (index) {
            case 1:
               extraColor = androidx.core.content.ContextCompat.getColor(extraView.getContext(), 2131099769);
               break;
            case 2:
               extraColor = androidx.core.content.ContextCompat.getColor(extraView.getContext(), 2131099688);
               break;
            case 3:
               extraColor = androidx.core.content.ContextCompat.getColor(extraView.getContext(), 2131099817);
               break;
            default:
               extraColor = androidx.core.content.ContextCompat.getColor(extraView.getContext(), 2131099713);
         }

         this.extraText.setTextColor(extraColor);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      // Also reports pending work when only the full-rebind bit set by invalidateAll() remains.
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This replaces the flags rather than OR-ing them; a pending item bit is dropped, but executeBindings()
         // still re-reads the item because it checks bits 0 and 1 together.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public GameConfettiLeaderboardItemBinding2(View root) {
       // The slot count of 9 covers indexes 0 to 8, and null is passed for both the component and
       // the included layouts.
       this(root, mapBindings(null, root, 9, null, idIndexMap));
   }

   private GameConfettiLeaderboardItemBinding2(View root, Object[] bindings) {
      super(
         null,
         root,
         (FrameLayout)bindings[2],
         (ShapeableImageView)bindings[3],
         (ConstraintLayout)bindings[0],
         (AppCompatTextView)bindings[1],
         (AppCompatTextView)bindings[8],
         (AppCompatTextView)bindings[4],
         (AppCompatTextView)bindings[6],
         (AppCompatTextView)bindings[5]
      );
      ConstraintLayout rowLayout = (ConstraintLayout)bindings[7];
      // Tags on the mapped views are cleared, and root is linked to this binding before the first
      // rebind is scheduled.
      this.frameLayout.setTag(null);
      this.avatarView.setTag(null);
      this.mboundView0.setTag(null);
      this.nameText.setTag(null);
      this.rankText.setTag(null);
      this.detailText.setTag(null);
      this.extraText.setTag(null);
      this.setRootTag(root);
      // This sets the flags to 2, so the first pass applies spacing and also reads the item, which
      // stays null unless setItem runs first.
      this.invalidateAll();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so nothing can mark work here.
      return false;
   }

   @Override
   public final void setItem(GameConfettiLeaderboardItemModel item) {
      this.mItem = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // 5 is the variable id for the item; setVariable() routes the same id here.
      this.notifyPropertyChanged(5);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Any other id returns false without touching the item.
      if (5 == variableId) {
         this.setItem((GameConfettiLeaderboardItemModel)(Object)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
