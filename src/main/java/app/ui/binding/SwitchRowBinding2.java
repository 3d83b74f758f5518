/*
 * Abstract binding for a row layout whose slots are filled by two constructors with different
 * widget types. One takes two SwitchCompat controls, two image views and text views. The other
 * takes four ConstraintLayouts, a recycler list and four text views. Both pass 3 as the first
 * super argument. Fields are typed View where the constructors differ, so readers must cast by the
 * constructor that built the instance.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class SwitchRowBinding2 extends n_2 {

  /**
   * Neither constructor assigns this, so it stays null until set from outside.
   */
  public Object model;

  public final View action;

  public final View section;

  public final ConstraintLayout container;

  public final View icon;

  public final View iconEnd;

  public final AppCompatTextView title;

  public final AppCompatTextView detailText;

  public final AppCompatTextView subtitle;

  /**
   * Only the second constructor assigns this; instances from the first constructor leave it null.
   */
  public Object trailingText;

  public SwitchRowBinding2(Object _bindingComponent, View _root, SwitchCompat action,
      SwitchCompat section, ConstraintLayout container, AppCompatImageView icon,
      AppCompatImageView iconEnd, MaterialTextView title, MaterialTextView detailText,
      AppCompatTextView subtitle) {
    super(3, _root, _bindingComponent);
    this.action = action;
    this.section = section;
    this.container = container;
    this.icon = icon;
    this.iconEnd = iconEnd;
    this.title = title;
    this.detailText = detailText;
    this.subtitle = subtitle;
  }

  public SwitchRowBinding2(Object _bindingComponent, View _root, ConstraintLayout container,
      ConstraintLayout action, ConstraintLayout section, ConstraintLayout icon,
      TeviRecyclerView iconEnd, AppCompatTextView subtitle, AppCompatTextView title,
      AppCompatTextView detailText, AppCompatTextView trailingText) {
    super(3, _root, _bindingComponent);
    this.container = container;
    this.action = action;
    this.section = section;
    this.icon = icon;
    this.iconEnd = iconEnd;
    this.subtitle = subtitle;
    this.title = title;
    this.detailText = detailText;
    this.trailingText = trailingText;
  }
}
