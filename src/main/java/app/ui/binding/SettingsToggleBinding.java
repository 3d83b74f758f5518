/*
 * Abstract holder for a settings row: a switch, two icons, a switch item, three constraint layouts
 * and a radio item, each fixed by the constructor, plus a settable EventSettingViewModel field. It
 * passes 12 as the first argument to the n_2 constructor together with the root view and binding
 * component.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.settingLive.SettingRadioItem;
import com.drasavio.commoncomponents.settingLive.SettingSwitchItem;

import app.event.editor.EventSettingViewModel;

public abstract class SettingsToggleBinding extends n_2 {
   public final SwitchCompat switchToggle;
   public final AppCompatImageView iconStart;
   public final AppCompatImageView iconEnd;
   public final SettingSwitchItem settingSwitch;
   public final ConstraintLayout rowLayout;
   public final ConstraintLayout subLayout;
   public final ConstraintLayout rowContainer;
   public final SettingRadioItem radioItem;
   /**
    * Not final and not set by the constructor, so it is null until assigned from outside.
    */
   public EventSettingViewModel viewModel;

   /**
    * Views are stored exactly as passed, with no null checks.
    */
   public SettingsToggleBinding(Object bindingComponent, View root, SwitchCompat switchToggle, AppCompatImageView iconStart, AppCompatImageView iconEnd, SettingSwitchItem settingSwitch, ConstraintLayout rowLayout, ConstraintLayout subLayout, ConstraintLayout rowContainer, SettingRadioItem radioItem) {
      super(12, root, bindingComponent);
      this.switchToggle = switchToggle;
      this.iconStart = iconStart;
      this.iconEnd = iconEnd;
      this.settingSwitch = settingSwitch;
      this.rowLayout = rowLayout;
      this.subLayout = subLayout;
      this.rowContainer = rowContainer;
      this.radioItem = radioItem;
   }
}
