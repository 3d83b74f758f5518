/*
 * Abstract binding base for a settings screen. It keeps a save button, a switch, five included
 * SelectableItemBinding rows, an app bar and two text views, plus a viewModel field. Every view
 * reference is final and set once from the subclass's constructor arguments. The viewModel starts
 * null and has no setter at this level.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.n_2;

import app.analytics.AnalyticsViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class SettingsBinding3 extends n_2 {

  public AnalyticsViewModel viewModel;
  @NonNull
  public final MaterialButton saveButton;
  @NonNull
  public final SwitchCompat enableSwitch;
  /**
   * The five rows share one type, so argument order alone decides which included binding becomes
   * rowOne through rowFive.
   */
  @NonNull
  public final SelectableItemBinding rowOne;
  @NonNull
  public final SelectableItemBinding rowTwo;
  @NonNull
  public final SelectableItemBinding rowThree;
  @NonNull
  public final SelectableItemBinding rowFour;
  @NonNull
  public final SelectableItemBinding rowFive;
  @NonNull
  public final DsAppBar appBar;
  @NonNull
  public final MaterialTextView titleText;
  @NonNull
  public final MaterialTextView descriptionText;

  public SettingsBinding3(Object bindingComponent, View root, MaterialButton saveButton,
      SwitchCompat enableSwitch, SelectableItemBinding rowOne, SelectableItemBinding rowTwo,
      SelectableItemBinding rowThree, SelectableItemBinding rowFour, SelectableItemBinding rowFive,
      DsAppBar appBar, MaterialTextView titleText, MaterialTextView descriptionText) {
    // 6 is passed as the first argument, where RefreshScreenBinding passes 2 for its two observed
    // fields.
    super(6, root, bindingComponent);
    this.saveButton = saveButton;
    this.enableSwitch = enableSwitch;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.appBar = appBar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
