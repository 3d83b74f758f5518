/*
 * Binds a screen whose views need no data. The constructor maps 37 slots from the inflated tree,
 * passes 33 typed views to the parent and keeps the root ConstraintLayout in rootView. setVariable
 * accepts any id without storing anything. The only work executeBindings ever does happens when
 * invalidateAll has set bit 1: it sizes the root from a dimension resource and fills five text
 * views by formatting two string resources with fixed integers. The constructor calls
 * invalidateAll last, so that pass is due as soon as the binding exists.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import app.cache.mapping.TextBindingAdapters;
import resources.ResourceResolver;

public final class MainScreenBinding4 extends ProfileBinding2 {

   /**
    * Assigns slots 6 to 36 to id-matched views; slots 0 to 5 have no entry and are read directly
    * as the root and five text views.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   /**
    * Root view from slot 0, kept so executeBindings can size it.
    */
   public final ConstraintLayout rootView;


   static {
      SparseIntArray views = new SparseIntArray();
      int id = 2131365174;
      views.put(id, 6);
      id = 2131364730;
      views.put(id, 7);
      id = 2131365393;
      views.put(id, 8);
      id = 2131365524;
      views.put(id, 9);
      id = 2131364131;
      views.put(id, 10);
      id = 2131362444;
      views.put(id, 11);
      id = 2131363127;
      views.put(id, 12);
      id = 2131362437;
      views.put(id, 13);
      id = 2131363125;
      views.put(id, 14);
      id = 2131362445;
      views.put(id, 15);
      id = 2131363128;
      views.put(id, 16);
      id = 2131362438;
      views.put(id, 17);
      id = 2131363126;
      views.put(id, 18);
      id = 2131362446;
      views.put(id, 19);
      id = 2131363129;
      views.put(id, 20);
      id = 2131362455;
      views.put(id, 21);
      id = 2131363144;
      views.put(id, 22);
      id = 2131365953;
      views.put(id, 23);
      id = 2131364105;
      views.put(id, 24);
      id = 2131365808;
      views.put(id, 25);
      id = 2131366038;
      views.put(id, 26);
      id = 2131363205;
      views.put(id, 27);
      id = 2131362441;
      views.put(id, 28);
      id = 2131362439;
      views.put(id, 29);
      id = 2131362443;
      views.put(id, 30);
      id = 2131362440;
      views.put(id, 31);
      id = 2131362442;
      views.put(id, 32);
      id = 2131362474;
      views.put(id, 33);
      id = 2131366045;
      views.put(id, 34);
      id = 2131363723;
      views.put(id, 35);
      id = 2131362361;
      views.put(id, 36);
      sViewsWithIds = views;
   }

   public MainScreenBinding4(View view) {
      // 37 slots, indexes 0 to 36.
      this(view, mapBindings(null, view, 37, null, sViewsWithIds));
   }

   private MainScreenBinding4(View view, Object[] bindings) {
      super(null, view, (MaterialButton)bindings[36], (MaterialCardView)bindings[13], (MaterialCardView)bindings[17], (MaterialCardView)bindings[29], (MaterialCardView)bindings[31], (MaterialCardView)bindings[28], (MaterialCardView)bindings[32], (MaterialCardView)bindings[30], (MaterialCardView)bindings[11], (MaterialCardView)bindings[15], (MaterialCardView)bindings[19], (MaterialCardView)bindings[21], (MaterialCardView)bindings[33], (FrameLayout)bindings[14], (FrameLayout)bindings[18], (FrameLayout)bindings[12], (FrameLayout)bindings[16], (FrameLayout)bindings[20], (FrameLayout)bindings[22], (GridLayout)bindings[27], (ShapeableImageView)bindings[35], (LinearLayout)bindings[24], (GridLayout)bindings[10], (DsAppBar)bindings[6], (MaterialTextView)bindings[2], (MaterialTextView)bindings[4], (MaterialTextView)bindings[1], (MaterialTextView)bindings[5], (MaterialTextView)bindings[3], (MaterialTextView)bindings[8], (MaterialTextView)bindings[25], (MaterialTextView)bindings[23], (MaterialTextView)bindings[34]);
      MaterialButton button = (MaterialButton)bindings[36];
      MaterialCardView card1 = (MaterialCardView)bindings[13];
      MaterialCardView card2 = (MaterialCardView)bindings[17];
      MaterialCardView card3 = (MaterialCardView)bindings[29];
      MaterialCardView card4 = (MaterialCardView)bindings[31];
      MaterialCardView card5 = (MaterialCardView)bindings[28];
      MaterialCardView card6 = (MaterialCardView)bindings[32];
      MaterialCardView card7 = (MaterialCardView)bindings[30];
      MaterialCardView card8 = (MaterialCardView)bindings[11];
      MaterialCardView card9 = (MaterialCardView)bindings[15];
      MaterialCardView card10 = (MaterialCardView)bindings[19];
      MaterialCardView card11 = (MaterialCardView)bindings[21];
      MaterialCardView card12 = (MaterialCardView)bindings[33];
      FrameLayout frame1 = (FrameLayout)bindings[14];
      FrameLayout frame2 = (FrameLayout)bindings[18];
      FrameLayout frame3 = (FrameLayout)bindings[12];
      FrameLayout frame4 = (FrameLayout)bindings[16];
      FrameLayout frame5 = (FrameLayout)bindings[20];
      FrameLayout frame6 = (FrameLayout)bindings[22];
      GridLayout grid1 = (GridLayout)bindings[27];
      ShapeableImageView image = (ShapeableImageView)bindings[35];
      LinearLayout linear = (LinearLayout)bindings[24];
      GridLayout grid2 = (GridLayout)bindings[10];
      NestedScrollView scroll = (NestedScrollView)bindings[7];
      DsAppBar appBar = (DsAppBar)bindings[6];
      MaterialTextView text1 = (MaterialTextView)bindings[2];
      MaterialTextView text2 = (MaterialTextView)bindings[4];
      MaterialTextView text3 = (MaterialTextView)bindings[1];
      MaterialTextView text4 = (MaterialTextView)bindings[5];
      MaterialTextView text5 = (MaterialTextView)bindings[3];
      MaterialTextView text6 = (MaterialTextView)bindings[8];
      MaterialTextView text7 = (MaterialTextView)bindings[9];
      MaterialTextView text8 = (MaterialTextView)bindings[25];
      MaterialTextView text9 = (MaterialTextView)bindings[23];
      MaterialTextView text10 = (MaterialTextView)bindings[26];
      // Slot 7 (scroll), slot 9 and slot 34 are not taken into locals for the super call, or are
      // passed inline; the argument order must match the parent constructor, not slot order.
      // All bits set so the first execute pass treats every binding as dirty.
      this.mDirtyFlags = -1L;
      // Slot 0 is cast only after the super call, because a constructor cannot assign its own
      // fields before super returns.
      ConstraintLayout root = (ConstraintLayout)bindings[0];
      this.rootView = root;
      root.setTag((Object)null);
      this.textThree.setTag((Object)null);
      this.textOne.setTag((Object)null);
      this.textFive.setTag((Object)null);
      this.textTwo.setTag((Object)null);
      this.textFour.setTag((Object)null);
      this.setRootTag(view);
      // Replaces the -1 with 1, the only bit executeBindings tests.
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only invalidateAll sets bit 1; nothing else in this class marks work, so this block runs
      // once per invalidation.
      if ((dirtyFlags & 1L) != 0L) {
         // The dimension is read through the root view itself and passed as both the third and
         // fourth arguments; the other arguments are null.
         ImageBinder.bindDimensions(this.rootView, null, ResourceResolver.getDimension(this.rootView, 2131165605), ResourceResolver.getDimension(this.rootView, 2131165605), null, null);
         // Each text view gets a string resource formatted with one Integer. textThree, textFive
         // and textFour share one format with 10, 1 and 30, while textOne and textTwo share
         // another with 1 and 2.
         MaterialTextView textView = this.textThree;
         Object[] formatArgs = new Object[1];
         formatArgs[0] = Integer.valueOf(10);
         // String.format uses the default locale and throws if the resource needs more than one
         // argument or a conversion an Integer cannot fill.
         TextBindingAdapters.bindText(textView, String.format(textView.getResources().getString(2132022891), formatArgs));
         textView = this.textOne;
         formatArgs = new Object[1];
         formatArgs[0] = Integer.valueOf(1);
         TextBindingAdapters.bindText(textView, String.format(textView.getResources().getString(2132022838), formatArgs));
         textView = this.textFive;
         formatArgs = new Object[1];
         formatArgs[0] = Integer.valueOf(1);
         TextBindingAdapters.bindText(textView, String.format(textView.getResources().getString(2132022891), formatArgs));
         textView = this.textTwo;
         formatArgs = new Object[1];
         formatArgs[0] = Integer.valueOf(2);
         TextBindingAdapters.bindText(textView, String.format(textView.getResources().getString(2132022838), formatArgs));
         textView = this.textFour;
         formatArgs = new Object[1];
         formatArgs[0] = Integer.valueOf(30);
         TextBindingAdapters.bindText(textView, String.format(textView.getResources().getString(2132022891), formatArgs));
      }
   }

   /**
    * True from construction until the first pass, since invalidateAll leaves bit 1 set.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Any id is accepted and discarded, because the screen has no variables to store.
      return true;
   }
}
