/*
 * Extension functions that put app models and strings onto Android views. They build spans that
 * bold, color or make clickable the first match of a substring, and they also handle visibility
 * switches, short view animations, the keyboard, bitmap capture, Glide image loading, and
 * channel-name, payment, transaction and mini-app bar binding. Each function works on its receiver
 * view, and most span builders fall back to plain text when building the span throws. Several read
 * shared state: the stored user id and premium flag in SharedPrefsStore, and the cached mini-app
 * models in MiniAppHelper. The ViewHelpers object at the end gives the helpers static entry points
 * for Java callers, and most of its members forward to the extensions of this file.
 */
package app.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import viewext.setClickableText
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.base.Environment2
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import app.ui.binding.ImageCardBinding
import app.ui.helpers.LinkClickableSpan
import app.ui.helpers.toBooleanOrFalse
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.imageview.ShapeableImageView
import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ChannelPostModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.commoncomponents.button.TeviButton
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import com.drasavio.socket.model.MessageUser
import com.drasavio.socket.model.RankingModel
import java.io.InputStream
import kotlin.math.floor
import miniapp.MiniAppHelper
import okhttp3.OkHttpClient

/**
 * Shows the avatar of the ranking at index. A null list or an index outside the list gets the
 * fixed fallback drawable instead, and a null avatar is passed to loadImage as an empty string.
 */
fun AppCompatImageView.loadRankingAvatar(rankings: List<RankingModel>?, index: Int) {
    val item = rankings?.getOrNull(index)
    if (item == null) {
        this.setImageResource(2131232955)
        return
    }
    this.loadImage(item.avatar ?: "")
}

/**
 * Uses the same lookup as loadRankingAvatar and differs only in its fallback drawable resource.
 */
fun AppCompatImageView.loadLeaderboardAvatar(rankings: List<RankingModel>?, index: Int) {
    val item = rankings?.getOrNull(index)
    if (item == null) {
        this.setImageResource(2131232411)
        return
    }
    this.loadImage(item.avatar ?: "")
}

/**
 * Bolds the first occurrence of substring. Example: text "Hi Ann" with substring "Ann" bolds
 * indices 3 to 6. When substring is absent, indexOf gives -1, setSpan throws, and the catch shows
 * the text without any span.
 */
@SuppressLint("SetTextI18n")
fun AppCompatTextView.setBoldSubstring(text: String, substring: String) {
    try {
        val spannableString = SpannableString(text)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val startIndex = text.indexOf(substring)
        val endIndex = startIndex + substring.length

        spannableString.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = spannableString
    } catch (exception: Exception) {
        this.text = text
        Environment2.factory.javaClass
    }
}

/**
 * Colors the first occurrence of substring with the color resource, resolved through the view's
 * context. Copying through SpannableStringBuilder into SpannedString fixes the result as immutable
 * text. A missing substring or an unknown color resource lands in the catch, which shows plain
 * text.
 */
@SuppressLint("SetTextI18n")
fun AppCompatTextView.setColoredSubstring(text: String, substring: String, @ColorRes color: Int) {
    try {
        val spannableString = SpannableString(text)
        val colorSpan = ForegroundColorSpan(context.getColor(color))
        val startIndex = text.indexOf(substring)
        val endIndex = startIndex + substring.length
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(spannableString)
        this.text = SpannedString(spannableBuilder)
    } catch (e: Exception) {
        Environment2.factory.javaClass
        this.text = text
    }
}

/**
 * Button form of setColoredSubstring, with the same span and the same plain-text fallback, but
 * applied through the button's setText.
 */
fun TeviButton.setButtonColoredSubstring(text: String, substring: String, @ColorRes color: Int) {
    try {
        val spannableString = SpannableString(text)
        val colorSpan = ForegroundColorSpan(context.getColor(color))
        val startIndex = text.indexOf(substring)
        val endIndex = startIndex + substring.length
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(spannableString)
        this.setText(SpannedString(spannableBuilder))
    } catch (e: Exception) {
        Environment2.factory.javaClass
        this.setText(text)
    }
}

/**
 * Makes the first occurrence of substring tappable. The optional typeface span goes on first; then
 * a LinkClickableSpan carrying onClick, this view, the color resource and the bold flag covers the
 * same range.
 */
