package adapters

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Outline
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drasavio.android.ui.webview.WebViewActivity
import com.drasavio.commoncomponents.model.SeatInfo
import com.drasavio.commoncomponents.settingLive.SettingSwitchItem
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import java.security.MessageDigest
import java.util.concurrent.Callable
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The project's binding adapters and view helpers, under the one name that the bindings and screens
 * of the top-level packages use: rounded corners from a dimension, images loaded with Glide, text from resources,
 * HTML or links, visibility, margins, switches, theme attributes, dimensions, web view intents and
 * the Room calls that the DAOs make through this name.
 */
object BindingAdapters {

    /** Time in milliseconds of the last accepted tap, so that a second tap within 500 ms is ignored. */
    @JvmField
    var sequence: Long = 0L

    /** [value] kept between [min] and [max]; [min] wins when the bounds cross. */
    @JvmStatic fun clampInt(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max else value

    // A live event that could not be joined (LiveEventHandler): the error message is shown on the
    // activity.
    @JvmStatic
    fun handleEventAction(event: com.drasavio.android.model.EventModel?, activity: app.base.BaseActivity, message: String?) {
        app.base.BaseActivity.showMessage(activity, message)
    }

    // ---- Rounded corners: (view, radius, top-left, top-right, bottom-left, bottom-right) ----

    /** Rounds the view's corners; a null corner takes the common [radius], a null radius leaves the view as it is. */
    @JvmStatic
    fun setCornerRadius(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) {
        val all = radius ?: 0f
        if (radius == null && topLeft == null && topRight == null && bottomLeft == null && bottomRight == null) return
        if (view is ShapeableImageView) {
            view.shapeAppearanceModel = view.shapeAppearanceModel.toBuilder()
                .setTopLeftCornerSize(topLeft ?: all)
                .setTopRightCornerSize(topRight ?: all)
                .setBottomLeftCornerSize(bottomLeft ?: all)
                .setBottomRightCornerSize(bottomRight ?: all)
                .build()
            return
        }
        val corner = maxOf(all, topLeft ?: 0f, topRight ?: 0f, bottomLeft ?: 0f, bottomRight ?: 0f)
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, corner)
            }
        }
        view.clipToOutline = true
    }

    @JvmStatic fun applySpacing(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun applyDimensions(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setDimensions(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun applyDimension(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setPadding(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setPaddings(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setViewPadding(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setSpacing(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setDrawables(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun bindDrawables(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setCompoundDrawables(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setCompoundDrawableSize(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setBackground(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun applyTints(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setMargins(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setMargin(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun applyMargins(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun bindBackground(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    /** The same rounding in the form whose last argument marks which of the three values are left out. */
    @JvmStatic fun applyCornerRadius(view: View, radius: Float?, topLeft: Float?, topRight: Float?, mask: Int) =
        setCornerRadius(view, radius, topLeft, topRight, null, null)

    @JvmStatic fun applyCorners(view: View, radius: Float?, topLeft: Float?, topRight: Float?, mask: Int) =
        setCornerRadius(view, radius, topLeft, topRight, null, null)

    @JvmStatic fun applySpacing(view: View, radius: Float?, topLeft: Float?, topRight: Float?, mask: Int) =
        setCornerRadius(view, radius, topLeft, topRight, null, null)

    /** Rounds an image's corners: [startRadius] on the start side, [endRadius] on the end side, [radius] elsewhere. */
    @JvmStatic @JvmOverloads
    fun setRoundedCorners(view: View, radius: Float? = null, startRadius: Float? = null, endRadius: Float? = null) {
        val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = (if (rtl) endRadius else startRadius) ?: radius
        val right = (if (rtl) startRadius else endRadius) ?: radius
        setCornerRadius(view, radius ?: 0f, left, right, left, right)
    }

    // ---- Margins ----

    /** Sets the given margins in pixels; a null leaves that margin as it is. */
    @JvmStatic fun setLayoutMargin(view: View, top: Float?, start: Float?, end: Float?, bottom: Float?, all: Float?) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        all?.let { params.setMargins(it.toInt(), it.toInt(), it.toInt(), it.toInt()) }
        top?.let { params.topMargin = it.toInt() }
        start?.let { params.marginStart = it.toInt() }
        end?.let { params.marginEnd = it.toInt() }
        bottom?.let { params.bottomMargin = it.toInt() }
        view.layoutParams = params
    }

    /** Sets the four margins in pixels. */
    @JvmStatic fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    /** Sets the start, top or end margin in pixels, each only where [mask] leaves it out (1 start, 2 top, 4 end, 8 bottom). */
    @JvmStatic fun updateMargins(view: View, start: Int, top: Int, mask: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (mask and 1 == 0) params.marginStart = start
        if (mask and 2 == 0) params.topMargin = top
        view.layoutParams = params
    }

    /**
     * Sets the top and end margins in pixels: the spacing of a chip in a wrapping row (SocialLinksRenderer's
     * link chips). [mask] is the callers' default-argument mask (9: start and bottom left as they are).
     */
    @JvmStatic fun applyItemLayout(view: View, top: Int, end: Int, mask: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = top
        params.marginEnd = end
        view.layoutParams = params
    }

    @JvmStatic fun setTopMargin(top: Int, view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = top
        view.layoutParams = params
    }

    /**
     * Lets the next page show beside the current one: the pager's list gets startPx and endPx of
     * padding without clipping, and pages are kept apart by the dimension marginRes.
     */
    @JvmStatic fun setPageMargin(viewPager: ViewPager2, startPx: Int, endPx: Int, marginRes: Int) {
        (viewPager.getChildAt(0) as? RecyclerView)?.apply {
            setPadding(startPx, paddingTop, endPx, paddingBottom)
            clipToPadding = false
        }
        viewPager.setPageTransformer(MarginPageTransformer(viewPager.resources.getDimensionPixelSize(marginRes)))
    }

    // ---- Images (Glide) ----

    /** Loads [model] (a URL, a Uri, a file or a path) into [view]; null or empty clears it. */
    @JvmStatic fun loadImage(view: ImageView, model: Any?) {
        if (model == null || (model is CharSequence && model.isEmpty())) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(model).into(view)
    }

    /** Loads the image at [size] by [size] pixels. */
    @JvmStatic fun loadImage(view: ImageView, model: Any?, size: Int) {
        if (model == null || (model is CharSequence && model.isEmpty())) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(model).override(size, size).into(view)
    }

    /** Loads [model] into [view] and hands the loaded bitmap to [onLoaded] (for its size). */
    @JvmStatic fun loadImage(view: ImageView, model: Any?, onLoaded: (Bitmap) -> Any?) {
        Glide.with(view).asBitmap().load(model).listener(object : com.bumptech.glide.request.RequestListener<Bitmap> {
            override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?,
                target: com.bumptech.glide.request.target.Target<Bitmap>, isFirstResource: Boolean): Boolean = false

            override fun onResourceReady(resource: Bitmap, model: Any,
                target: com.bumptech.glide.request.target.Target<Bitmap>?,
                dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
                onLoaded(resource)
                return false
            }
        }).into(view)
    }

    /** Loads [model] into [view] and hands the loaded drawable to [onLoaded], for example to read its size. */
    @JvmStatic fun loadImageWithCallback(view: ImageView, model: Any?, onLoaded: (android.graphics.drawable.Drawable) -> Unit) {
        Glide.with(view).load(model).listener(object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
            override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?,
                target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>, isFirstResource: Boolean): Boolean = false

            override fun onResourceReady(resource: android.graphics.drawable.Drawable, model: Any,
                target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?,
                dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
                onLoaded(resource)
                return false
            }
        }).into(view)
    }

    @JvmStatic fun setImageWithSize(view: ImageView, model: Any?, size: Int) = loadImage(view, model, size)

    @JvmStatic fun setImageUrl(view: ImageView, model: Any?) = loadImage(view, model)
    @JvmStatic fun bindImageUrl(view: ImageView, model: Any?) = loadImage(view, model)
    @JvmStatic fun loadImageUrl(view: ImageView, model: Any?) = loadImage(view, model)
    @JvmStatic fun loadImageUri(view: ImageView, model: Any?) = loadImage(view, model)
    @JvmStatic fun loadUri(view: ImageView, model: Any?) = loadImage(view, model)
    @JvmStatic fun loadImagePath(view: ImageView, model: Any?) = loadImage(view, model)
    @JvmStatic fun setImageFromUri(view: ImageView, model: Any?) = loadImage(view, model)
    @JvmStatic fun setImage(view: ImageView, model: Any?) = loadImage(view, model)
    @JvmStatic fun loadAvatar(view: ImageView, model: Any?) = loadImage(view, model)
    @JvmStatic fun loadBadge(view: ImageView, model: Any?) = loadImage(view, model)

    @JvmStatic fun setBitmap(view: ImageView, bitmap: Bitmap?) = view.setImageBitmap(bitmap)

    /** The image cropped to fill the view. */
    @JvmStatic fun loadImageCropped(view: ImageView, model: Any?) {
        if (model == null) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(model).centerCrop().into(view)
    }

    /** Loads the image with its corners rounded by [radius] pixels. */
    @JvmStatic fun loadImageWithPlaceholder(view: ImageView, model: Any?, radius: Float) {
        if (model == null) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(model).transform(RoundedCorners(maxOf(1, radius.toInt()))).into(view)
    }

    /** Loads the image blurred: shrunk by [sampling], then averaged over [radius] pixels (a hidden or sensitive image). */
    @JvmStatic fun loadImageWithSize(view: ImageView, model: Any?, radius: Int, sampling: Int) {
        if (model == null) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(model).transform(BlurTransformation(radius, sampling)).into(view)
    }

    @JvmStatic fun loadImageSized(view: ImageView, model: Any?, radius: Int, sampling: Int) =
        loadImageWithSize(view, model, radius, sampling)

    /** Shows the seat's avatar, or nothing for an empty seat; [selected] marks the view selected. */
    @JvmStatic fun setSeatImage(view: ImageView, seat: SeatInfo?, selected: Boolean) {
        loadImage(view, if (seat == null || seat.isEmpty) null else seat.avatar)
        view.isSelected = selected
    }

    @JvmStatic fun loadSeatAvatar(view: ImageView, seat: SeatInfo?, selected: Boolean) = setSeatImage(view, seat, selected)

    // ---- Text ----

    /** Sets the text from a string resource; a null or 0 id leaves the text as it is. */
    @JvmStatic fun setTextResource(view: TextView, resId: Int?) {
        if (resId != null && resId != 0) view.setText(resId)
    }

    @JvmStatic fun applyResource(view: TextView, resId: Int?) = setTextResource(view, resId)

    @JvmStatic fun applyTextRes(view: TextView, resId: Int?) = setTextResource(view, resId)

    @JvmStatic fun applyTextColor(view: TextView, color: Int) = view.setTextColor(color)

    /** Shows [text], or hides the view when it is null or blank. */
    @JvmStatic fun setOptionalText(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /** Shows HTML text; its links open on a tap. */
    @JvmStatic fun setHtmlText(view: TextView, html: String?) {
        view.text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic fun setHtmlText(view: TextView, html: String?, onLink: ((String) -> Unit)?, mask: Int) {
        setHtmlText(view, html)
        if (onLink != null) routeLinks(view, onLink)
    }

    /** Shows simple Markdown (bold, italic, links) as styled text. */
    @JvmStatic fun setMarkdownText(view: TextView, markdown: String?) {
        val html = (markdown ?: "")
            .replace(Regex("\\[([^\\]]+)]\\(([^)]+)\\)"), "<a href=\"$2\">$1</a>")
            .replace(Regex("\\*\\*(.+?)\\*\\*"), "<b>$1</b>")
            .replace(Regex("\\*(.+?)\\*"), "<i>$1</i>")
            .replace("\n", "<br>")
        setHtmlText(view, html)
    }

    /** Shows plain text with its web links made tappable; [onLink], when given, receives the tapped URL. */
    @JvmStatic fun setPlainText(view: TextView, text: String?, onLink: ((String) -> Unit)?) {
        view.text = text
        Linkify.addLinks(view, Linkify.WEB_URLS)
        if (onLink != null) routeLinks(view, onLink)
    }

    @JvmStatic fun setLinkText(view: TextView, text: String?, onLink: ((String) -> Unit)?) = setPlainText(view, text, onLink)

    private fun routeLinks(view: TextView, onLink: (String) -> Unit) {
        val spannable = SpannableString(view.text)
        for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onLink(span.url)
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = spannable
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Calls [action] with the input's text once it has stayed unchanged for [delayMillis]. */
    @JvmStatic fun bindDebounced(view: TextView, delayMillis: Long, scope: CoroutineScope, action: (String) -> Unit) {
        view.addTextChangedListener(object : TextWatcher {
            var job: Job? = null
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                job?.cancel()
                val text = s?.toString().orEmpty()
                job = scope.launch {
                    delay(delayMillis)
                    action(text)
                }
            }
        })
    }

    // ---- Visibility and states ----

    /** Shows the view when [visible] is true, else removes it from the layout. */
    @JvmStatic fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic fun setVisibleIfTrue(view: View, visible: Boolean?) = setVisible(view, visible)

    @JvmStatic fun setVisibleIfFalse(view: View, hidden: Boolean?) = setVisible(view, hidden != true)

    @JvmStatic fun setVisibleOrGone(view: View, visible: Boolean) = setVisible(view, visible)

    /** Shows the view when [visible] is true, else hides it and keeps its room in the layout. */
    @JvmStatic fun setVisibleOrInvisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic fun applyActive(view: View, active: Boolean?) {
        view.isActivated = active == true
    }

    @JvmStatic fun applyHighlight(view: View, highlighted: Boolean?) {
        view.isActivated = highlighted == true
    }

    @JvmStatic fun applySelected(view: View, selected: Boolean?) {
        view.isSelected = selected == true
    }

    @JvmStatic fun setItemEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** A radio row is checked by selecting it. */
    @JvmStatic fun setRadioChecked(view: View, checked: Boolean) {
        if (view is CompoundButton) view.isChecked = checked else view.isSelected = checked
    }

    // ---- Switches: a switch, or a setting row holding one ----

    private fun switchOf(view: View): CompoundButton? = when (view) {
        is CompoundButton -> view
        is SettingSwitchItem -> view.getSwitchView()
        else -> null
    }

    @JvmStatic fun setChecked(view: View, checked: Boolean?) {
        val button = switchOf(view)
        if (button == null) {
            view.isSelected = checked == true
        } else if (button.isChecked != (checked == true)) {
            button.isChecked = checked == true
        }
    }

    @JvmStatic fun setSwitchChecked(view: View, checked: Boolean?) = setChecked(view, checked)
    @JvmStatic fun setSwitchState(view: View, checked: Boolean?) = setChecked(view, checked)
    @JvmStatic fun bindChecked(view: View, checked: Boolean?) = setChecked(view, checked)

    @JvmStatic fun isChecked(view: View): Boolean = switchOf(view)?.isChecked ?: view.isSelected
    @JvmStatic fun getChecked(view: View): Boolean = isChecked(view)
    @JvmStatic fun getState(view: View): Boolean = isChecked(view)

    @JvmStatic fun setSwitchListener(view: View, listener: CompoundButton.OnCheckedChangeListener?) {
        switchOf(view)?.setOnCheckedChangeListener(listener)
    }

    @JvmStatic fun bindListener(view: View, listener: CompoundButton.OnCheckedChangeListener?) = setSwitchListener(view, listener)

    // ---- Tabs ----

    /** Lets the tabs scroll when they do not fit and centres them when they do. */
    @JvmStatic fun setupTabs(tabLayout: TabLayout) {
        tabLayout.tabMode = TabLayout.MODE_AUTO
        tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
    }

    @JvmStatic fun styleTabLayout(tabLayout: TabLayout) = setupTabs(tabLayout)

    // ---- Theme attributes and dimensions ----

    /** The current theme's value of [attr]. */
    @JvmStatic fun resolveAttribute(attr: Int, view: View): TypedValue = resolveAttribute(attr, view.context)

    @JvmStatic fun resolveAttribute(attr: Int, context: Context): TypedValue {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value
    }

    @JvmStatic fun resolveThemeAttribute(attr: Int, view: View): TypedValue = resolveAttribute(attr, view.context)
    @JvmStatic fun getAttributeValueOfCurrentTheme(attr: Int, view: View): TypedValue = resolveAttribute(attr, view.context)

    /** A dimension resource in pixels. */
    @JvmStatic fun getDimension(context: Context, resId: Int): Float = context.resources.getDimension(resId)
    @JvmStatic fun getDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun dimensionOf(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun resolveDimension(context: Context, resId: Int): Float = context.resources.getDimension(resId)
    @JvmStatic fun getFloatDimen(context: Context, resId: Int): Float = context.resources.getDimension(resId)
    @JvmStatic fun getPlaceholder(context: Context, resId: Int): Float = context.resources.getDimension(resId)

    /** A dimension resource in whole pixels. */
    @JvmStatic fun dimenPx(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)
    @JvmStatic fun getDimensionPx(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)
    @JvmStatic fun getDimenPx(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)
    @JvmStatic fun getDimensionPixelSize(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)
    @JvmStatic fun dimensionPixelSize(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    // ---- Intents ----

    /** Opens [url] in the app's web view under [title]. */
    @JvmStatic fun webViewIntent(context: Context, title: String?, url: String?): Intent =
        Intent(context, WebViewActivity::class.java).putExtra("title", title).putExtra("url", url)

    @JvmStatic fun buildWebViewIntent(context: Context, title: String?, url: String?): Intent = webViewIntent(context, title, url)

    /** Opens the app's web view. */
    @JvmStatic fun createIntent(context: Context): Intent = Intent(context, WebViewActivity::class.java)

    /** Opens this app's page in the system settings (to grant a permission). */
    @JvmStatic fun createAppSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    // ---- Room ----

    @JvmStatic suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, callable)

    @JvmStatic suspend fun <R> execute(db: RoomDatabase, signal: android.os.CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    @JvmStatic fun <R> createFlow(db: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tables, callable)

    @JvmStatic suspend fun <R> withTransaction(db: RoomDatabase, block: suspend () -> R): R = db.withTransaction(block)

    /** A future that completes with [deferred]'s result, and cancels it when itself is cancelled. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic fun <T> asListenableFuture(deferred: Deferred<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture { completer ->
            deferred.invokeOnCompletion { cause ->
                when (cause) {
                    null -> completer.set(deferred.getCompleted())
                    is CancellationException -> completer.setCancelled()
                    else -> completer.setException(cause)
                }
            }
            completer.addCancellationListener({ deferred.cancel() }, Runnable::run)
            "asListenableFuture"
        }

    /** Averages each pixel over a [radius] square after shrinking by [sampling]; Glide scales the result back up. */
    private class BlurTransformation(private val radius: Int, private val sampling: Int) : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val step = maxOf(1, sampling)
            val w = maxOf(1, toTransform.width / step)
            val h = maxOf(1, toTransform.height / step)
            val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
            val src = IntArray(w * h)
            small.getPixels(src, 0, w, 0, 0, w, h)
            val out = IntArray(w * h)
            val r = maxOf(0, radius / step)
            for (y in 0 until h) for (x in 0 until w) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                for (dy in -r..r) for (dx in -r..r) {
                    val px = (x + dx).coerceIn(0, w - 1)
                    val py = (y + dy).coerceIn(0, h - 1)
                    val c = src[py * w + px]
                    a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                out[y * w + x] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
            val result = small.copy(Bitmap.Config.ARGB_8888, true)
            result.setPixels(out, 0, w, 0, 0, w, h)
            return result
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("adapters.BindingAdapters.Blur($radius,$sampling)".toByteArray())
        }
    }

    /**
     * Opens the pre-check gate of an event the user can't enter as is (a pre-check event, or a
     * 422 restriction whose code is [reason]); the gate shows the event's restriction or its unlock
     * options.
     */
    @JvmStatic
    fun openEvent(event: com.drasavio.android.model.EventModel, context: Context, reason: String?) {
        context.startActivity(
            Intent(context, com.drasavio.android.ui.home.live.watchLive.PrecheckLiveActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("KEY_EVENT_MODEL", event)
            }
        )
    }
}
