/*
 * Abstract binding holding three TeviButtonTextSub references for a subclass; the constructor
 * stores them by position and passes 0, the root and the component to the base.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonTextSub;

public abstract class TextSubButtonsBinding extends n_2 {
  public final TeviButtonTextSub firstButton;

  public final TeviButtonTextSub secondButton;

  public final TeviButtonTextSub thirdButton;

  public static final int FIELD_COUNT;

  static {
    // Fixed at 0, the same number this constructor passes as the first base argument.
    FIELD_COUNT = 0;
  }

  public TextSubButtonsBinding(Object contentAdapter, View viewStrategy,
      TeviButtonTextSub ButtonStrategy, TeviButtonTextSub valueColor,
      TeviButtonTextSub index0) {
    super(0,viewStrategy,contentAdapter);
    this.firstButton = ButtonStrategy;
    this.secondButton = valueColor;
    this.thirdButton = index0;
  }
}
