/*
 * Binds one user row from a KickoffUserModel: name, star text, avatar image and a check icon whose
 * background follows the selection. setVariable stores the model and sets a dirty bit, and
 * executeBindings copies the model's values into the views held by the base class and by this
 * class. No observables are registered, so the views refresh only when a new model is set or
 * invalidateAll runs.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.KickoffUserModel;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import drawables.DrawableUtils;

public final class KickoffUserItemBinding extends CardHeaderBinding {
   /**
    * Maps a single view id to slot 5 of the mapped array, the info layout.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Starts at all bits, but the constructor's invalidateAll replaces it with 2. Bit 1 means a new
    * user was set and bit 2 a full rebind.
    */
   public long dirtyFlags = -1L;
   public final AppCompatTextView nameText;
   public final AppCompatTextView statusText;
   // The base binding (CardHeaderBinding) has no model slot, so variable 5 (the user) is held here.
   public KickoffUserModel label;

   static {
      viewsWithIds.put(2131364298, 5);
   }

   public KickoffUserItemBinding(View view) {
       // The helper constructor lets the view array be built before the superclass constructor
       // runs, since Java requires that call first. Slots: 0 root, 1 avatar, 2 name, 3 stars, 4
       // check icon, 5 info layout.
       this(view, mapBindings(null, view, 6, null, viewsWithIds));
   }

   private KickoffUserItemBinding(View view, Object[] views) {
      // Root, avatar and check icon are passed up to be held in the card, imageCard and
      // rightProfileCard fields.
      super(null, view, (ConstraintLayout) views[0], (ShapeableImageView) views[1], (AppCompatImageView) views[4]);
      ConstraintLayout layout = (ConstraintLayout) views[0];
      ShapeableImageView avatar = (ShapeableImageView) views[1];
      AppCompatImageView checkIcon = (AppCompatImageView) views[4];
      LinearLayout infoLayout = (LinearLayout) views[5];
      ((ConstraintLayout) this.card).setTag(null);
      ((ShapeableImageView) this.imageCard).setTag(null);
      ((AppCompatImageView) this.rightProfileCard).setTag(null);
      this.nameText = (AppCompatTextView) views[2];
      this.nameText.setTag(null);
      this.statusText = (AppCompatTextView) views[3];
      this.statusText.setTag(null);
      this.setRootTag(view);
      // Bit 2 falls inside mask 3, so the first pass binds from the still-null user and shows the
      // defaults.
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      KickoffUserModel user = this.label;
      // Mask 3: user replaced or full rebind; with neither bit set, no view is touched.
      long changed = dirtyFlags & 3L;
      String userName = null;
      String avatarUrl = null;
      String stars;
      Drawable drawable;
      if (changed != 0L) {
         boolean isChecked;
         // With a null user every value stays null and the check icon gets the unchecked
         // background.
         if (user != null) {
            userName = user.getUserName();
            stars = user.starFormat();
            isChecked = user.isChecked();
            avatarUrl = user.getUserAvatar();
         } else {
            stars = null;
            isChecked = false;
            avatarUrl = null;
         }

         if (changed != 0L) {
            if (isChecked) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         Context context = ((AppCompatImageView) this.rightProfileCard).getContext();
         // Background of the check icon follows the selection state.
         drawable = DrawableUtils.getDrawable(context, isChecked ? 2131232470 : 2131232472);
      } else {
         userName = null;
         drawable = null;
         stars = null;
      }

      if ((dirtyFlags & 3L) != 0L) {
         // With a null user the avatar URL handed to the loader is null.
         BindingAdapters.loadImage((ShapeableImageView) this.imageCard, avatarUrl);
         ((AppCompatImageView) this.rightProfileCard).setBackground(drawable);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, stars);
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object observable, int subFieldId) {
      // No observables are registered, so no field change ever needs a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Variable id 5 carries the user; any other id returns false.
      if (5 == variableId) {
         this.label = (KickoffUserModel) (Object) variable;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(5);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }
}