fun TextView.setClickableSubstring(
    text: String,
    substring: String,
    @ColorRes color: Int,
    bold: Boolean? = true,
    typefaceSpan: TeviTypefaceSpan? = null,
    onClick: () -> Unit
) {
    try {
        val spannableString = SpannableString(text)
        val startIndex = text.indexOf(substring)
        val endIndex = startIndex + substring.length
        typefaceSpan?.let {
            spannableString.setSpan(it, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        spannableString.setSpan(
            LinkClickableSpan(
                onClick,
                this@setClickableSubstring,
                color,
                bold
            ), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this@setClickableSubstring.text = spannableString
        // Spans receive taps only when the text view uses a link movement method; without it
        // onClick would never fire.
        this@setClickableSubstring.movementMethod = LinkMovementMethod.getInstance()
        // Removes the colored background that the link movement method draws behind a pressed
        // span.
        this@setClickableSubstring.highlightColor = Color.TRANSPARENT
    } catch (e: Exception) {
        // Reached when substring is absent (start -1) or a span call fails. The text is shown
        // without click handling, and the movement method is left unchanged.
        this.text = text
        Environment2.factory.javaClass
    }
}

/**
 * Applies the optional typeface span and a ContextCompat-resolved color to the first
 * case-sensitive occurrence of substring. A missing substring falls back to plain text in the
 * catch.
 */
@Suppress("SameParameterValue")
@SuppressLint("SetTextI18n")
fun AppCompatTextView.setSpanSubstring(text: String, substring: String, typefaceSpan: TeviTypefaceSpan?, @ColorRes colorRes: Int) {
    try {
        val spannableString = SpannableString(text)
        val startIndex = text.indexOf(substring, ignoreCase = false)
        val endIndex = startIndex + substring.length
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
        typefaceSpan?.let {
            spannableString.setSpan(it, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }

        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = spannableString
    } catch (e: Exception) {
        this.text = text
        Environment2.factory.javaClass
    }
}

/**
 * Only an explicit true shows the view; false and null both remove it from layout with GONE.
 */
fun View.setVisibleIfTrue(condition: Boolean?) {
    visibility = if (condition == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Picks which billing field to display from the model's own slug; slugs not listed fall to the
 * account number. A null billingDetail leaves null text in most branches.
 */
fun AppCompatTextView.setPaymentDetail(currentMethodModel: AvailableMethodModel) {
    when (currentMethodModel.slug) {
        "zelle" -> this.text =
            currentMethodModel.billingDetail?.emailPhoneNumber
        "e_wallet" -> this.text =
            currentMethodModel.billingDetail?.phoneNumber + " - " + currentMethodModel.methodNameAndCurrency()
        "momo", "zalopay" -> this.text =
            currentMethodModel.billingDetail?.phoneNumber
        "paypal", "payoneer" -> try {
            this.text = currentMethodModel.billingDetail?.email ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        "usdt", "vai_wallet" -> this.text =
            currentMethodModel.billingDetail?.walletAddress
        else -> this.text =
            currentMethodModel.billingDetail?.accountNumber
    }
}

/**
 * Slides the view down by its own height over 300 ms, then sets it GONE when the slide ends. A
 * view that is not currently shown is left untouched, so calling this on an already hidden view
 * does nothing.
 */
fun View.animateHide() {
    if (!isShown) return

    // The translation moves only the drawing, not the layout position; the GONE set at the end is
    // what actually removes the view.
    val translateAnimation = TranslateAnimation(0f, 0f, 0f, height.toFloat())
    translateAnimation.duration = 300

    translateAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            this@animateHide.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })

    startAnimation(translateAnimation)
}

/**
 * Does nothing when setVisibility is false. Otherwise it makes the view visible and runs two
 * animations together: alpha rises from 0.5 to 1 over 200 ms, and a uniform scale goes from 0.8 to
 * 1 over 300 ms, so the scale finishes 100 ms after the fade.
 */
fun View.animateShow(setVisibility: Boolean) {
    if (!setVisibility) return

    val alphaAnimator = ValueAnimator.ofFloat(0.5f, 1f).apply {
        addUpdateListener {
            this@animateShow.alpha = it.animatedValue as Float
        }
        duration = 200
    }

    val scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f).apply {
        addUpdateListener {
            val scale = it.animatedValue as Float
            this@animateShow.scaleX = scale
            this@animateShow.scaleY = scale
        }
        duration = 300
    }

    AnimatorSet().apply {
        playTogether(alphaAnimator, scaleAnimator)
        // Visibility is set before start so that the first animated frames are drawn.
        this@animateShow.visibility = View.VISIBLE
        start()
    }
}

/**
 * With isShow true, this fades alpha from 1 to 0 over 150 ms and keeps the view disabled only
 * while the fade runs; visibility is not changed. With false, it only sets VISIBLE and leaves
 * alpha as it is.
 */
fun View.animateFade(isShow: Boolean) {
    if(isShow) {
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                this@animateFade.alpha = it.animatedValue as Float
            }
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        this@animateFade.isEnabled = false
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        this@animateFade.isEnabled = true
                    }
                }
            )
            duration = 150
            start()
        }
    } else {
        this.visibility = View.VISIBLE
    }

}

/**
 * Plays the animation loaded from the fixed animation resource, then sets the view GONE, and only
 * after that calls onAnimationComplete, so the callback finds the view already hidden.
 */
fun View.runAnimationThen(onAnimationComplete: () -> Unit) {
    val slideAnim = AnimationUtils.loadAnimation(this.context, 2130772051)
    val animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            this@runAnimationThen.visibility = View.GONE
            onAnimationComplete()
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }
    slideAnim.setAnimationListener(animationListener)
    this.startAnimation(slideAnim)
}

/**
 * Asks the input method to show the keyboard for this view without requesting focus first; when
 * the service is missing, the call does nothing.
 */
fun View.showKeyboard() {
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.showSoftInput(this, 0)
}

/**
 * Requests focus first, and asks for the keyboard only if focus was granted.
 */
fun View.focusAndShowKeyboard() {
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    if (inputMethodManager != null && this.requestFocus()) inputMethodManager.showSoftInput(this, 0)
}

/**
 * Draws the view into a new ARGB_8888 bitmap of its current size. A view not yet laid out has zero
 * width or height, which makes createBitmap throw, and the catch then returns null.
 */
