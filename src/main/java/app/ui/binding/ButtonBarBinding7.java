/*
 * Typed holder for a bar of four text buttons and three divider views. A subclass supplies them
 * all at construction, and they are kept in final fields with no binding logic here. DEFAULT_VALUE
 * is a constant 0 set in the static initializer.
 */
package app.ui.binding;

import android.view.View;

import com.drasavio.commoncomponents.button.TeviButtonTextSub;

public abstract class ButtonBarBinding7 extends androidx.databinding.n_2 {

   public static final int DEFAULT_VALUE;
   public final TeviButtonTextSub cancelButton;
   public final View dividerBottom;
   public final View dividerMiddle;
   public final View dividerTop;
   public final TeviButtonTextSub negativeButton;
   public final TeviButtonTextSub positiveButton;
   public final TeviButtonTextSub confirmButton;

   static {
      DEFAULT_VALUE = 0;
   }

   public ButtonBarBinding7(Object bindingComponent, View view,
      TeviButtonTextSub negativeButton, TeviButtonTextSub positiveButton,
      TeviButtonTextSub cancelButton, TeviButtonTextSub confirmButton,
      View dividerTop, View dividerMiddle, View dividerBottom) {
      // Arguments are assigned by name, so a subclass must pass them in parameter order: negative,
      // positive, cancel, confirm, then the dividers from top to bottom.
      super(0, view, bindingComponent);
      this.negativeButton = negativeButton;
      this.positiveButton = positiveButton;
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.dividerTop = dividerTop;
      this.dividerMiddle = dividerMiddle;
      this.dividerBottom = dividerBottom;
   }
}
