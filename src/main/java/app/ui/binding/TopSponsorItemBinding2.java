/*
 * Base for a top-sponsor item binding: it holds typed references to the avatar, name, follower and
 * description views. It declares setName and setSponsor for subclasses to implement and exposes
 * public mName and mSponsor fields that nothing in this class sets.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.TopSponsorModel;

public abstract class TopSponsorItemBinding2 extends n_2 {

   public static final int DEFAULT_ID = 0;
   public final ShapeableImageView imageAvatar;
   public String mName;
   public TopSponsorModel mSponsor;
   public final AppCompatTextView textDescription;
   public final AppCompatTextView textFollowers;
   public final MaterialTextView textName;


   /**
    * textName comes before textFollowers and textDescription in the arguments, unlike the field
    * order.
    */
   public TopSponsorItemBinding2(Object bindingComponent, View view, ShapeableImageView imageAvatar, MaterialTextView textName, AppCompatTextView textFollowers, AppCompatTextView textDescription) {
      super(0, view, bindingComponent);
      this.imageAvatar = imageAvatar;
      this.textName = textName;
      this.textFollowers = textFollowers;
      this.textDescription = textDescription;
   }

   public abstract void setName(String name);

   public abstract void setSponsor(TopSponsorModel sponsor);
}