fun captureView(view: View): Bitmap? {
    return try {
        val width = view.width
        val height = view.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        bitmap
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Draws the group into an RGB_565 bitmap (no alpha channel) while the children with the given ids
 * are GONE, then sets them VISIBLE. Ids not found in the group are skipped. Layout does not run
 * between the two loops, so the other children keep their current positions in the image. Every id
 * found ends VISIBLE, even one that was hidden before the call.
 */
fun ViewGroup.captureViewExcluding(views: List<Int>): Bitmap {
    views.forEach { id ->
        findViewById<View>(id)?.visibility = View.GONE

    }
    val screenshot = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.RGB_565)

    this.draw(Canvas(screenshot))
    views.forEach { id ->
        findViewById<View>(id)?.visibility = View.VISIBLE

    }
    return screenshot
}

/**
 * Registers a new watcher that forwards only afterTextChanged. Each call adds another watcher, and
 * none is removed here.
 */
fun android.widget.EditText.addTextWatcher(onTextChanged: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            onTextChanged.invoke(s)
        }
    })
}

/**
 * Maps the three known status strings to string resources; null or any other status shows empty
 * text.
 */
fun AppCompatTextView.setTransactionStatus(status: String?) {
    val textId = when (status) {
        "success" -> 2132018265
        "in_progress" -> 2132022843
        "failure" -> 2132022712
        else -> null
    }
    text = if (textId != null) context.getString(textId) else ""
}

/**
 * Sets the tick badge, member badge, slug and premium gradient from a stored conversation; the
 * title is not set here.
 */
fun ChannelNameCommonView.bindConversation(model: LocalConversationsModel) {
    this.setVerifyTick(model.verifiedTickBadge?.image)
    this.setMemberBadge(model.isSubscriber.toBooleanOrFalse())
    this.setSlug(model.channelSlug ?: "")
    this.setTitleGradient(model.hasPremium == true) {}
}

/**
 * Binds name, tick, slug and gradient. When the channel owner is the stored user (ids compared as
 * strings), the gradient follows the stored premium flag; otherwise it follows the channel's own
 * hasPremium, and a null model gives false.
 */
fun ChannelNameCommonView.bindChannelInform(
    model: ChannelInformModel?,
    needHidePublicStatus: Boolean = false
) {
    this.setTitle(model?.name)

    this.setVerifyTick(model?.verifiedTickBadge?.image)
    this.setSlug(model?.slug ?: "")
    if (model?.ownerId == SharedPrefsStore.userUid.toString()) {
        setTitleGradient(SharedPrefsStore.isTeviPremium) { }
    } else {
        setTitleGradient(model?.hasPremium == true) {
        }

    }

    // The spinner is shown only when isPublic() returns false; true or a null model hides it. A
    // true needHidePublicStatus skips this step and leaves the spinner as it was.
    if (!needHidePublicStatus) {
        when (model?.isPublic()) {
            false -> showSpinner()
            else -> hideSpinner()
        }
    }
}

/**
 * Same binding as bindChannelInform for a post's channel, except that the public-status spinner is
 * always updated.
 */
fun ChannelNameCommonView.bindChannelPost(model: ChannelPostModel?) {
    this.setTitle(model?.name)
    this.setSlug(model?.slug ?: "")

    this.setVerifyTick(model?.verifiedTickBadge?.image)
    if (model?.ownerId == SharedPrefsStore.userUid.toString()) {
        setTitleGradient(SharedPrefsStore.isTeviPremium) { }
    } else {
        setTitleGradient(model?.hasPremium == true) {

        }
    }

    when (model?.isPublic()) {
        false -> showSpinner()
        else -> hideSpinner()
    }
}

/**
 * Applies the same owner-versus-stored-user gradient rule as the channel binders, but reads
 * isPremium and the isPublic property.
 */
fun ChannelNameCommonView.bindSpace(
    model: SpaceModel?,
    needHidePublicStatus: Boolean = false,
    fragmentManager: FragmentManager? = null,
) {
    this.setTitle(model?.name)

    this.setVerifyTick(model?.verifiedTickBadge?.image)
    this.setSlug(model?.slug ?: "")
    if (model?.ownerId == SharedPrefsStore.userUid.toString()) {
        setTitleGradient(SharedPrefsStore.isTeviPremium) { }
    } else {
        setTitleGradient(model?.isPremium == true) {
        }
    }
    if (!needHidePublicStatus) {
        when (model?.isPublic) {
            false -> this.showSpinner()
            else -> this.hideSpinner()
        }
    }
}

/**
 * Binds a message author. A null user or name falls back to a string resource for the title, the
 * slug goes through setSlugFromMessage, and a text appearance style is applied before the
 * gradient.
 */
fun ChannelNameCommonView.bindMessageUser(
    user: MessageUser?,
    showMemberBadge: Boolean = false,
) {
    this.setTitle(user?.name ?: context.getString(2132022697))

    this.setVerifyTick(user?.verifiedTickBadge?.image)
    this.setSlugFromMessage(user?.slug ?: "")

    this.setTextAppearance(2132082999)
    if (user?.id.toString() == SharedPrefsStore.userUid.toString()) {
        setTitleGradient(SharedPrefsStore.isTeviPremium) { }
    } else {
        setTitleGradient(user?.hasPremium == true) {

        }
    }
    // Only a true flag is passed on, so this never clears a badge set earlier on a reused view.
    if (showMemberBadge == true) {
        setMemberBadge(showMemberBadge)
    }

    // Message authors never show the public-status spinner.
    this.hideSpinner()
}

