/*
 * Binds a message item header whose views come from two sources. mapBindings() fills a 13-slot
 * array that is passed mostly to the base binding, and findViewById() looks up eight more views
 * straight from the root. The constructor clears the tags on slots 0 and 1, stores itself on the
 * root and calls invalidateAll(). The only binding work is applying spacing to iconThree on a full
 * invalidation; there are no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import adapters.ImageBinder;
import resources.ResourceResolver;

public final class ItemHeaderBinding3 extends MessageItemBinding3 {
   public static final SparseIntArray viewIdMap;
   /**
    * Starts with all bits set so a bind is pending even before invalidateAll() sets it to bit 1.
    */
   public long dirtyFlags = -1L;
   public final AppCompatTextView videoDuration;
   public final AppCompatTextView imageCount;
   public final View noMediaView;
   public final AppCompatTextView postText;
   public final AppCompatTextView reactionCount;
   public final AppCompatTextView replyCount;
   public final View statusDot;
   public final View clickArea;

   public ItemHeaderBinding3(View root) {
       // Thirteen slots cover indices 0 to 12. viewIdMap fills 2 to 12, leaving 0 (the root) and 1
       // (iconThree), which are tag-cleared below.
       this(root, mapBindings(null, root, 13, null, viewIdMap));
   }

   private ItemHeaderBinding3(View root, Object[] bindings) {
      // avatarImage and badgeImage are looked up but not passed to super, so the base binding
      // keeps no field for them.
      // thirdIcon, slot 1, is passed third, which is why iconThree below refers to it.
      super(null, root, (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[1], (MaterialTextView)bindings[12], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[6], (MaterialTextView)bindings[10], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[5]);
      ShapeableImageView avatarImage = (ShapeableImageView)bindings[11];
      AppCompatImageView firstIcon = (AppCompatImageView)bindings[4];
      AppCompatImageView secondIcon = (AppCompatImageView)bindings[8];
      ShapeableImageView badgeImage = (ShapeableImageView)bindings[9];
      AppCompatImageView thirdIcon = (AppCompatImageView)bindings[1];
      MaterialTextView infoText = (MaterialTextView)bindings[12];
      AppCompatTextView subtitleText = (AppCompatTextView)bindings[3];
      AppCompatTextView titleText = (AppCompatTextView)bindings[2];
      AppCompatTextView nameText = (AppCompatTextView)bindings[6];
      MaterialTextView statusText = (MaterialTextView)bindings[10];
      AppCompatTextView countText = (AppCompatTextView)bindings[7];
      AppCompatTextView dateText = (AppCompatTextView)bindings[5];
      // Uses the base field filled from slot 1 by the super call, which has returned by this
      // point.
      this.iconThree.setTag((Object)null);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag((Object)null);
      // These eight lookups use R.id constants rather than slots. findViewById() returns null for
      // an id absent from the inflated layout, so each of these fields can be null.
      this.videoDuration = root.findViewById(R.id.videoDuration);
      this.imageCount = root.findViewById(R.id.imageCount);
      this.noMediaView = root.findViewById(R.id.noMediaView);
      this.postText = root.findViewById(R.id.postText);
      this.reactionCount = root.findViewById(R.id.reactionCount);
      this.replyCount = root.findViewById(R.id.replyCount);
      this.statusDot = root.findViewById(R.id.statusDot);
      this.clickArea = root.findViewById(R.id.clickArea);
      this.setRootTag(root);
      // Replaces the -1 initial flags with 1, so the first pass applies the spacing once.
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only value 1 is tested, and only invalidateAll() sets it, since setVariable() and
      // onFieldChange() raise no flags.
      if ((dirtyFlags & 1L) != 0L) {
         AppCompatImageView icon = this.iconThree;
         ImageBinder.applySpacing(icon, ResourceResolver.dimenForImage(icon, 2131165412), null, null, null, null);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts any id without storing the value or raising a flag.
      return true;
   }

   static {
      // One slot per view id, 2 to 12; slot 9 is badgeImage and slot 11 is avatarImage, both read
      // in the constructor.
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(2131365670, 2);
      viewIdMap.put(2131365669, 3);
      viewIdMap.put(2131363616, 4);
      viewIdMap.put(2131366038, 5);
      viewIdMap.put(2131365796, 6);
      viewIdMap.put(2131365924, 7);
      viewIdMap.put(2131363617, 8);
      viewIdMap.put(2131363640, 9);
      viewIdMap.put(2131365842, 10);
      viewIdMap.put(2131363391, 11);
      viewIdMap.put(2131365317, 12);
   }
}
