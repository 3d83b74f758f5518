package app.fragment

import android.view.View

/**
 * The two buttons of DurationPickerFragment: kind 0 is the app bar's back button, kind 1 the action
 * button that confirms the duration its title shows. Nothing in the app takes the picked duration,
 * so both close the picker.
 */
class PickerClickListener(private val fragment: DurationPickerFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.dismiss()
            1 -> fragment.dismiss()
        }
    }
}
