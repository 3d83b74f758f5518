/*
 * Shows the photos attached to one chat message in a horizontal pager, with a header for the date,
 * the sender and the message text, plus a page counter. onCreate reads the position, secure-mode
 * flag, shared element name and message JSON from the intent before calling super.onCreate.
 * initViews then builds the header, the pager and the click listeners from those fields. The page
 * callback keeps the counter in step with swipes. onPause and onResume handle the secure flag and
 * the black background.
 */
package com.drasavio.android.ui.home.feed.viewer

import popup.ChatPopup
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.base.BaseViewModel
import app.feed5.ActionCallback
import app.feed6.ChatPhotoClickListener
import app.feed6.PhotoPagerAdapter
import app.feed6.PostViewModel
import app.effect.DispatchingClickListener
import app.media.AppLogger
import app.model3.TransitionType
import app.prefs.SharedPrefsStore
import app.privacy.ClickActionDispatcher
import app.ui.binding.PagerCardsBinding
import app.ui.binding.SubscribeButtonBinding
import com.drasavio.android.R
import com.drasavio.android.model.Image
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class ChatPhotoViewActivity : BaseActivity() {
    /**
     * JvmName renames the property getter so that it does not clash on the JVM with the
     * getViewModel() override below, which hands this activity-scoped model to the base class.
     */
    @get:JvmName("viewModelOf") private val viewModel : PostViewModel by viewModels()
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_chat_photo_view
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Index of the photo to open first, read from KEY_POSITION; swipes do not change it.
     */
    var position = DEFAULT_POSITION
    var sharedElementName: String = ""
    var securityMode = false
    /**
     * Stays null if the intent extras cannot be read or parsed, and the header then falls back to
     * defaults.
     */
    var message: LocalChatMessageModel? = null
    var images: List<Image> = arrayListOf()
    override fun getTransition(): TransitionType = TransitionType.NONE
    override fun shouldShowStatusBar(): Boolean = false
    /**
     * Holds the popup created in initViews.
     */
    var binding2: ChatPopup? = null
    override fun initViews() {
        // The safe cast ends setup quietly if the binding is missing or of another type.
        val view = (binding as? PagerCardsBinding) ?: return
        val pager = view.pager
        try {
            // The popup is stored in binding2; the action button listener is attached only when
            // the popup's binding is a SubscribeButtonBinding.
            val mBinding = ChatPopup(this, R.layout.chat_dialog_options2, this)
            (mBinding.also { binding2 = it }.binding as SubscribeButtonBinding?)?.let { mBinding ->
                mBinding.actionButton.setOnClickListener(ChatPhotoClickListener(this, 1))
            }

            // Uses the current time when there is no message or no createdAt. The pattern gives
            // the short weekday, a two-digit day, the short month and the year, in the locale from
            // SharedPrefsStore and the device time zone.
            val time = message?.createdAt ?: System.currentTimeMillis()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            val simpleDateFormat = SimpleDateFormat("EEE, dd MMM yyyy", SharedPrefsStore.instance.locale)
            simpleDateFormat.timeZone = TimeZone.getDefault()
            val formattedDate = simpleDateFormat.format(calendar.time)
            view.labelView.text = formattedDate
            // Falls back to the unknown string when the message or sender name is null.
            val userName = message?.sender?.name?:getString(R.string.unknown)
            view.subtitleView.text = getString(R.string.x_shared_a_photo, userName)
            view.titleView.text = message?.text
            // Total comes from images, so a message shown from local media files counts its
            // displayed photos; for position 2 with 5 photos this reads "3 of 5".
            view.descView.text = "${position + 1} of ${images.size}"
            try {
                // FLAG_SECURE is set only here at view setup; onPause clears it only when the
                // screen is finishing, so it stays set after leaving and returning.
                if (securityMode) {
                    try {
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE
                        )
                    } catch (e: Exception) {
                        AppLogger.error("PostPhotoViewActivity", "Add FLAG_SECURE", e)
                    }
                }
                // Kept inside the inner try so that a failure here is only printed; the name is
                // set again below, outside it.
                pager.transitionName = sharedElementName
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A 200 ms bounds animation for the shared element as the screen enters.
            val changeBounds = ChangeBounds()
            changeBounds.duration = 200

            window.sharedElementEnterTransition = changeBounds
            val listener = ActionCallback(this, 3)
            val onScrollListener = ClickActionDispatcher(view, 19)
            pager.adapter = PhotoPagerAdapter(images, listener, onScrollListener)
            pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            pager.transitionName = sharedElementName
            // Registered before setCurrentItem, so jumping to a different page reaches
            // onPageSelected and refreshes the counter.
            pager.registerOnPageChangeCallback(getOnPageChangeCallback(view))
            // Passing false opens directly on the page without a scroll animation.
            pager.setCurrentItem(position, false)
            view.imageFirst.setOnClickListener(ChatPhotoClickListener(this, 0))
            view.imageSecond.setOnClickListener(DispatchingClickListener(5, this, view))
        } catch (e: Exception) {
            // a failed view setup leaves the screen as far as it got
            AppLogger.error("ChatPhotoViewActivity", "initViews", e)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            position = intent.getIntExtra("KEY_POSITION", 0)
            securityMode = intent?.getBooleanExtra("KEY_ENABLE_SECURITY_MODE", false) ?: false
            sharedElementName = intent?.getStringExtra("KEY_SHARED_NAME") ?: ""
            val data = intent.getStringExtra("KEY_MESSAGE_DATA")
            message = MoshiHelper.toObject(data, LocalChatMessageModel::class.java)
            // Remote URLs win when present. Otherwise local media files become Image objects that
            // use their URI strings, and with neither the list is empty.
            images = if(!message?.imagesUrl.isNullOrEmpty()) {
                message?.imagesUrl ?: emptyList()
            } else {
                message?.imagesMediaFiles?.map { Image(url = it.uri.toString()) } ?: emptyList()
            }
        } catch (e: Exception) {
            // Any failure keeps the defaults set so far, for example an empty images list.
            AppLogger.error("ChatPhotoViewActivity", "Read intent extras", e)
        }
        // Runs last so every field is filled before the base activity sets up the screen.
        super.onCreate(savedInstanceState)
    }

    private fun getOnPageChangeCallback(view: PagerCardsBinding): ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // The parameter shadows the position field, so a swipe updates only the counter text.
            override fun onPageSelected(position: Int) {
                view.descView.text =
                    "${position + 1} of ${images.size}"
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view models held by this activity once it is destroyed.
        viewModelStore.clear()
    }

    override fun onPause() {
        super.onPause()
        // isFinishing is false when the screen only goes to the background, so the flag stays set
        // then.
        if (securityMode && isFinishing) {
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } catch (e: Exception) {
                AppLogger.error("PostPhotoViewActivity", "Clear FLAG_SECURE", e)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        window.decorView.setBackgroundColor(Color.BLACK)
    }
}
