/*
 * Abstract binding that holds five text views and an EventFilter slot; the constructor assigns the
 * views once, and subclasses must implement setItem to accept the filter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

import app.channel2.EventFilter;

public abstract class TextSummaryBinding
  extends n_2
{
  public final MaterialTextView titleText;
  public final MaterialTextView subtitleText;
  public final MaterialTextView labelText;
  public final MaterialTextView valueText;
  public final MaterialTextView footerText;
  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public EventFilter mItem;
  
  public TextSummaryBinding(Object paramObject, View paramView, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2, MaterialTextView paramMaterialTextView3, MaterialTextView paramMaterialTextView4, MaterialTextView paramMaterialTextView5)
  {
    super(0, paramView, paramObject);
    // The five parameters map in order to title, subtitle, label, value and footer.
    this.titleText = paramMaterialTextView1;
    this.subtitleText = paramMaterialTextView2;
    this.labelText = paramMaterialTextView3;
    this.valueText = paramMaterialTextView4;
    this.footerText = paramMaterialTextView5;
  }
  
  public abstract void setItem(EventFilter paramEventFilter);
}
