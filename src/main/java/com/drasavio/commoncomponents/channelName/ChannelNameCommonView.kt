/*
 * Builds a channel name row from a profile layout inflated into this ConstraintLayout. During
 * construction it reads styled attributes to choose text appearances, subtitle visibility, badge
 * size and divider visibility, and it hides the avatar view. After that, public setters work
 * directly on binding and change single parts: the title text and its gradient, the badge image
 * from a drawable or a loaded URL, the "@" slug, the cover view that serves as spinner, and an
 * optional name tag. Because setTitleGradient measures the text already shown, the title should be
 * set before it is called.
 */
package com.drasavio.commoncomponents.channelName

import promo.dialog.ActionClickListener

import app.outline.AvatarViewStyleable

import media.camera.ImagePostPostRunnable

import app.binding.ProfileBaseBinding

import adapters.BindingAdapters

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

class ChannelNameCommonView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet
): ConstraintLayout(context, set, -1) {

    /**
     * Property initializers run in declaration order before the init block, so binding already
     * exists when init reads attributes.
     */
    val binding: ProfileBaseBinding =
        ProfileBaseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts at ZERO, then init replaces it with the pixel size of the chosen icon variant.
     */
    var iconSize: Int? = ZERO

    init {

        // The TypedArray has to be recycled after reading, so recycle sits in finally and runs
        // even if a step throws.
        context.theme.obtainStyledAttributes(set, AvatarViewStyleable.avatarImageViewAttrs, 0, 0).apply {
            try {
                // attribute 1: title style, attribute 0: subtitle style
                val indexTitle = getResourceId(1, -1)
                // getResourceId returns -1 when the attribute is unset, which selects the fallback
                // appearance below.
                val indexSubTitle = getResourceId(0, -1)

                if (indexSubTitle != -1) {
                    binding.roleText.setTextAppearance(indexSubTitle)
                } else {
                    binding.roleText.setTextAppearance(2132083002)
                }

                if (indexTitle != -1) {
                    binding.nameText.setTextAppearance(indexTitle)
                } else {
                    binding.nameText.setTextAppearance(2132083004)
                }


                // attribute 4: icon size variant, attribute 3: show subtitle
                val indexIcon = getInt(4, 0)
                val showIcon = getBoolean(3, false)

                // The flag read as showIcon drives roleText, the subtitle, and defaults to false,
                // so the subtitle stays hidden unless the attribute is set.
                binding.roleText.isVisible = showIcon
                binding.badgeImageView.apply {

                    // Variants 0 and 1 map to their own dimensions and every other value maps to
                    // the third; an unset attribute gives 0, so the first size is used.
                    iconSize = when (indexIcon) {
                        0 -> context.resources.getDimensionPixelSize(2131165457)
                        1 -> context.resources.getDimensionPixelSize(2131165473)
                        else -> context.resources.getDimensionPixelSize(2131165496)
                    }

                    try {
                        // Posting defers the runnable until after the current layout pass; any
                        // exception is printed rather than thrown.
                        binding.coverImageView.post(ImagePostPostRunnable(binding.coverImageView, indexIcon, context, 0))
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                    // The params are read, changed and assigned back so the badge relayouts as a
                    // square of iconSize pixels.
                    val params = layoutParams

                    try {
                        params.width = iconSize ?: 0
                        params.height = iconSize ?: 0
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                    layoutParams = params

                    // A minimum width keeps the badge from shrinking below iconSize.
                    minimumWidth = iconSize ?:0

                }
                // attribute 2: show dividers
                val isFirst = getBoolean(2, false)

                // One attribute controls both dividers together.
                binding.dividerTop.visibility = if (isFirst) View.VISIBLE else View.GONE
                binding.dividerBottom.visibility = if (isFirst) View.VISIBLE else View.GONE
                // The avatar starts hidden, and only setTitleGradient with canShow true reveals
                // it.
                binding.avatarImageView.visibility = View.GONE

            } finally {
                recycle()
            }
        }
    }

    /**
     * Returns an empty string instead of throwing if the text cannot be read.
     */
    fun getTitle(): String {

        return try {
            binding.nameText.text.toString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }

    }

    fun setTitle(title: String?) {
        binding.nameText.text = title
    }

    fun hideSpinner() {
        try {
            binding.coverImageView.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When canShow is true, the avatar is shown and the title paint gets a two-colour gradient
     * running from the origin to (text width, text size); with 200px of text at textSize 48, the
     * colours blend across that box. null positions spread the colours evenly, and CLAMP repeats
     * the end colours outside it.
     */
    fun setTitleGradient(canShow: Boolean, listener: (() -> Unit)) {
        val interactive = binding
        if (canShow) {
            interactive.avatarImageView.apply {
                visibility = View.VISIBLE
                setOnClickListener(ActionClickListener(listener, 4))
            }

            val view = interactive.nameText

            val paint = view.paint
            // The width is measured once here, so text set later keeps the old gradient span.
            val width = paint.measureText(view.text.toString())

            val textShader =
                LinearGradient(
                    .0f,
                    .0f,
                    width, view.textSize,
                    intArrayOf(
                        Color.parseColor("#190073"),
                        Color.parseColor("#4200c7"),
                    )
                    , null, Shader.TileMode.CLAMP
                )
            paint.shader = textShader
        } else {
            interactive.avatarImageView.visibility = View.GONE

            val view = interactive.nameText
            val paint = view.paint
            // Clearing the shader restores the plain text colour, and invalidate redraws it at
            // once.
            paint.shader = null
            view.invalidate()
        }
    }

    fun setTextAppearance(index: Int){
        binding.nameText.setTextAppearance(index)
    }

    /**
     * int is a drawable resource id, and setting one also makes the badge visible.
     */
    fun setVerifyTickLocal(int: Int){
        binding.badgeImageView.visibility = View.VISIBLE
        binding.badgeImageView.setImageResource(int)
    }

    fun setMemberBadge(isContain: Boolean) {
        binding.backImageView.visibility = if (isContain) View.VISIBLE else View.GONE
    }

    fun setVerifyTick(icon: String?) {

        val interactive = binding

        // Null or empty hides the badge without loading, so the previous image stays in the hidden
        // view.
        interactive.badgeImageView.isVisible =
            !icon.isNullOrEmpty()

        if (!icon.isNullOrEmpty()) {
            BindingAdapters.loadImage(interactive.badgeImageView, icon)
        }

    }

    /** Hide / show the verify badge; the channel edit screen's binding (SpaceDetailBindingImpl) picks one by whether the space is public. */
    fun hideVerifyTick() {
        binding.badgeImageView.isVisible = false
    }

    fun showVerifyTick() {
        binding.badgeImageView.isVisible = true
    }

    fun setOnClickVerifyTick(listener: () -> Unit) {
        binding.badgeImageView.setOnClickListener(ActionClickListener(listener, 3))
    }

    fun setSlug(name: String) {

        try {

            // An empty name leaves the old slug in place and never changes visibility, unlike
            // setSlugFromMessage.
            if (name.isNotEmpty()) {
                binding.roleText.text =
                    "@${name}"
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setSlugFromMessage(name: String) {

        try {
            // Empty names are not skipped here, so an empty name shows just "@", always visible
            // and white.
            binding.roleText.text = "@${name}"
            binding.roleText.visibility = View.VISIBLE
            binding.roleText.setTextColor(Color.WHITE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The spinner is coverImageView, the same view that gets the runnable posted in init.
     */
    fun showSpinner() {
        try {
            binding.coverImageView.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shows [tag] beside the name, hidden when empty; a tap on it runs [listener]. */
    fun setNameTag(tag: String?, listener: () -> Unit) {
        // If the inflated layout has no nameTagText view, nothing happens; the click listener is
        // set even while the tag is hidden.
        binding.nameTagText?.let {
            it.text = tag
            it.isVisible = !tag.isNullOrEmpty()
            it.setOnClickListener { listener() }
        }
    }

    companion object{
        /**
         * Gives iconSize its starting value before init assigns the real size.
         */
        const val ZERO = 0
    }

}
