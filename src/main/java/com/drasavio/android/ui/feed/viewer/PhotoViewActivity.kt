/*
 * Shows a list of photo URLs in a full-screen pager, opened with a shared-element transition.
 * createIntent packs the URLs, the start index, the transition name and the secure-mode flag into
 * extras, and onCreate reads them into fields before calling super.onCreate. initView binds the
 * ViewPager2 to a PhotoViewerAdapter and keeps the page label in sync. Back presses and adapter
 * clicks go through the back button, which finishes after the transition. When secure mode is on,
 * FLAG_SECURE is set on each resume and cleared only in onPause while finishing.
 */
package com.drasavio.android.ui.feed.viewer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import com.drasavio.android.R
import core.BaseMvvmActivity
import core.BaseViewModel
import core.SubscriptionViewModel
import core.launchOnUi
import databinding.ActivityPhotoViewBinding
import app.media.AppLogger
import media.PhotoViewerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.ScreenType

class PhotoViewActivity : BaseMvvmActivity() {
    companion object {
        private const val KEY_LIST_DATA = "KEY_LIST_DATA"
        private const val KEY_POSITION = "KEY_POSITION"
        private const val KEY_SHARED_NAME = "KEY_SHARED_NAME"
        private const val KEY_ENABLE_SECURITY_MODE = "KEY_ENABLE_SECURITY_MODE"

        /**
         * Intents built here always enable secure mode. The activity falls back to false only when
         * that extra is missing.
         */
        fun createIntent(
            context: Activity, urls: List<String>, currentPosition: Int, sharedName: String
        ): Intent {
            val intent = Intent(context, PhotoViewActivity::class.java)
            // Stored as a String array so that onCreate can read it back with getStringArrayExtra.
            intent.putExtra(KEY_LIST_DATA, urls.toTypedArray())
            intent.putExtra(KEY_POSITION, currentPosition)
            intent.putExtra(KEY_SHARED_NAME, sharedName)
            intent.putExtra(KEY_ENABLE_SECURITY_MODE, true)
            return intent
        }
    }

    private val viewModel: SubscriptionViewModel by viewModel()

    private var secureMode = false
    override fun getLayoutResId(): Int = R.layout.activity_photo_view

    private var sharedElementName: String = ""
    private var photoUrls: Array<String> = emptyArray()
    private var currentPosition: Int = 0

    override fun getViewModel(): BaseViewModel = viewModel
    override fun isImmersive(): Boolean = false
    override fun getScreenType(): ScreenType = ScreenType.NONE

    /**
     * Each read falls back to an empty name, an empty list, position 0 or secure mode off when the
     * intent or its extra is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            sharedElementName = intent?.getStringExtra(KEY_SHARED_NAME).orEmpty()
            photoUrls = intent?.getStringArrayExtra(KEY_LIST_DATA) ?: emptyArray()
            currentPosition = intent?.getIntExtra(KEY_POSITION, 0) ?: 0
            currentPosition = intent?.getIntExtra(KEY_POSITION, 0) ?: 0
            secureMode = intent?.getBooleanExtra(KEY_ENABLE_SECURITY_MODE, false) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * FLAG_SECURE is set in onResume and dropped only once the screen is finishing, so it stays in
     * force while this screen is paused in the background.
     */
    override fun onPause() {
        super.onPause()
        if (secureMode && isFinishing) {
            val window = window
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } catch (e: Exception) {
                AppLogger.error("Clear FLAG_SECURE: $e")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The black background is reapplied on every resume.
        window.decorView.setBackgroundColor(Color.BLACK)
        if (secureMode) {
            try {
                // Secure mode is skipped on staging builds
                if ("production" != "staging") {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                }
            } catch (e: Exception) {
                AppLogger.error("Add FLAG_SECURE: $e")
            }
        }
    }

    override fun initView() {
        // System back, the back button and an adapter click all end in finishAfterTransition, so
        // the shared-element exit animation plays in each case.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (binding as ActivityPhotoViewBinding).btnBack.performClick()
            }
        })
        val viewBinding = binding as ActivityPhotoViewBinding
        // Must match the sharedName given to createIntent for the shared-element transition to
        // pair this pager with the launching view.
        viewBinding.viewPager2.transitionName = sharedElementName
        val changeBounds = ChangeBounds()
        // The bounds change runs over 200 ms.
        changeBounds.duration = 200
        window.sharedElementEnterTransition = changeBounds
        // Swipe paging is disabled while the adapter reports a touch, and a click event closes the
        // screen the same way as back.
        val sAdapter = PhotoViewerAdapter(onViewEnableSwipeChangedEvent = { isTouching, clickEvent ->
            viewBinding.viewPager2.isUserInputEnabled = !isTouching
            if (clickEvent) {
                viewBinding.btnBack.performClick()
            }
        })
        viewBinding.btnBack.setOnClickListener { finishAfterTransition() }
        // The data is submitted before the adapter is attached, so the pager sees the full list on
        // its first bind.
        sAdapter.submitData(photoUrls.toList())
        viewBinding.viewPager2.adapter = sAdapter
        viewBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                launchOnUi(this@PhotoViewActivity) {
                    // The label is 1-based. With 5 photos, position 2 shows page 3 of 5.
                    viewBinding.tvPage.text =
                        viewBinding.viewPager2.context.getString(
                            R.string.text_photo_page_param, position + 1, photoUrls.size
                        )
                }
            }
        })

        AppLogger.debug("current position $currentPosition")
        // Posted so the jump runs after the current setup finishes. Passing false skips the smooth
        // scroll, and ViewPager2 clamps an out-of-range index to the last page.
        viewBinding.viewPager2.post {
            viewBinding.viewPager2.setCurrentItem(currentPosition, false)
        }
    }
}
