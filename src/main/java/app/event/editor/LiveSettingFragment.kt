/*
 * Shows an image and a button that both close this fragment by removing it from the manager that
 * holds it. StreamLatencyFragment adds it to its own child manager and checks the tag before
 * adding another.
 */
package app.event.editor

import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.ui.binding.ButtonImageBinding4
import com.drasavio.android.R

class LiveSettingFragment : BaseBindingFragment<ButtonImageBinding4, EventSettingViewModel>() {

    override fun getLayoutId(): Int = R.layout.button_image_binding_4

    @get:JvmName("viewModelOf") private val viewModel: EventSettingViewModel by viewModels({ requireParentFragment() })

    override fun getViewModel(): EventSettingViewModel = viewModel

    override fun setupViews() {
        binding.apply {
            // The removal is put on the back stack, so pressing back reverses it and brings the
            // fragment back.
            button.setOnClickListener {
                parentFragmentManager.beginTransaction()
                    .remove(this@LiveSettingFragment)
                    .addToBackStack("EventSettingViewModel")
                    .commit()
            }

            image.setOnClickListener {
                parentFragmentManager.beginTransaction()
                    .remove(this@LiveSettingFragment)
                    .addToBackStack("EventSettingViewModel")
                    .commit()
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
