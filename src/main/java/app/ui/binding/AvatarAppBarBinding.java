/*
 * Data-binding class for a layout whose views take no bound expressions; its only state is whether
 * a rebind is pending. invalidateAll sets a dirty bit and requests a rebind, hasPendingBindings
 * reports that bit, and executeBindings clears it under the same lock without touching any view.
 * The static table pairs layout view ids with binding slots 1 to 23 for the mapper to read.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import app.channelinfo.ChannelInfoViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.player.TeviAvatarView;
import com.drasavio.ds.components.DsAppBar;

public final class AvatarAppBarBinding extends androidx.databinding.n_2 {
   /**
    * Filled in the static block below; the alias declared after it is the same instance, and
    * static initializers run in textual order, so both names see all 23 entries.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 is the only dirty bit this class sets; any non-zero value keeps
         // hasPendingBindings true until executeBindings resets it.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   /**
    * The constructor passes 0 observable slots to the superclass, so no field is ever registered
    * here and this can simply return false.
    */
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public final boolean setVariable(int _variableId, Object _variableValue) {
      boolean handled;
      // Only variable id 61 counts as handled; its value is cast to ChannelInfoViewModel, so a
      // value of another type throws ClassCastException, and any other id returns false.
      if(61 == _variableId) {
         ChannelInfoViewModel viewModel = (ChannelInfoViewModel)_variableValue;
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   public AvatarAppBarBinding(Object _bindingComponent, View _root, TeviAvatarView avatarView, ConstraintLayout channelGroup, DsAppBar collapseButton, AppCompatTextView subscribeButton, MaterialTextView channelTag, MaterialTextView videoPreviewLabel, AppCompatTextView newsLabel, AppCompatTextView postsStat, AppCompatTextView channelsStat, AppCompatTextView subscribersStat, View bottomDivider) {
      // ProfileBindingBase is another layout's base; this one binds no expression on these views.
      super(0, _root, _bindingComponent);
   }

   static {
      viewIdMap.put(2131365174, 1);
      viewIdMap.put(2131362563, 2);
      viewIdMap.put(2131365632, 3);
      viewIdMap.put(2131364040, 4);
      viewIdMap.put(2131363546, 5);
      viewIdMap.put(2131365639, 6);
      viewIdMap.put(2131365636, 7);
      viewIdMap.put(2131363307, 8);
      viewIdMap.put(2131366281, 9);
      viewIdMap.put(2131362564, 10);
      viewIdMap.put(2131365895, 11);
      viewIdMap.put(2131364044, 12);
      viewIdMap.put(2131364085, 13);
      viewIdMap.put(2131363487, 14);
      viewIdMap.put(2131365562, 15);
      viewIdMap.put(2131365296, 16);
      viewIdMap.put(2131366223, 17);
      viewIdMap.put(2131366222, 18);
      viewIdMap.put(2131365642, 19);
      viewIdMap.put(2131365641, 20);
      viewIdMap.put(2131362549, 21);
      viewIdMap.put(2131363744, 22);
      viewIdMap.put(2131365244, 23);
   }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIdMap;
}
