/*
 * Abstract binding base keeping one TeviButton; it passes 0 to the base, so it observes no fields.
 */
package app.ui.binding;

import android.view.View;

import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ChatMenuItemBinding extends androidx.databinding.n_2 {
   public final TeviButton button;

   public ChatMenuItemBinding(Object bindingComponent, View root, TeviButton button) {
      super(0, root, bindingComponent);
      this.button = button;
   }
}
