/*
 * Binding that finds its views from an inflated root, hands them to the superclass, and on a full
 * invalidation applies one dimension resource to its root layout. mapBindings fills a 36-slot
 * array with the root in slot 0 and the views listed in sViewsWithIds in slots 1 to 35. The
 * private constructor casts those slots in the superclass's argument order. The constructor ends
 * with invalidateAll(), so the first rebind applies the dimension, and later passes apply it again
 * only after another invalidateAll().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

public final class PostDetailBinding3 extends ProfileBinding2 {
   // Maps view ids to their index in the bound views array.
   public static final SparseIntArray sViewsWithIds;
   public final ConstraintLayout rootLayout;
   /**
    * Starts at -1 so every bit is dirty before the first rebind; the constructor then narrows it
    * to 1 through invalidateAll().
    */
   public long mDirtyFlags = -1L;

   public PostDetailBinding3(View root) {
      // The component is null, and 36 is the slot count: the highest index in sViewsWithIds, 35,
      // plus one for the root.
      this(root, mapBindings(null, root, 36, null, sViewsWithIds));
   }

   private PostDetailBinding3(View root, Object[] views) {
      // Slots are passed out of numeric order to match the superclass parameters. A view of the
      // wrong type in any slot throws ClassCastException here, before any field is set.
      super(null, root, (MaterialButton)views[35], (MaterialCardView)views[7], (MaterialCardView)views[11], (MaterialCardView)views[24], (MaterialCardView)views[28], (MaterialCardView)views[22], (MaterialCardView)views[30], (MaterialCardView)views[26], (MaterialCardView)views[5], (MaterialCardView)views[9], (MaterialCardView)views[13], (MaterialCardView)views[15], (MaterialCardView)views[32], (FrameLayout)views[8], (FrameLayout)views[12], (FrameLayout)views[6], (FrameLayout)views[10], (FrameLayout)views[14], (FrameLayout)views[16], (GridLayout)views[21], (ShapeableImageView)views[34], (LinearLayout)views[18], (GridLayout)views[4], (DsAppBar)views[1], (MaterialTextView)views[25], (MaterialTextView)views[29], (MaterialTextView)views[23], (MaterialTextView)views[31], (MaterialTextView)views[27], (MaterialTextView)views[2], (MaterialTextView)views[19], (MaterialTextView)views[17], (MaterialTextView)views[33]);
      MaterialButton button = (MaterialButton)views[35];
      MaterialCardView card1 = (MaterialCardView)views[7];
      MaterialCardView card2 = (MaterialCardView)views[11];
      MaterialCardView card3 = (MaterialCardView)views[24];
      MaterialCardView card4 = (MaterialCardView)views[28];
      MaterialCardView card5 = (MaterialCardView)views[22];
      MaterialCardView card6 = (MaterialCardView)views[30];
      MaterialCardView card7 = (MaterialCardView)views[26];
      MaterialCardView card8 = (MaterialCardView)views[5];
      MaterialCardView card9 = (MaterialCardView)views[9];
      MaterialCardView card10 = (MaterialCardView)views[13];
      MaterialCardView card11 = (MaterialCardView)views[15];
      MaterialCardView card12 = (MaterialCardView)views[32];
      FrameLayout frame1 = (FrameLayout)views[8];
      FrameLayout frame2 = (FrameLayout)views[12];
      FrameLayout frame3 = (FrameLayout)views[6];
      FrameLayout frame4 = (FrameLayout)views[10];
      FrameLayout frame5 = (FrameLayout)views[14];
      FrameLayout frame6 = (FrameLayout)views[16];
      GridLayout grid1 = (GridLayout)views[21];
      ShapeableImageView image = (ShapeableImageView)views[34];
      LinearLayout linearLayout = (LinearLayout)views[18];
      GridLayout grid2 = (GridLayout)views[4];
      DsAppBar appBar = (DsAppBar)views[1];
      MaterialTextView text1 = (MaterialTextView)views[25];
      MaterialTextView text2 = (MaterialTextView)views[29];
      MaterialTextView text3 = (MaterialTextView)views[23];
      MaterialTextView text4 = (MaterialTextView)views[31];
      MaterialTextView text5 = (MaterialTextView)views[27];
      MaterialTextView text6 = (MaterialTextView)views[2];
      MaterialTextView text7 = (MaterialTextView)views[3];
      MaterialTextView text8 = (MaterialTextView)views[19];
      MaterialTextView text9 = (MaterialTextView)views[17];
      MaterialTextView text10 = (MaterialTextView)views[20];
      MaterialTextView text11 = (MaterialTextView)views[33];
      ConstraintLayout layout = (ConstraintLayout)views[0];
      // The root is kept as a typed field so executeBindings can pass it to ImageBinder and
      // ResourceResolver.
      this.rootLayout = layout;
      // The root's tag is cleared once mapping is done, and the binding is then attached to the
      // root view.
      layout.setTag(null);
      this.setRootTag(root);
      // This schedules the first rebind, and bit 1 is the only bit executeBindings tests.
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The mask is read and reset in one locked step. An invalidateAll() that races with this
         // pass is either seen now or leaves bit 1 set for the next pass, and the view work then
         // runs outside the lock.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 1 is only set by invalidateAll(), so the same resource dimension is applied to two slots once per
      // full invalidation.
      if ((dirtyFlags & 1L) != 0L) {
         ConstraintLayout layout = this.rootLayout;
         // The dimension is resolved twice from the same root view and passed as the third and
         // fourth arguments, while the other four are null.
         ImageBinder.applyDimensions(layout, null, ResourceResolver.getDimension(layout, 2131165412), ResourceResolver.getDimension(this.rootLayout, 2131165412), null, null);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit counts as pending, not just bit 1.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is accepted and the value is ignored, since no variable fields are
      // declared here.
      return true;
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object value, int changeId) {
      // There are no observed fields, so change notifications never mark anything dirty.
      return false;
   }

   static {
      // Index 0 is absent because mapBindings stores the root there, and the ids map one-to-one to
      // slots 1 through 35.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131365174, 1);
      ids.put(2131365393, 2);
      ids.put(2131365524, 3);
      ids.put(2131364131, 4);
      ids.put(2131362444, 5);
      ids.put(2131363127, 6);
      ids.put(2131362437, 7);
      ids.put(2131363125, 8);
      ids.put(2131362445, 9);
      ids.put(2131363128, 10);
      ids.put(2131362438, 11);
      ids.put(2131363126, 12);
      ids.put(2131362446, 13);
      ids.put(2131363129, 14);
      ids.put(2131362455, 15);
      ids.put(2131363144, 16);
      ids.put(2131365953, 17);
      ids.put(2131364105, 18);
      ids.put(2131365808, 19);
      ids.put(2131366038, 20);
      ids.put(2131363205, 21);
      ids.put(2131362441, 22);
      ids.put(2131365207, 23);
      ids.put(2131362439, 24);
      ids.put(2131365203, 25);
      ids.put(2131362443, 26);
      ids.put(2131365210, 27);
      ids.put(2131362440, 28);
      ids.put(2131365205, 29);
      ids.put(2131362442, 30);
      ids.put(2131365208, 31);
      ids.put(2131362474, 32);
      ids.put(2131366045, 33);
      ids.put(2131363723, 34);
      ids.put(2131362361, 35);
   }
}