/**
 * Sets the count, then pops it from 70% to full size around its center over 380 ms. Counts 0 and 3
 * get the text without the animation.
 */
fun AppCompatTextView.setAnimatedCount(count: Int) {
    this.text = count.toString()
    if (count != 0 && count != 3) {
        val scaleAnimation = ScaleAnimation(
            0.7f, 1f, 0.7f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 380
        }
        this.startAnimation(scaleAnimation)
    }
}

/**
 * Formats seconds as MM:SS, or as HH:MM:SS once there is at least one hour. Example: 3725 leaves
 * 125 after whole hours, which gives 5 s, 2 min and 1 h, so "01:02:05"; 65 gives "01:05"; 0
 * returns "00:00" directly.
 */
fun formatDuration(durationInSeconds: Long): String {
    if (durationInSeconds == 0L) {
        return "00:00"
    }

    // Seconds left after whole hours are removed. Minutes and seconds both come from this
    // remainder, so minutes stay below 60.
    val remainingSecondsAfterHours = durationInSeconds % 3600
    val seconds = remainingSecondsAfterHours % 60
    val minutes = floor(remainingSecondsAfterHours / 60.0).toInt()
    val hours = floor(durationInSeconds / 3600.0).toInt()

    // Each part below 10 gets one leading zero; hours of 100 or more print with all their digits.
    val hoursString = (if (hours < 10) "0" else "") + hours
    val minutesString = (if (minutes < 10) "0" else "") + minutes
    val secondsString = (if (seconds < 10) "0" else "") + seconds

    return if (hours == 0) {
        "$minutesString:$secondsString"
    } else {
        "$hoursString:$minutesString:$secondsString"
    }
}

/**
 * Hides the views with the given ids (GONE when useGone, otherwise INVISIBLE so layout keeps their
 * space). It then copies the window region under view into a bitmap with PixelCopy, sets the views
 * VISIBLE and calls onCaptured with the bitmap, or with null if the copy failed. With a null
 * window or below API 26, nothing is hidden and onCaptured is not called.
 */
fun runAfterHidingViews(
    view: ViewGroup,
    window: Window?,
    viewIds: List<Int>,
    useGone: Boolean,
    onCaptured: (Bitmap?) -> Unit
) {
    try {
        window?.let { currentWindow ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (useGone) {
                    viewIds.forEach { viewId ->
                        view.findViewById<View>(viewId)?.visibility = View.GONE
                    }
                } else {
                    viewIds.forEach { viewId ->
                        view.findViewById<View>(viewId)?.visibility = View.INVISIBLE
                    }
                }

                // Posting defers the copy until after the current main-thread message instead of
                // copying in the same call that hid the views. The same handler receives
                // PixelCopy's result, so the restore and the callback also run on the main thread.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    {
                        // Copies the window area of the view, then brings the hidden views back
                        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                        val location = IntArray(2)
                        // getLocationInWindow gives the view's top-left in window coordinates,
                        // which is what PixelCopy's source rectangle uses. Example: a 300x200 view
                        // at (0, 120) copies Rect(0, 120, 300, 320).
                        view.getLocationInWindow(location)
                        PixelCopy.request(
                            currentWindow,
                            Rect(location[0], location[1], location[0] + view.width, location[1] + view.height),
                            bitmap,
                            { copyResult ->
                                viewIds.forEach { viewId ->
                                    view.findViewById<View>(viewId)?.visibility = View.VISIBLE
                                }
                                // The views are restored before onCaptured runs, whatever the copy
                                // result.
                                onCaptured(if (copyResult == PixelCopy.SUCCESS) bitmap else null)
                            },
                            handler
                        )
                    },
                    0
                )
            }
        }

    } catch (e: IllegalArgumentException) {
        // Only exceptions thrown while scheduling are caught here; the posted block runs later,
        // outside this try.
        e.printStackTrace()
    }
}

/**
 * Shows the bar only while MiniAppHelper holds cached models, and sets up its clicks only in that
 * case. The right image hides the bar without touching the cache. The left image reopens the last
 * cached model through onAction, or calls onClickExitMiniApp when the cache has emptied since
 * binding.
 */
fun ImageCardBinding.bindMiniAppBar(
    onClickExitMiniApp: () -> Unit,
    onAction: (Any?) -> Unit
) {
    // toMap takes a snapshot of the shared cache, and each read below takes its own snapshot, so
    // the reads can disagree if the cache changes between them.
    container.visibility = if (MiniAppHelper.cachedModels.toMap().isNotEmpty()) View.VISIBLE else View.GONE

    AppLogger.debug(
        "handleMiniAppMinimize ${MiniAppHelper.cachedModels.toMap()}", "", *emptyArray<Any>()
    )
    if (container.visibility == View.VISIBLE) {

        updateMiniAppTitle()
        rightImage.setOnClickListener {
            container.visibility = View.GONE
        }

        leftImage.setOnClickListener {
            val lastCached = MiniAppHelper.cachedModels.toMap().values.lastOrNull()
            if (lastCached != null) {
                onAction(lastCached)
            } else {
                onClickExitMiniApp()
            }
        }

        // Tapping anywhere on the bar acts like tapping the left image.
        container.setOnClickListener {
            leftImage.performClick()
        }
    }
}

