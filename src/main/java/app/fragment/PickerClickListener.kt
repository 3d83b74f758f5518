package app.fragment

import android.view.View

/**
 * The two buttons of DurationPickerFragment: kind 0 is the app bar's back button, kind 1 the action
 * button that confirms the duration its title shows. Nothing in the app takes the picked duration,
 * so both close the picker.
 */
class PickerClickListener(private val fragment: DurationPickerFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss() // kind 0 and kind 1 alike
    }
}
