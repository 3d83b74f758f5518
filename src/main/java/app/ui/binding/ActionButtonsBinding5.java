/*
 * Holds typed references to a layout's three buttons and two text views, each stored once in a
 * final field by the constructor. The parameter order differs from the field order, so subclasses
 * must pass views in the constructor's order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.button.TeviButtonSolidSub;

public abstract class ActionButtonsBinding5 extends n_2 {
   public final TeviButton secondaryButton;
   public final TeviButtonSolidSub tertiaryButton;
   public final TeviButtonSolidMain primaryButton;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;

   public ActionButtonsBinding5(Object bindingComponent, View view, TeviButtonSolidMain primaryButton, TeviButton secondaryButton, TeviButtonSolidSub tertiaryButton, MaterialTextView titleText, MaterialTextView subtitleText) {
      // The leading 0 sits where IndexedBinding's constructor passes localFieldCount.
      super(0, view, bindingComponent);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.tertiaryButton = tertiaryButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
