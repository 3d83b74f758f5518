/*
 * Shows a screen that pauses the shared ExoPlayer and calls enqueuePendingTask with
 * ScreenKind.OTHER while setting up its views, then drains pending tasks and resumes the player in
 * onDestroyView, so these calls bracket the life of the view.
 */
package com.drasavio.android.ui.home.mychannel

import app.base.BaseFragment2
import app.base.PlainDialogBase
import app.base.ScreenKind
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import app.ui.binding.ButtonOnlyBinding
import app.ui.helpers.getDialogWindow
import app.util.tagName as getClassName
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.avatar.ExoPlayerUtils

class ContentNotAvailableFragment : BaseFragment2<ButtonOnlyBinding, PlainDialogBase>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_contest_not_available

    /**
     * Renames the delegate's generated getter so it does not clash on the JVM with the
     * getViewModel() override below.
     */
    @get:JvmName("viewModelOf") private val viewModel: PlainDialogBase by viewModel()

    override fun getViewModel(): PlainDialogBase = viewModel

    override val screenTag: String = ContentNotAvailableFragment::class.getClassName()

    // Run when the action button is tapped, before the screen closes.
    var actionLabelClicked: (() -> Unit)? = null

    override fun setupViews() {

        ExoPlayerUtils.notifyLifecyclePause()

        MainApplication.enqueuePendingTask(ScreenKind.OTHER)

        // The callback runs before the back press, so it acts while this screen is still shown; if
        // the binding has no btnReset, no listener is set.
        binding.btnReset?.setOnClickListener {
            actionLabelClicked?.invoke()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        MainApplication.drainPendingTasks()

        ExoPlayerUtils.notifyLifecycleResume()
    }

    override fun onResume() {
        super.onResume()
        getDialogWindow()?.decorView?.setBackgroundColor(android.graphics.Color.WHITE)
    }
}
