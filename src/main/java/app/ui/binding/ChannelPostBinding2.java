/*
 * Binding for a post layout that binds nothing of its own and forwards binding work to one
 * included layout, kept in previewBinding. executeBindings(), hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner() each also act on that child, so the two stay in step. A
 * change the child reports as observed field 0 raises this binding's value 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;


public final class ChannelPostBinding2 extends ConversationHeaderBinding {
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
   public static final SparseIntArray viewIdMap;
   /**
    * Values 1 (child changed) and 2 (full invalidation) are set but never tested;
    * executeBindings() only clears them.
    */
   public long dirtyFlags;

   /**
    * Does not call invalidateAll(), so with dirtyFlags at 0 nothing of this binding's own is
    * pending until a caller invalidates it.
    */
   public ChannelPostBinding2(Object bindingComponent, View root, TeviButton firstButton, TeviButton secondButton, TeviButton thirdButton, ChannelNameCommonView channelNameView, TeviDivider divider, FrameLayout mediaContainer, TeviStatusAvatarViewV2 avatarView, ShapeableImageView firstImage, ShapeableImageView secondImage, TextRowsBinding previewBinding, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LottieAnimationView animationView, TeviPreviewLinkView linkPreviewView, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText) {
      super(bindingComponent, root, firstButton, secondButton, thirdButton, channelNameView, divider, mediaContainer, avatarView, firstImage, secondImage, previewBinding, firstLayout, secondLayout, thirdLayout, animationView, linkPreviewView, firstText, secondText, thirdText);
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // Running the child after clearing means a child change raised during its bind shows up
      // through hasPendingBindings() as still pending.
      executeBindingsOn(this.previewBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      // pending while this binding or the included preview binding is dirty
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Falls through to the child when this binding's flags are clear, so a stale include alone
      // still reports pending.
      if (this.previewBinding.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      // Invalidates the child before requesting the rebind, so the pass that follows finds the
      // child dirty too.
      this.previewBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            return this.onChangeHeader((TextRowsBinding)object, fieldId);
         default:
            return false;
      }
   }

   private boolean onChangeHeader(TextRowsBinding header, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwards the owner after the base call, so both bindings share one lifecycle owner.
      this.previewBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and stores nothing.
      return true;
   }

   static {
      // There are 22 slots: slot 1 holds the include, slot 2 its binding, and viewIdMap fills
      // slots 3 to 21.
      androidx.databinding.ViewDataBinding.IncludedLayouts layouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
      includedLayouts = layouts;
      String[] layoutNames = new String[]{"include_see_translate_view"};
      // The include name, its slot and its layout resource id are matched by position across the
      // three arrays.
      layouts.setIncludes(1, layoutNames, new int[]{2}, new int[]{2131559065});
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(2131363318, 3);
      viewIdMap.put(2131362498, 4);
      viewIdMap.put(2131366038, 5);
      viewIdMap.put(2131363569, 6);
      viewIdMap.put(2131365337, 7);
      viewIdMap.put(2131364658, 8);
      viewIdMap.put(2131364187, 9);
      viewIdMap.put(2131363168, 10);
      viewIdMap.put(2131363640, 11);
      viewIdMap.put(2131364320, 12);
      viewIdMap.put(2131362289, 13);
      viewIdMap.put(2131365845, 14);
      viewIdMap.put(2131363391, 15);
      viewIdMap.put(2131362287, 16);
      viewIdMap.put(2131365317, 17);
      viewIdMap.put(2131364201, 18);
      viewIdMap.put(2131362347, 19);
      viewIdMap.put(2131364306, 20);
      viewIdMap.put(2131362802, 21);
   }

    /** The name the mapper reads this table by. */
    public static final IncludedLayouts sIncludes = includedLayouts;
    /**
     * Same SparseIntArray instance as viewIdMap, under a second name.
     */
    public static final android.util.SparseIntArray sViewsWithIds = viewIdMap;
}
