/*
 * Shows an NFC document-reading instruction. `init` inflates a card or passport layout into this
 * `ConstraintLayout` and fills its document, phone and NFC icon images through the core icon
 * handler. `startAnimation` builds an `AnimationController` from a `Config` snapshot of the views
 * and the view size. Until the view has a non-zero size, the requested state is kept in
 * `pendingState` and replayed from `onLayout`. `stopAnimation` and detaching cancel the
 * controller, drop any pending state and move the views back to their laid-out positions with the
 * initial icon.
 */
package com.ixrevan.sns.core.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.internal.core.common.SNSCoreProvider
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState

class SNSMrtdInstructionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Chooses the layout and document image in `init`: `Card` uses the ID card layout, `Other` the
     * passport layout.
     */
    enum class Type {
        Card,
        Other
    }

    /**
     * Passed unchanged through `startAnimation` to the controller's `setAnimationState`.
     */
    enum class State {
        INITIAL,
        PROGRESS,
        SUCCESS
    }

    /**
     * Null until `init` runs. While it is null, `config` returns null, so animations stay pending.
     */
    private var type: Type? = null

    /**
     * Each lookup runs once, on first access, and its result is kept, so it sees only views
     * inflated by that moment. Results are nullable, hence the safe calls below.
     */
    private val phoneDelegate = lazy {
        findViewById<ImageView>(R.id.sns_phone)
    }

    private val phoneContainerDelegate = lazy {
        findViewById<Group>(R.id.sns_phone_container)
    }

    private val iconDelegate = lazy {
        findViewById<ImageView>(R.id.sns_icon)
    }

    private val documentDelegate = lazy {
        findViewById<ImageView>(R.id.sns_document)
    }

    private val document by documentDelegate

    private val icon by iconDelegate

    private val phone by phoneDelegate

    private val phoneContainer by phoneContainerDelegate

    /**
     * Kept so `resetAnimationState` and `Config` can restore the plain NFC icon after the success
     * image was shown.
     */
    private var iconDrawable: Drawable? = null

    private var iconSuccessDrawable: Drawable? = null

    /**
     * Created by `startAnimation` on first use and reused for later states until `stopAnimation`
     * clears it.
     */
    private var animationController: AnimationController? = null

    /**
     * Last state requested before the view could animate. `onLayout` retries it, and a successful
     * start or `stopAnimation` clears it.
     */
    private var pendingState: State? = null

    init {
        // Show a preview layout in the layout editor.
        if (isInEditMode) {
            init(type = Type.Other)
        }
    }

    fun init(type: Type) {
        // A repeat call with the same type returns here, so that layout is not inflated a second
        // time.
        if (this.type == type) return
        this.type = type

        val inflater = LayoutInflater.from(context)
        // With `attachToRoot` true, the inflated children become children of this view, so the
        // `findViewById` lookups find them.
        inflater.inflate(
            when (type) {
                Type.Card -> R.layout.sns_layout_mrtd_instructions_id_card
                Type.Other -> R.layout.sns_layout_mrtd_instructions_passport
            },
            this,
            true
        )

        document?.setImageDrawable(
            SNSCoreProvider.instance.iconHandler.onResolveIcon(
                context,
                when (type) {
                    Type.Card -> SNSIconHandler.SNSCommonIcons.MRTD_IDCARD.imageName
                    Type.Other -> SNSIconHandler.SNSCommonIcons.MRTD_PASSPORT.imageName
                }
            )
        )

        phone?.setImageDrawable(
            SNSCoreProvider.instance.iconHandler.onResolveIcon(
                context,
                SNSIconHandler.SNSCommonIcons.MRTD_PHONE.imageName
            )
        )

        // The NFC icon is set and put in the `INIT` step state only when the handler resolves a
        // drawable. The result, possibly null, is stored either way.
        iconDrawable = SNSCoreProvider.instance.iconHandler.onResolveIcon(
            context,
            SNSIconHandler.SNSCommonIcons.MRTD_NFC.imageName
        )?.also { icon?.setImageDrawable(it) }?.also { icon?.setSnsStepState(SNSStepState.INIT) }

        iconSuccessDrawable = SNSCoreProvider.instance.iconHandler.onResolveIcon(
            context,
            SNSIconHandler.SNSCommonIcons.MRTD_NFC_SUCCESS.imageName
        )
    }

    private val config: Config?
        get() {
            // Every view is looked up before any of them is checked.
            val type = this.type
            val phone = this.phone
            val phoneContainer = this.phoneContainer
            val icon = this.icon
            val document = this.document
            // A zero width or height means no layout pass yet, which `startAnimation` treats as
            // not ready and defers.
            if (type == null || phone == null || phoneContainer == null || icon == null || document == null ||
                width == 0 || height == 0
            ) return null
            return Config(
                type,
                phone,
                icon,
                document,
                width,
                height,
                iconDrawable,
                iconSuccessDrawable
            )
        }

    /**
     * Undoes the translations the move animators leave behind and restores the default icon and
     * step state. Alpha is not touched here.
     */
    private fun resetAnimationState() {
        icon?.let {
            it.setImageDrawable(iconDrawable)
            it.setSnsStepState(SNSStepState.INIT)
            it.translationX = 0f
            it.translationY = 0f
        }
        phone?.let {
            it.translationX = 0f
            it.translationY = 0f
        }
        document?.let {
            it.translationX = 0f
            it.translationY = 0f
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels running animators before the view leaves the window.
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Each layout pass retries a deferred state. Once `config` is available, `startAnimation`
        // clears `pendingState`, so later passes do nothing.
        pendingState?.also { startAnimation(it) }
    }

    fun startAnimation(state: State) {
        // An existing controller is kept, even if the size has changed since its `Config` was
        // built.
        animationController = animationController ?: config?.let {
            AnimationController(
                config = it
            )
        }
        // Not laid out yet: remember the state and start it from onLayout.
        if (animationController == null) {
            pendingState = state
            return
        }

        pendingState = null

        // Example: `startAnimation(SUCCESS)` before the first layout stores `SUCCESS`. After
        // `onLayout` with width 1080 and height 600, the controller is built and receives
        // `SUCCESS`.
        animationController?.setAnimationState(state)
    }

    fun stopAnimation() {
        animationController?.cancel()
        animationController = null
        pendingState = null
        resetAnimationState()
    }
}
