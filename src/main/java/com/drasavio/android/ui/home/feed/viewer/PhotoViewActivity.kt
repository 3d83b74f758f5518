/*
 * Shows a list of post images in a pager, starting from a given position. onCreate parses a JSON
 * array of ImagePostModel, the position, the secure-mode flag and the shared element name before
 * super.onCreate. initViews registers a back-press callback, wires the thumbnail click, the shared
 * element transition, the adapter and a page listener, and then posts a runnable to the pager. The
 * secure flag is applied on each resume.
 */
package com.drasavio.android.ui.home.feed.viewer

import app.live.ActionCallback as BackPressCallback
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.view.WindowManager
import androidx.activity.viewModels
import app.base.BaseActivity
import app.base.BaseViewModel
import app.base.PlainDialogBase
import app.feed3.PostListAdapter
import app.feed5.ActionCallback
import app.feed6.PageChangeListener
import app.fragment.DispatchRunnable
import app.effect.DispatchingClickListener
import app.media.AppLogger
import app.model3.TransitionType
import app.ui.binding.ViewPagerBinding2
import com.drasavio.android.R
import com.drasavio.android.data.remote.body.ImagePostModel
import com.drasavio.commoncomponents.utils.MoshiHelper

class PhotoViewActivity : BaseActivity() {
    /**
     * JvmName avoids a JVM signature clash with the getViewModel() override below.
     */
    @get:JvmName("viewModelOf") private val viewModel : PlainDialogBase by viewModels()

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_photo_view
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    var position = DEFAULT_POSITION
    var sharedElementName: String = ""
    var securityMode = false
    /**
     * Stays empty when the extra is missing or cannot be parsed.
     */
    var images: List<ImagePostModel> = emptyList()

    override fun getTransition(): TransitionType = TransitionType.NONE
    override fun shouldShowStatusBar(): Boolean = false

    override fun initViews() {

        // Registered before the binding check, so the callback is added even when setup stops
        // early; it is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 11))

        // A null binding returns early, but a binding of another type throws ClassCastException.
        val view = (binding as ViewPagerBinding2?) ?: return
        val pager = view.pager
        val listener = ActionCallback(view, 4)
        val imageAdapter = PostListAdapter(listener, 1)

        view.thumbnail.setOnClickListener(
            DispatchingClickListener(6, view, this)
        )

        pager.transitionName = sharedElementName

        val transition = ChangeBounds()
        transition.duration = 200
        window.sharedElementEnterTransition = transition

        /**
         *  IMAGE ADAPTER
         */
        imageAdapter.submitData(images.toMutableList())
        pager.adapter = imageAdapter

        pager.registerOnPageChangeCallback(PageChangeListener(this, view, pager))
        // post queues the runnable on the pager's message queue, so it runs after initViews has
        // returned.
        pager.post(DispatchRunnable(26, pager, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            sharedElementName = intent?.getStringExtra("KEY_SHARED_NAME") ?: ""
            // A missing extra gives an empty string, and any parse exception falls to the catch
            // and leaves images empty.
            val data = intent?.getStringExtra("KEY_LIST_DATA") ?: ""
            // Builds the List<ImagePostModel> type so that Moshi can turn a JSON array into a
            // typed list.
            val type = com.squareup.moshi.Types.newParameterizedType(List::class.java, ImagePostModel::class.java)
            images = MoshiHelper.fromJson(data, type) ?: emptyList()
            position = intent?.getIntExtra("KEY_POSITION", 0) ?: 0
            position = intent?.getIntExtra("KEY_POSITION", 0) ?: 0
            securityMode = intent?.getBooleanExtra("KEY_ENABLE_SECURITY_MODE", false) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Called after the fields are read so the base class sees them during setup.
        super.onCreate(savedInstanceState)
    }


    override fun onPause() {
        super.onPause()
        // Cleared only when the screen is closing, matching the set in onResume.
        if (securityMode && isFinishing) {
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } catch (e: Exception) {
                AppLogger.error("PhotoViewActivity", "Clear FLAG_SECURE", e)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        window.decorView.setBackgroundColor(Color.BLACK)
        // FLAG_SECURE is set on every resume and cleared in onPause only when the screen is
        // finishing, so the window stays secured while paused in the background.
        if (securityMode) {
            try {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            } catch (e: Exception) {
                AppLogger.error("PhotoViewActivity", "Add FLAG_SECURE", e)
            }
        }
    }

}
