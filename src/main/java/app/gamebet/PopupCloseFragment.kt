/*
 * Shows a bar whose close action dismisses this fragment, backed by a plain view model. The root
 * is stretched to the screen height each time the fragment resumes.
 */
package app.gamebet

import android.content.res.Configuration
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import app.base.PlainDialogBase
import app.base.dialog.BaseBindingFragment
import app.ui.binding.AppBarBinding3
import app.ui.helpers.getScreenHeight
import com.drasavio.android.R

class PopupCloseFragment : BaseBindingFragment<AppBarBinding3, PlainDialogBase>() {
    private val viewModelLazy = viewModels<PlainDialogBase>()

    override fun getLayoutId(): Int = R.layout.simple_appbar3

    override fun getViewModel(): PlainDialogBase = viewModelLazy.value
    override fun setupViews() {
        binding.appBar.setOnCloseClick {
            dismiss()
        }
    }

    val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun onResume() {
        super.onResume()
        // Height falls back to 0 when no activity is attached, and is reapplied on every resume so
        // the size is restored after returning.
        binding.root?.updateLayoutParams<ViewGroup.LayoutParams> {
            height = activity?.let { getScreenHeight(it) } ?: 0
        }
    }

    companion object {
        const val FLAG_NONE = 0 // read by app/channel/ActionClickListener.java
    }
}