/**
 * Shows the name stored under KEY_NAME_MINI_APP in the last cached model's arguments, plus how
 * many other models are cached. Example: three cached models give "Name & 2 Other". bindMiniAppBar
 * calls this only when the cache is not empty.
 */
fun ImageCardBinding.updateMiniAppTitle() {

    val lastSelected = MiniAppHelper.cachedModels.toMap().values.lastOrNull()
    val miniAppName = lastSelected?.argument?.getString("KEY_NAME_MINI_APP")
    val remainMiniAppText = if (MiniAppHelper.cachedModels.toMap().size == 1) {
        miniAppName
    } else {
        val otherCount = MiniAppHelper.cachedModels.toMap().size - 1
        "$miniAppName & $otherCount Other"
    }

    labelText.text = remainMiniAppText
}

/**
 * Hidden only for the vai_wallet method slug; a null model leaves the view visible with its text
 * unchanged. The slug is read from methodInfo, unlike setPaymentDetail, which reads the model's
 * own slug.
 */
fun AppCompatTextView.setPaymentAccountName(currentMethodModel: AvailableMethodModel?) {
    this.visibility = if (currentMethodModel?.methodInfo?.slug != "vai_wallet") View.VISIBLE else View.GONE

    currentMethodModel?.run {
        when (this.methodInfo?.slug) {
            "usdt" -> {
                this@setPaymentAccountName.text = this.billingDetail?.network
            }
            "bank_transfer" -> {
                // For bank transfers, the first non-empty value of individual SSN and corporate
                // EIN wins; with neither, the holder name is shown.
                if (this.billingDetail?.individualSsn != null && this.billingDetail?.individualSsn!!.isNotEmpty()) {
                    this@setPaymentAccountName.text = this.billingDetail?.individualSsn
                } else if (this.billingDetail?.corpEin != null && this.billingDetail?.corpEin!!.isNotEmpty()) {
                    this@setPaymentAccountName.text = this.billingDetail?.corpEin
                } else {
                    this@setPaymentAccountName.text = this.billingDetail?.holderName
                }
            }
            "e_wallet" -> {
                this@setPaymentAccountName.text = this.billingDetail?.walletName
            }
            else -> {
                this@setPaymentAccountName.text = this.billingDetail?.holderName
            }
        }
    }
}

/**
 * Levels 1, 2 and 3 all resolve to the same color resource; every other level, including 0 and
 * negative values, gets the second one.
 */
fun AppCompatTextView.setLevelTextColor(level: Int) {
    this.setTextColor(
        when (level) {
            1 -> ContextCompat.getColor(this.context, 2131099666)
            2 -> ContextCompat.getColor(this.context, 2131099666)
            3 -> ContextCompat.getColor(this.context, 2131099666)
            else -> ContextCompat.getColor(this.context, 2131099723)
        }
    )
}

/**
 * Joins the granted permission labels in the order file, message, voice, separated by commas with
 * no space, and formats the joined string into a wrapping resource. Example: canPostFile false
 * with the other two true gives the message label, a comma, then the voice label. When all three
 * are false, an empty string is passed.
 */
@SuppressLint("SetTextI18n")
fun AppCompatTextView.setPermissionsText(
    canWriteMessage: Boolean,
    canPostFile: Boolean,
    canSendVoiceChat: Boolean
) {
    val stringBuilder = StringBuilder()
    if (canPostFile) {
        stringBuilder.append(
            context.getString(
                2132019973
            )
        )
    }
    if (canWriteMessage) {
        if (canPostFile) stringBuilder.append(",")
        stringBuilder.append(context.getString(2132019956))
    }
    if (canSendVoiceChat) {
        if (canPostFile || canWriteMessage) stringBuilder.append(",")
        stringBuilder.append(context.getString(2132020000))
    }
    text = context.getString(2132019998, stringBuilder.toString())
}

/**
 * Replaces Glide's GlideUrl-to-InputStream loader with one built on okHttpClient, then loads
 * imageURI with a cross-fade, center crop, placeholder and error drawable. The registry belongs to
 * the app-wide Glide instance, so the replacement also affects later loads elsewhere and is
 * repeated on every call. Exceptions are only printed.
 */
