/*
 * Shows a dismissible three-text dialog with a light dim, turns taps on its text views into
 * callbacks set by the caller, and closes on the view model's close event. The view model comes
 * lazily from a delegate built once per instance. initViews wires each text view to its own
 * callback before it starts collecting closeEvent.
 */
package app.live.ui

import app.base.dialog.BaseBindingFragment
import app.ui.binding.ThreeTextBinding
import com.drasavio.android.R
import app.space.ViewModelStoreLambda
import app.base.BaseViewModel
import app.fragment.collectFlow
import app.live.ui.lazyViewModel
import app.events.FragmentProvider
import app.live.ui.ViewModelLazyFactory
import handlers.FragmentEventHandler
import app.live.LiveViewModel

class DimmedDialogFragment : BaseBindingFragment<ThreeTextBinding, LiveViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModelDelegate = FragmentProvider(this, 8).let { provider ->
        val factory = ViewModelLazyFactory(provider, this, 7)
        lazyViewModel(LiveViewModel::class, ViewModelStoreLambda(provider, 17), factory)
    }

    override fun dimAmount(): Float {
        return 0.1f
    }

    fun isDimEnabled(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.three_text

    override fun getViewModel(): LiveViewModel = viewModelDelegate.value

    /**
     * These callbacks live only in memory, so the caller sets them after creating the fragment; a
     * null callback makes its tap do nothing.
     */
    var onPrimaryClick: (() -> Unit)? = null
    var onSecondaryClick: (() -> Unit)? = null
    var onTertiaryClick: (() -> Unit)? = null

    override fun initViews() {
        mBinding.apply {
            titleText.setOnClickListener {
                onPrimaryClick?.invoke()
            }
            captionText.setOnClickListener {
                onSecondaryClick?.invoke()
            }
            subtitleText.setOnClickListener {
                onTertiaryClick?.invoke()
            }
        }
        // closeEvent is read through the same lazy delegate that getViewModel returns, so both use
        // one LiveViewModel instance.
        collectFlow(viewModelDelegate.value.closeEvent, FragmentEventHandler(this, 15))
    }

    override fun isDismissible(): Boolean {
        return true
    }
}
