package app.ui.binding

import android.widget.CompoundButton
import app.binding.BindingAdapters
import com.drasavio.commoncomponents.settingLive.SettingSwitchItem

/*
 * The setting row's switch as the vote settings bindings bind it: its checked state and its
 * listener go to the row's own switch.
 */

fun BindingAdapters.bindChecked(view: SettingSwitchItem, checked: Boolean?) = bindChecked(view.getSwitchView(), checked)

fun BindingAdapters.bindListener(view: SettingSwitchItem, listener: CompoundButton.OnCheckedChangeListener?) =
    bindListener(view.getSwitchView(), listener)
