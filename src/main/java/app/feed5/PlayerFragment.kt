/*
 * A dialog-style fragment that plays the gesture video from the given path once and wires its
 * action button to ClickHandler. Completion is handled by DismissOnCompletionListener, touching
 * outside cancels it, and onDestroyCallback runs after the view is destroyed. Its view model is
 * created lazily in the store of the owner from FragmentArgumentProvider.
 */
package app.feed5

import app.lifecycle.ViewModelUtils
import app.account.tfa.FragmentArgumentProvider
import app.base.BaseFragment2
import app.base.PlainDialogBase
import app.callbacks.ActionInvoker
import app.image.ImageSource
import app.subscription.ClickHandler
import app.subscription.ViewModelInitializer
import app.ui.binding.VideoButtonBinding
import com.drasavio.android.R

class PlayerFragment : BaseFragment2<VideoButtonBinding, PlainDialogBase>() {

    companion object {
        const val sharedValue = 0 // read by app/callbacks/ActionInvoker.java
    }

    override fun getViewModel(): PlainDialogBase {
        return viewModel
    }

    /**
     * ViewModelStoreLambda reads the owner's store when the view model is first needed, and
     * ViewModelInitializer(22, ...) receives the same owner provider.
     */
    @get:JvmName("viewModelOf") private val viewModel by FragmentArgumentProvider(this, 15).let { ownerProvider ->
        ViewModelUtils.createViewModelLazy(
            this, PlainDialogBase::class,
            ViewModelStoreLambda(ownerProvider, 0),
            ViewModelInitializer(22, this, ownerProvider)
        )
    }
    /**
     * Public and mutable so callers can replace the hook; ActionInvoker(7) runs unless replaced.
     */
    @JvmField var onDestroyCallback: () -> Any? = ActionInvoker(7)

    /** Layout resource of the fragment */
    override fun getLayoutId(): Int {
        return R.layout.video_button
    }

    /** Sets up the views of the fragment */
    override fun setupViews() {
        binding.actionButton.setOnClickListener(ClickHandler(this, 22))
        val videoPath = ImageSource.fromPath("/VideoBackground/gesture_video.mp4")
        binding.videoView.setVideoPath(videoPath)
        binding.videoView.setOnCompletionListener(DismissOnCompletionListener(this))
        // Playback starts right after the path and completion listener are set.
        binding.videoView.start()
        // Pending data binding changes are applied at once instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun isCancelOnTouchOutside(): Boolean = true

    /** Fragment TAG */
    override fun getScreenName() = this::class.java.simpleName

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class has torn down the view, so the callback must not rely on the
        // binding.
        onDestroyCallback()
    }

}
