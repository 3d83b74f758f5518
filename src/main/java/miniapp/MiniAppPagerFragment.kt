/*
 * Shows the cached mini apps in a horizontal ViewPager2 placed over a blurred background. Inside
 * NewGoLiveActivity, the background is a blurred snapshot of the local camera TextureView.
 * Elsewhere, a BlurView is attached to the activity's decor view. The pager opens on the last
 * cached entry, so 4 cached models start at index 3 and an empty cache starts at 0.
 */
package miniapp

import android.os.Build
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.luckynumber.game.MultiTypeListAdapter
import app.base.BaseFragment2
import app.base.PlainDialogBase
import app.blur.BlurUtils
import com.drasavio.android.R
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import app.ui.binding.BlurPagerBinding
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import app.ui.helpers.getDialogWindow
import statusbar.StatusBarHelper
import app.ui.helpers.ParallaxPageTransformer

class MiniAppPagerFragment : BaseFragment2<BlurPagerBinding, PlainDialogBase>() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
    
    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: PlainDialogBase by viewModels()

    override fun getLayoutId(): Int = R.layout.blur_pager

    override val screenTag: String = MiniAppPagerFragment::class.java.name

    var pagerAdapter: MultiTypeListAdapter? = null

    var pageTransformer: ParallaxPageTransformer? = null

    override fun setupViews() {
        binding.button.setOnClickListener { dismiss() }
        // The first and third callbacks close the fragment. The second refreshes the pager's
        // adapter, which by then is this same pagerAdapter.
        pagerAdapter =
            MultiTypeListAdapter(
                { dismiss() },
                { binding.pager.adapter?.notifyDataSetChanged() },
                { dismiss() }
            )
        if (activity is NewGoLiveActivity) {
            val newGoLiveActivity = activity as? NewGoLiveActivity
            val textureView = newGoLiveActivity?.localTextureView
            // TextureView.getBitmap returns null when its surface is not ready. In that case no
            // snapshot is shown.
            val originalBitmap = textureView?.bitmap
            originalBitmap?.run {
                BlurUtils.blur(context, originalBitmap, 20)
                // The bitmap handed to BlurUtils is the same object placed into the image view.
                binding.image.setImageBitmap(originalBitmap)
            }
        } else {
            (activity?.window?.decorView as? ViewGroup)?.let { activity ->
                activity.run {
                    // Despite its name, this holds the SDK level. Android 12 (S) and above use
                    // RenderEffectBlur, and older versions fall back to RenderScriptBlur.
                    val windowBackground = Build.VERSION.SDK_INT
                    val algorithm =
                        if (windowBackground >= android.os.Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(
                            binding.blurView.context
                        )
                    // Attaches the blur to the decor view with radius 16 but leaves blurring
                    // turned off.
                    binding.blurView.setupWith(activity, algorithm)
                        .setBlurRadius(16f)
                        .setBlurEnabled(false)
                }
            }
        }
        binding.button.setOnClickListener { dismiss() }
        binding.pager.run {
            try {
                // ViewPager2 hosts its pages in an internal RecyclerView as its first child. This
                // swaps that view's item animator, and any failure is only printed.
                val recyclerView: RecyclerView? = getChildAt(0) as? RecyclerView?
                recyclerView?.itemAnimator = DefaultItemAnimator()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The transformer's offset is the sum of these two dimensions, the visible part of the
            // next page plus the page offset range.
            val nextItemVisibleWidth = resources.getDimensionPixelSize(R.dimen.double_64)
            val pageOffsetRange = resources.getDimensionPixelSize(R.dimen.double_138)
            // Keeps up to three pages on each side of the current one built, so neighbouring mini
            // apps stay laid out while swiping.
            offscreenPageLimit = 3
            adapter = pagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            pageTransformer =
                ParallaxPageTransformer(
                    nextItemVisibleWidth + pageOffsetRange
                )
            // Start on the most recently cached mini app
            setCurrentItem(
                (MiniAppHelper.cachedModels.toList().size - 1).coerceAtLeast(0).coerceIn(
                    0,
                    (MiniAppHelper.cachedModels.toList().size - 1).coerceAtLeast(0)
                ),
                false
            )
            // Applied after the initial item is chosen without animation.
            this.setPageTransformer(pageTransformer)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dialog window's status bar style is applied again. It is
        // skipped when no dialog window is returned.
        getDialogWindow()?.let { window -> StatusBarHelper.setLightStatusBar(window, false) }
    }

}