fun ImageView.loadImageCached(imageURI: String?, okHttpClient: OkHttpClient) {
    try {
        Glide.get(context)
            .registry
            .replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(okHttpClient)
            )
        Glide.with(context)
            .load(imageURI)
            .error(2131099789)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .placeholder(2131100277)
            .into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Looks up a drawable in the app package named after the lowercased country code; a null code uses
 * "vn". When no drawable matches, getIdentifier returns 0.
 */
fun ShapeableImageView.setFlagByCountryCode(countryCode: String?) {
    val defaultIcon = countryCode?.lowercase() ?: "vn"
    val resourceId = this.context.resources.getIdentifier(defaultIcon, "drawable", this.context.packageName)
    this.setImageResource(resourceId)
}

/**
 * Hides the keyboard using this view's window token; a detached view has a null token.
 */
fun View.hideKeyboard() {
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Chooses between two button labels by isFree(); a null event leaves the button text unchanged.
 */
fun TeviButton.setEventButtonText(eventModel: EventModel?) {
    eventModel?.let {
        if (it.isFree()) {
            this.setText(context.getString(2132018701))
        } else {
            this.setText(context.getString(2132018699))
        }
    }
}

/**
 * Plain Glide load with a placeholder and center crop. Unlike loadImageCached, it registers no
 * custom loader and sets no error drawable.
 */
fun AppCompatImageView.loadImage(imageURI: String?) {
    Glide.with(context).load(imageURI)
        .placeholder(2131100278)
        .centerCrop()
        .into(this)
}

/**
 * Bolds the first occurrence of pair.second inside pair.first. A null or empty second shows the
 * plain text, and a null pair changes nothing.
 */
fun AppCompatTextView.setBoldPairText(pair: Pair<String, String?>?) {
    pair?.run {
        val text = this.first
        val startSpanText = this.second ?: ""
        if (startSpanText.isNotEmpty()) {
            val startIndex = text.indexOf(startSpanText)
            val spannableString = SpannableString(text)
            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(
                boldSpan, startIndex, startIndex + startSpanText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this@setBoldPairText.text = spannableString
        } else {
            this@setBoldPairText.text = text
        }
    }

}

/**
 * Turns a transaction label into a localized one. Prefix phrases are matched with contains, in the
 * order written; the label with the phrase removed and trimmed is formatted into that phrase's
 * resource. Exact labels map to their own resource, and unknown labels are shown unchanged.
 * Example: "Withdraw to Bank A" shows the withdraw resource formatted with "Bank A".
 */
@SuppressLint("SetTextI18n")
fun TextView.setTransactionDescription(text: String) {
    try {
        when {
            text.contains("Bonus for event") -> {
                this.text = context?.getString(2132023210,
                    text.replace("Bonus for event", "").trim()
                )
            }
            text.contains("Commission from event") -> {
                this.text = context?.getString(2132023215,
                    text.replace("Commission from event", "").trim()
                )
            }
            text.contains("Donation from user") -> {
                this.text = context?.getString(2132023221,
                    text.replace("Donation from user", "").trim()
                )
            }
            text.contains("Refund for withdrawal request") -> {
                this.text = context?.getString(2132023233,
                    text.replace("Refund for withdrawal request", "").trim()
                )
            }
            // Must stay before the generic "Reward from" branch, which would otherwise also take
            // event rewards.
            text.contains("Reward from event") -> {
                this.text = context?.getString(2132023244,
                    text.replace("Reward from event", "").trim()
                )
            }
            // The four excluded labels are exact matches handled in the else branch below; any
            // other label containing "Reward from" is formatted with whatever remains.
            text.contains("Reward from") && text !in listOf("Reward from game PK", "Reward from game", "Reward from Lucky Money game", "Reward from referral") -> {
                this.text = context?.getString(2132023248,
                    text.replace("Reward from", "").trim()
                )
            }
            text.contains("Revenue from event") -> {
                this.text = context?.getString(2132023239,
                    text.replace("Revenue from event", "").trim()
                )
            }
            text.contains("Withdraw to") -> {
                this.text = context?.getString(2132023259,
                    text.replace("Withdraw to", "").trim()
                )
            }
            else -> {
                // Exact-match labels compare the whole string, case-sensitively, so a label with
                // extra spaces falls through to the raw text.
                this.text = when (text) {
                    "Transfer fee" -> context?.getString(2132023253)
                    "Top up game" -> context?.getString(2132023251)
                    "Revenue from Post" -> context?.getString(2132023238)
                    "Reward from game PK" -> context?.getString(2132023246)
                    "Commission from Membership" -> context?.getString(2132023216)
                    "Commission from Post" -> context?.getString(2132023217)
                    "Adjustment" -> context?.getString(2132023207)
                    "Commission from donation" -> context?.getString(2132023214)
                    "Reward from game" -> context?.getString(2132023245)
                    "Reward from Lucky Money game" -> context?.getString(2132023241)
                    "Payout to users" -> context?.getString(2132023228)
                    "Revenue from VIP pass" -> context?.getString(2132023240)
                    "Revoke reward from Subscramble campaign" -> context?.getString(2132023242)
                    "Convert TEVI to star" -> context?.getString(2132023219)
                    "User top up" -> context?.getString(2132023256)
                    "Lucky Money game" -> context?.getString(2132023224)
                    "Reward from referral" -> context?.getString(2132023247)
                    "Put back when reward is rejected" -> context?.getString(2132023230)
                    "Donate" -> context?.getString(2132023220)
                    "System deduction" -> context?.getString(2132023249)
                    "Revenue from channel subscriptions" -> context?.getString(2132023235)
                    "Put back because user cheated" -> context?.getString(2132023229)
                    else -> text
                }
            }
        }
    } catch (e: Exception) {
        // On any exception during formatting, the raw label is shown.
        this.text = text
    }
}

/**
 * Like setColoredSubstring, but takes an already resolved color int instead of a color resource.
 */
fun TextView.setColorIntSubstring(text: String, substring: String, color: Int) {
    try {
        val spannableString = SpannableString(text)
        val colorSpan = ForegroundColorSpan(color)
        val startIndex = text.indexOf(substring)
        val endIndex = startIndex + substring.length
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(spannableString)
        this.text = SpannedString(spannableBuilder)
    } catch (e: Exception) {
        this.text = text
        Environment2.factory.javaClass
    }
}

/**
 * true makes the view INVISIBLE, which keeps its space in layout; false and null both show it.
 */
fun View.setVisibleIfFalse(condition: Boolean?) {
    visibility = if (condition == true) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}

/**
 * The name callers give the helpers of ViewHelpers.kt (`ViewHelpers.setVisibleIfTrue(view, flag)` from Kotlin
 * and Java): each member hands on to the top-level function of the same job; the other names callers use
 * for one job (setVisible, bindVisible, hideInputKeyboard, ...) hand on to it too. A trailing `mask` is the
 * defaults mask that compiled callers pass: the values they pass with it are the defaults themselves.
 */
object ViewHelpers {
    /**
     * This and the next five members all map to setVisibleIfTrue: only true shows the view, and
     * anything else makes it GONE.
     */
    @JvmStatic fun setVisibleIfTrue(view: View, condition: Boolean?) = view.setVisibleIfTrue(condition)
    @JvmStatic fun setVisible(view: View, condition: Boolean?) = view.setVisibleIfTrue(condition)
    @JvmStatic fun setVisibleOrGone(view: View, condition: Boolean?) = view.setVisibleIfTrue(condition)
    @JvmStatic fun bindVisible(view: View, condition: Boolean?) = view.setVisibleIfTrue(condition)
    @JvmStatic fun bindVisibility(view: View, condition: Boolean?) = view.setVisibleIfTrue(condition)
    @JvmStatic fun setShown(view: View, condition: Boolean?) = view.setVisibleIfTrue(condition)
    /**
     * true hides the view with INVISIBLE, the reverse of the six members above.
     */
    @JvmStatic fun setVisibleIfFalse(view: View, condition: Boolean?) = view.setVisibleIfFalse(condition)
    // While loading, the form keeps its place but is not shown.
    @JvmStatic fun setLoading(view: View, loading: Boolean?) = view.setVisibleIfFalse(loading)

    @JvmStatic fun setColoredSubstring(view: AppCompatTextView, text: String, substring: String, @ColorRes color: Int) =
        view.setColoredSubstring(text, substring, color)
    @JvmStatic fun setBoldSubstring(view: AppCompatTextView, text: String, substring: String) = view.setBoldSubstring(text, substring)
    @JvmStatic fun setColorIntSubstring(view: TextView, text: String, substring: String, color: Int) =
        view.setColorIntSubstring(text, substring, color)
    /**
     * The two setHighlightedText overloads differ in target. This one takes a color int; the next
     * takes a nullable view, a typeface span and a color resource, and does nothing for a null
     * view.
     */
    @JvmStatic fun setHighlightedText(view: TextView, text: String, substring: String, color: Int) =
        view.setColorIntSubstring(text, substring, color)
    @JvmStatic fun setHighlightedText(view: AppCompatTextView?, text: String, substring: String, typefaceSpan: TeviTypefaceSpan?, @ColorRes colorRes: Int) {
        view?.setSpanSubstring(text, substring, typefaceSpan, colorRes)
    }
    @JvmStatic fun setTextWithHighlight(view: TextView, text: String, substring: String, color: Int) =
        view.setColorIntSubstring(text, substring, color)
    @JvmStatic fun setStyledText(view: TextView, text: String, substring: String, color: Int) =
        view.setColorIntSubstring(text, substring, color)
    @JvmStatic fun setColoredText(view: TextView, text: String, substring: String, color: Int) =
        view.setColorIntSubstring(text, substring, color)
    @JvmStatic fun setSpanSubstring(view: AppCompatTextView, text: String, substring: String, typefaceSpan: TeviTypefaceSpan?, @ColorRes colorRes: Int) =
        view.setSpanSubstring(text, substring, typefaceSpan, colorRes)
    @JvmStatic fun highlightText(view: AppCompatTextView, text: String, substring: String, typefaceSpan: TeviTypefaceSpan?, @ColorRes colorRes: Int) =
        view.setSpanSubstring(text, substring, typefaceSpan, colorRes)
    @JvmStatic fun applyStyledText(view: AppCompatTextView, text: String, substring: String, typefaceSpan: TeviTypefaceSpan?, @ColorRes colorRes: Int) =
        view.setSpanSubstring(text, substring, typefaceSpan, colorRes)

    /**
     * onClick returns Any? so that Java lambdas fit; its result is dropped inside the Unit
     * callback, and no typeface span is applied.
     */
    @JvmStatic @JvmOverloads
    fun setClickableSubstring(view: TextView, text: String, substring: String, @ColorRes color: Int, bold: Boolean?, onClick: () -> Any?, mask: Int = 0) =
        view.setClickableSubstring(text, substring, color, bold, null) { onClick() }
    @JvmStatic fun setClickableSubstring(view: TextView, text: String, substring: String, @ColorRes color: Int, bold: Boolean?, typefaceSpan: TeviTypefaceSpan?, onClick: () -> Any?) =
        view.setClickableSubstring(text, substring, color, bold, typefaceSpan) { onClick() }

    @JvmStatic fun hideKeyboard(view: View) = view.hideKeyboard()
    @JvmStatic fun showKeyboard(view: View) = view.showKeyboard()
    @JvmStatic fun focusAndShowKeyboard(view: View) = view.focusAndShowKeyboard()

    @JvmStatic fun loadImage(view: AppCompatImageView, imageURI: String?) = view.loadImage(imageURI)
    /**
     * bindRankingImage, below, uses the leaderboard fallback drawable rather than the ranking one.
     */
    @JvmStatic fun bindRankingAvatar(view: AppCompatImageView, rankings: List<RankingModel>?, index: Int) = view.loadRankingAvatar(rankings, index)
    @JvmStatic fun bindRankingImage(view: AppCompatImageView, rankings: List<RankingModel>?, index: Int) = view.loadLeaderboardAvatar(rankings, index)
    @JvmStatic fun setFlagByCountryCode(view: ShapeableImageView, countryCode: String?) = view.setFlagByCountryCode(countryCode)

    /**
     * Wraps a callback returning Any? into the Unit-returning one the extension expects; the
     * result is dropped.
     */
    @JvmStatic fun addTextWatcher(view: android.widget.EditText, onTextChanged: (Editable?) -> Any?) = view.addTextWatcher { onTextChanged(it) }

    @JvmStatic fun bindConversation(view: ChannelNameCommonView, model: LocalConversationsModel) = view.bindConversation(model)
    @JvmStatic @JvmOverloads
    fun bindChannelInform(view: ChannelNameCommonView, model: ChannelInformModel?, needHidePublicStatus: Boolean = false, mask: Int = 0) =
        view.bindChannelInform(model, needHidePublicStatus)
    @JvmStatic fun bindChannelPost(view: ChannelNameCommonView, model: ChannelPostModel?) = view.bindChannelPost(model)
    @JvmStatic @JvmOverloads
    fun bindSpace(view: ChannelNameCommonView, model: SpaceModel?, needHidePublicStatus: Boolean = false, fragmentManager: FragmentManager? = null, mask: Int = 0) =
        view.bindSpace(model, needHidePublicStatus, fragmentManager)

    @JvmStatic fun setEventButtonText(view: TeviButton, eventModel: EventModel?) = view.setEventButtonText(eventModel)
    @JvmStatic fun setPaymentDetail(view: AppCompatTextView, model: AvailableMethodModel) = view.setPaymentDetail(model)
    @JvmStatic fun setPaymentAccountName(view: AppCompatTextView, model: AvailableMethodModel?) = view.setPaymentAccountName(model)
    @JvmStatic fun setTransactionStatus(view: AppCompatTextView, status: String?) = view.setTransactionStatus(status)
    @JvmStatic fun setTransactionDescription(view: TextView, text: String) = view.setTransactionDescription(text)
    @JvmStatic fun setLevelTextColor(view: AppCompatTextView, level: Int) = view.setLevelTextColor(level)
    @JvmStatic fun setPermissionsText(view: AppCompatTextView, canWriteMessage: Boolean, canPostFile: Boolean, canSendVoiceChat: Boolean) =
        view.setPermissionsText(canWriteMessage, canPostFile, canSendVoiceChat)
    @JvmStatic fun setAnimatedCount(view: AppCompatTextView, count: Int) = view.setAnimatedCount(count)

    /**
     * Both Java callbacks are wrapped into Unit-returning lambdas; their results are dropped.
     */
    @JvmStatic fun bindMiniAppBar(binding: ImageCardBinding, onClickExitMiniApp: () -> Any?, onAction: (Any?) -> Any?) =
        binding.bindMiniAppBar({ onClickExitMiniApp() }, { onAction(it) })
    @JvmStatic fun updateMiniAppTitle(binding: ImageCardBinding) = binding.updateMiniAppTitle()

    @JvmStatic fun animateHide(view: View) = view.animateHide()
    @JvmStatic fun animateShow(view: View, setVisibility: Boolean) = view.animateShow(setVisibility)
    @JvmStatic fun animateFade(view: View, isShow: Boolean) = view.animateFade(isShow)
    @JvmStatic fun runAnimationThen(view: View, onAnimationComplete: () -> Any?) = view.runAnimationThen { onAnimationComplete() }
    /**
     * animatePress is a second name for runAnimationThen, with the same animation resource and the
     * same GONE-then-callback order.
     */
    @JvmStatic fun animatePress(view: View, onAnimationComplete: () -> Any?) = view.runAnimationThen { onAnimationComplete() }

    /**
     * Qualified with the package so the call reaches the top-level function instead of this
     * member, which would otherwise call itself.
     */
    @JvmStatic fun formatDuration(durationInSeconds: Long): String = app.callbacks.formatDuration(durationInSeconds)
    /**
     * Passes the value as its decimal string to AppUtils.formatNumberString.
     */
    @JvmStatic fun formatLong(value: Long): String = app.ui.helpers.AppUtils.formatNumberString(value.toString())
    /**
     * Package-qualified for the same reason as formatDuration; returns null when drawing fails.
     */
    @JvmStatic fun captureView(view: View): Bitmap? = app.callbacks.captureView(view)
    /**
     * Returns the RGB_565 capture taken while the listed ids are hidden; every id found is VISIBLE
     * afterwards.
     */
    @JvmStatic fun captureBitmap(view: ViewGroup, views: List<Int>): Bitmap = view.captureViewExcluding(views)
    // Both parts of the view's text become clickable; the tapped part is handed to onClick.
    @JvmStatic fun setClickableSubstring(view: AppCompatTextView, first: String, second: String, @ColorRes color: Int, bold: Boolean?, onClick: (String?) -> Unit) =
        view.setClickableText(view.text.toString(), first, second, color, { onClick(first) }, { onClick(second) })
}
