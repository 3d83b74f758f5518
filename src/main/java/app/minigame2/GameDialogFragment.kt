/*
 * Shows a dialog that plays an animation loaded from a URL, optionally with audio from a second
 * URL, sized as ratios of the activity window. onCreate must run first: it copies the animation
 * URL, audio URL and width and height ratios out of the arguments into fields that loadData later
 * reads. loadData then sizes the animation view, starts the animation and hands the audio URL to
 * lifecycleHelper. onPause and onResume pause and resume the animation, and onDestroyView stops
 * and releases the audio helper.
 */
package app.minigame2

import android.os.Bundle
import android.view.ViewGroup
import app.account.tfa.FragmentArgumentProvider
import app.base.BaseFragment2
import app.base.PlainDialogBase
import app.lifecycle.ViewModelUtils
import app.feed5.ViewModelStoreLambda
import app.media.AppLogger
import app.player.LazyViewModel
import app.subscription.ClickHandler
import app.ui.binding.LottieBinding
import app.util.ClassTags
import app.minigame2.RefreshListener
import kotlinx.coroutines.Job
import kotlin.math.roundToInt

class GameDialogFragment : BaseFragment2<LottieBinding, PlainDialogBase>() {
    override fun getDialogTag(): String {
        return screenTag
    }
    override fun getLayoutId(): Int {
        return layoutResId
    }
    override fun getViewModel(): PlainDialogBase {
        return viewModelDelegate.value as PlainDialogBase
    }
    val layoutResId = 2131559348
    private val argumentProvider = FragmentArgumentProvider(this, 23)
    val viewModelDelegate: LazyViewModel = ViewModelUtils.createViewModelLazy(
        this,
        PlainDialogBase::class,
        ViewModelStoreLambda(argumentProvider, 11),
        ChannelFragment2(3, this, argumentProvider)
    )
    override val screenTag = ClassTags.tagOf(GameDialogFragment::class)
    val lifecycleHelper = RefreshListener(0)
    var animUrl = ""
    var audioUrl: String? = null
    var width = 0.0f
    var height = 0.0f
    var playbackJob: Job? = null
    override fun loadData() {
        val binding = binding
        ViewModelUtils.launchInScope(this) {
            binding.root.setOnClickListener(ClickHandler(this@GameDialogFragment, 24))
            // The back key and outside taps cannot dismiss the dialog, so it closes only through
            // the click handlers set on the root and the animation view.
            setCancelable(false)
            val animationView = binding.animationView
            val layoutParams = animationView.layoutParams as ViewGroup.LayoutParams
            try {
                // A ratio of 0 fills the parent, any other ratio is taken from the window size
                layoutParams.width = if (width == 0.0f) {
                    -1
                } else {
                    // With no activity or window the width is 0, so the view gets zero width
                    // rather than filling the parent. Example: a ratio of 0.5 on a 1080 px wide
                    // decor view gives 540 px.
                    val windowWidth = activity?.window?.decorView?.width ?: 0
                    (windowWidth * width).roundToInt()
                }
                layoutParams.height = if (height != 0.0f) {
                    val windowHeight = activity?.window?.decorView?.height ?: 0
                    (windowHeight * height).roundToInt()
                } else {
                    -1
                }
            } catch (e: Exception) {
                // If sizing throws, the layout params keep whatever was set before the failure and
                // are still applied below.
                AppLogger.error("MiniGameLottieDialog error ----$e")
            }
            animationView.layoutParams = layoutParams
            // Each step sits in its own try, so a failure in sizing, animation or audio does not
            // stop the steps after it.
            try {
                animationView.setOnClickListener(ClickHandler(binding, 25))
                animationView.setFailureListener { AppLogger.error("MiniGameLottieDialog ----- $it") }
                val url = animUrl
                // The URL is passed both as the source and as the cache key.
                animationView.setAnimationFromUrl(url, url)
            } catch (e: Exception) {
                AppLogger.error("MiniGameLottieDialog ----- $e")
            }
            try {
                val audio = audioUrl
                // Audio plays only when the argument was present; an empty string is still handed
                // to playUrl.
                if (audio != null) {
                    lifecycleHelper.playUrl(audio)
                }
            } catch (e: Exception) {
                AppLogger.error("MiniGameLottieDialog ----- $e")
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var anim = arguments?.getString("KEY_ANIM_URL") ?: ""
        animUrl = anim
        var audio = arguments?.getString("KEY_AUDIO_URL")
        audioUrl = audio
        // Without a default, getFloat yields 0 for a missing key, so an absent size fills the
        // window. An absent animation URL becomes an empty string; an absent audio URL stays null.
        var widthArg = arguments?.getFloat("KEY_WIDTH") ?: 0.0f
        width = widthArg
        var heightArg = arguments?.getFloat("KEY_HEIGHT") ?: 0.0f
        height = heightArg
    }
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            playbackJob?.cancel(null)
            // The helper's player is stopped and released together with the view, so no audio
            // outlives the dialog.
            lifecycleHelper.stopAndRelease()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onPause() {
        super.onPause()
        try {
            val binder = binding
            val anim = binder.animationView
            anim?.pauseAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
            // The failure is printed and also logged under the class tag.
            AppLogger.error(ClassTags.tagOf(GameDialogFragment::class) + " --- " + e)
        }
    }
    override fun onResume() {
        super.onResume()
        try {
            val binder = binding
            val anim = binder.animationView
            anim?.resumeAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
