/*
 * Builds a configurable top bar from a base layout plus, optionally, one extra layout chosen by
 * attribute. The constructor reads the styled attributes, runs applyHeaderMode to choose which
 * base views are visible, then runs inflateLayoutVariant to inflate the variant layout and cache
 * its panels in nullable fields, hiding base views the variant replaces. The child count at the
 * end of construction is kept so onFinishInflate can move XML-declared children into a container.
 * The public setters and click hooks act through the cached panels and do nothing when the
 * matching variant was not inflated, because every lookup goes through a null-safe call.
 */
package com.drasavio.ds.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import app.ui.styles.StyleableIds

/**
 * App bar with left/right icon buttons, a title and a subtitle. The header mode attribute picks
 * which of them are shown, the layout variant attribute inflates an extra action layout on top.
 * Child views declared in XML are moved into the custom right container (or the variant's container).
 */
class DsAppBar(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    /**
     * Integer codes for both the headerMode and layoutVariant attributes. inflateLayoutVariant
     * matches these names, while applyHeaderMode matches MODE_DEFAULT by name and its other cases
     * as the literal numbers 1 to 5, so the same number selects a visibility set in one method and
     * a layout in the other.
     */
    companion object {
        const val MODE_DEFAULT = 0

        const val MODE_HOME = 1
        const val MODE_DM = 2
        const val MODE_MY_CHANNEL = 3
        const val MODE_BACK_BALANCE = 4
        const val MODE_CLOSE = 5
        const val MODE_CLOSE_BALANCE = 6
        const val MODE_CHAT_DETAIL = 7
        const val MODE_DETAIL_CHANNEL = 8

        const val MODE_BACK_BALANCE_RIGHT = 9

        const val MODE_DETAIL_CHANNEL_MANAGER = 10
    }

    /**
     * Base views are found once in init from ds_app_bar and are non-null from then on.
     */
    private val rightButton: MaterialButton
    private val titleView: TextView
    private val subtitleView: TextView
    private val compactTitleView: TextView
    private val actionContainer: LinearLayout
    /**
     * Variant panels stay null unless inflateLayoutVariant inflated their layout; each public hook
     * reaches them with ?. so calling a hook for another variant does nothing.
     */
    private var dmTitle: TextView? = null
    private var dmLeftPanel: View? = null
    private var dmRightPanel: View? = null
    private var homePanel: View? = null
    private var homeActionsPanel: View? = null
    private var backBalancePanel: View? = null
    private var backBalanceBackPanel: View? = null
    private var backBalanceRightPanel: View? = null
    private var backBalanceRightHeader: View? = null
    private var closePanel: View? = null
    private var closeBalancePanel: View? = null
    private var closeBalanceClosePanel: View? = null
    private var chatDetailPanel: View? = null
    private var chatDetailMore: View? = null
    /**
     * One of the host candidates onFinishInflate checks, after detailChannelContainer and before
     * customRightContainer.
     */
    private var chatDetailContainer: FrameLayout? = null
    private var detailChannelPanel: View? = null
    private var detailChannelShare: View? = null
    private var detailChannelMore: View? = null
    /**
     * Filled by both the detail channel and detail channel manager variants, since both layouts
     * are read with the same ids.
     */
    private var detailChannelContainer: FrameLayout? = null
    private var myChannelPanel: View? = null
    private var myChannelActionsPanel: View? = null
    private val customRightContainer: FrameLayout
    private val leftButton: MaterialButton

    /**
     * Number of children after the base and variant layouts are inflated; anything at a higher
     * index when onFinishInflate runs came from the XML body of this view.
     */
    private val initialChildCount: Int

    init {
        // Padding is set before any inflation, so the MODE_CLOSE variant can later override only
        // the vertical part.
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_lg)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.app_bar_padding_vertical)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // With clipping off, children may draw outside their bounds and into the padding area.
        clipChildren = false
        clipToPadding = false

        // attachToRoot true adds the layout's views directly to this FrameLayout, so the
        // findViewById calls below resolve at once.
        LayoutInflater.from(context).inflate(R.layout.ds_app_bar, this, true)

        leftButton = findViewById(R.id.vg_left)
        rightButton = findViewById(R.id.vg_right)
        titleView = findViewById(R.id.vg_title)
        subtitleView = findViewById(R.id.vg_subtitle)
        compactTitleView = findViewById(R.id.vg_title_compact)
        actionContainer = findViewById(R.id.vg_action_container)
        customRightContainer = findViewById(R.id.vg_custom_right_container)

        // attrs may be null; each attribute then falls back to its default, giving MODE_DEFAULT
        // for both mode and variant.
        val sa = context.obtainStyledAttributes(attrs, StyleableIds.pageAttrs)
        try {
            val mode = sa.getInt(
                R.styleable.ds_appBar_headerMode,
                MODE_DEFAULT,
            )
            val layoutVariant = sa.getInt(R.styleable.ds_appBar_layoutVariant, MODE_DEFAULT)
            val title = sa.getString(R.styleable.ds_appBar_title)
            val subtitle = sa.getString(R.styleable.ds_appBar_subtitle)
            val leftIcon = sa.getDrawable(R.styleable.ds_appBar_leftIcon)
            val rightIcon = sa.getDrawable(R.styleable.ds_appBar_rightIcon)
            val iconStyle = sa.getInt(
                R.styleable.ds_appBar_iconStyle,
                0,
            )

            // Order matters here. Header mode runs first so that a variant which hides the left,
            // right or action views overrides the mode's visibility. The variant must also run
            // before the title block so that dmTitle exists when it is filled.
            applyHeaderMode(mode)
            inflateLayoutVariant(layoutVariant)

            // A missing title attribute leaves the layout's text in place; when given, the same
            // text goes to the main title, the compact title and, with the DM variant, the DM
            // title.
            title?.let {
                titleView.text = it
                compactTitleView.text = it
                dmTitle?.text = it
            }

            subtitle?.let {
                subtitleView.text = it
                // An empty subtitle hides the view; with no attribute at all, its visibility stays
                // as the layout defines it.
                subtitleView.isVisible = it.isNotEmpty()
            }

            // Icons replace the layout's icons only when the attribute is given.
            leftIcon?.let { leftButton.icon = it }
            rightIcon?.let { rightButton.icon = it }

            // Highlighted right button
            if (iconStyle == 1) {
                // Both the background tint and the icon tint come from color resources; any other
                // iconStyle keeps the button's themed colors.
                rightButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.interactive_accent),
                )
                rightButton.iconTint = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.onAccent),
                )
            }
        } finally {
            // Recycling in finally returns the TypedArray even when applying a mode throws, for
            // example from the layout-params casts in applyHeaderMode.
            sa.recycle()
        }

        // Taken last, after every inflation in init, so the index boundary covers both base and
        // variant views.
        initialChildCount = childCount
    }

    /**
     * Inflates at most one variant layout into this view and caches its panels; for 0 and unlisted
     * values nothing is added. Every variant except DM, HOME and MY_CHANNEL hides the base left
     * and right buttons, and the chat detail and both detail channel variants also hide the action
     * container, so the variant's own views take their place.
     */
    private fun inflateLayoutVariant(variant: Int) {
        val actionContainer = this.actionContainer
        val rightButton = this.rightButton
        val leftButton = this.leftButton
        when (variant) {
            MODE_DM -> {
                // Each branch inflates with attachToRoot true, adding the variant views as later
                // children of this FrameLayout on top of the base layout, then resolves ids across
                // the whole tree.
                LayoutInflater.from(context).inflate(R.layout.ds_app_bar_action_containers_dm, this, true)
                dmLeftPanel = findViewById(R.id.vg_dm_left_panel)
                dmRightPanel = findViewById(R.id.vg_dm_right_panel)
                // Looked up here so that init can copy the title attribute into it afterwards.
                dmTitle = findViewById(R.id.vg_dm_title)
            }

            MODE_HOME -> {
                LayoutInflater.from(context).inflate(R.layout.ds_app_bar_action_containers_home, this, true)
                homePanel = findViewById(R.id.vg_home_panel)
                homeActionsPanel = findViewById(R.id.vg_home_actions_right)
            }

            MODE_MY_CHANNEL -> {
                LayoutInflater.from(context).inflate(R.layout.ds_app_bar_action_containers_my_channel, this, true)
                myChannelPanel = findViewById(R.id.vg_my_channel_panel)
                myChannelActionsPanel = findViewById(R.id.vg_my_channel_actions_right)
            }

            MODE_BACK_BALANCE -> {
                LayoutInflater.from(context).inflate(R.layout.ds_app_bar_action_containers_back_balance, this, true)
                backBalanceBackPanel = findViewById(R.id.vg_back_balance_back_panel)
                backBalancePanel = findViewById(R.id.vg_back_balance_panel)
                leftButton.visibility = View.GONE
                rightButton.visibility = View.GONE
            }

            MODE_BACK_BALANCE_RIGHT -> {
                LayoutInflater.from(context).inflate(R.layout.ds_app_bar_action_containers_back_balance_right, this, true)
                backBalanceRightHeader = findViewById(R.id.vg_back_balance_right_back_header)
                backBalanceRightPanel = findViewById(R.id.vg_back_balance_right_panel)
                leftButton.visibility = View.GONE
                rightButton.visibility = View.GONE
            }

            MODE_CLOSE -> {
                LayoutInflater.from(context).inflate(R.layout.ds_app_bar_action_containers_close, this, true)
                closePanel = findViewById(R.id.vg_close_panel)
                leftButton.visibility = View.GONE
                rightButton.visibility = View.GONE
                // Replaces the vertical padding from init with spacing_md on both top and bottom
                // while keeping the horizontal padding.
                val top = resources.getDimensionPixelSize(R.dimen.spacing_md)
                setPadding(paddingLeft, top, paddingRight, top)
            }

            MODE_CLOSE_BALANCE -> {
                LayoutInflater.from(context).inflate(R.layout.ds_app_bar_action_containers_close_balance, this, true)
                closeBalancePanel = findViewById(R.id.vg_close_balance_panel)
                closeBalanceClosePanel = findViewById(R.id.vg_close_balance_close_panel)
                leftButton.visibility = View.GONE
                rightButton.visibility = View.GONE
            }

            MODE_CHAT_DETAIL -> {
                LayoutInflater.from(context).inflate(R.layout.ds_app_bar_action_containers_chat_detail, this, true)
                chatDetailPanel = findViewById(R.id.vg_chat_detail_panel)
                chatDetailMore = findViewById(R.id.vg_chat_detail_more)
                chatDetailContainer = findViewById(R.id.vg_chat_detail_container)
                leftButton.visibility = View.GONE
                rightButton.visibility = View.GONE
                actionContainer.visibility = View.GONE
            }

            MODE_DETAIL_CHANNEL -> {
                LayoutInflater.from(context).inflate(R.layout.ds_app_bar_action_containers_detail_channel, this, true)
                detailChannelPanel = findViewById(R.id.vg_detail_channel_panel)
                detailChannelShare = findViewById(R.id.vg_detail_channel_share)
                detailChannelMore = findViewById(R.id.vg_detail_channel_more)
                detailChannelContainer = findViewById(R.id.vg_detail_channel_container)
                leftButton.visibility = View.GONE
                rightButton.visibility = View.GONE
                actionContainer.visibility = View.GONE
            }

            // Uses the same ids as MODE_DETAIL_CHANNEL, so the same fields and hooks serve both
            // layouts.
            MODE_DETAIL_CHANNEL_MANAGER -> {
                LayoutInflater.from(context).inflate(R.layout.ds_app_bar_action_containers_detail_channel_manager, this, true)
                detailChannelPanel = findViewById(R.id.vg_detail_channel_panel)
                detailChannelShare = findViewById(R.id.vg_detail_channel_share)
                detailChannelMore = findViewById(R.id.vg_detail_channel_more)
                detailChannelContainer = findViewById(R.id.vg_detail_channel_container)
                leftButton.visibility = View.GONE
                rightButton.visibility = View.GONE
                actionContainer.visibility = View.GONE
            }

            else -> Unit
        }
    }

    /**
     * Sets the visibility of the left and right buttons, the action container and the compact
     * title for header modes 0 to 5; any other value changes nothing and leaves the layout's
     * defaults. The casts assume the action container carries FrameLayout layout params, and they
     * throw otherwise.
     */
    private fun applyHeaderMode(mode: Int) {
        val compactTitleView = this.compactTitleView
        val rightButton = this.rightButton
        val leftButton = this.leftButton
        val actionContainer = this.actionContainer

        when (mode) {
            MODE_DEFAULT -> {
                // Both buttons and centered actions, with the compact title hidden.
                leftButton.isVisible = true
                rightButton.isVisible = true
                actionContainer.isVisible = true
                compactTitleView.isVisible = false
                (actionContainer.layoutParams as LayoutParams).gravity = Gravity.CENTER
            }

            // Right button only, centered actions
            3 -> {
                leftButton.isVisible = false
                rightButton.isVisible = true
                actionContainer.isVisible = true
                compactTitleView.isVisible = false
                (actionContainer.layoutParams as LayoutParams).gravity = Gravity.CENTER
            }

            // Both buttons, actions start-aligned after the left button
            1 -> {
                leftButton.isVisible = true
                rightButton.isVisible = true
                actionContainer.isVisible = true
                compactTitleView.isVisible = false
                (actionContainer.layoutParams as LayoutParams).gravity = Gravity.START or Gravity.CENTER_VERTICAL
                // The start margin is the sum of two spacing dimens, e.g. 12 px plus 8 px gives 20
                // px, so the start-aligned actions are offset from the bar's edge.
                val marginStart = resources.getDimensionPixelSize(R.dimen.spacing_md) +
                    resources.getDimensionPixelSize(R.dimen.spacing_sm)
                (actionContainer.layoutParams as MarginLayoutParams).marginStart = marginStart
                // Aligns the container's own children to the start as well, not only the container
                // within this view.
                actionContainer.gravity = Gravity.START
            }

            // Right button with the compact title
            5 -> {
                // The only mode that shows the compact title; the action container is hidden in
                // its place.
                leftButton.isVisible = false
                rightButton.isVisible = true
                actionContainer.isVisible = false
                compactTitleView.isVisible = true
            }

            // Everything hidden
            2 -> {
                // Hides all four views this method controls, leaving only views it does not touch,
                // such as any variant layout.
                leftButton.isVisible = false
                rightButton.isVisible = false
                actionContainer.isVisible = false
                compactTitleView.isVisible = false
            }

            // Left button only, centered actions
            4 -> {
                leftButton.isVisible = true
                rightButton.isVisible = false
                actionContainer.isVisible = true
                compactTitleView.isVisible = false
                (actionContainer.layoutParams as LayoutParams).gravity = Gravity.CENTER
            }
        }
    }

    /**
     * Runs after the XML children of this view are added, which happens after the constructor, so
     * initialChildCount separates them from the inflated views. Example: if init left 4 children
     * and the XML declares 2, the children at indices 4 and 5 are moved.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount <= initialChildCount) return
        // Collected into a list before any removal, because removing a child shifts the indices of
        // later children.
        val extras = (initialChildCount until childCount).map { getChildAt(it) }
        // The first non-null container wins: detail channel container, then chat detail container,
        // then customRightContainer.
        val host = detailChannelContainer ?: chatDetailContainer ?: customRightContainer
        // Only the detail channel container is emptied first, so its inflated content is replaced
        // by the XML children; the chat detail and custom right containers keep theirs and get the
        // children appended.
        if (host === detailChannelContainer) {
            host.removeAllViews()
        }
        extras.forEach { child ->
            removeView(child)
            host.addView(child)
        }
    }

    /**
     * Exposes the base container; when a variant container exists, the XML children were moved
     * there instead.
     */
    val customRight: FrameLayout get() = customRightContainer

    val btnLeft: MaterialButton get() = leftButton
    val btnRight: MaterialButton get() = rightButton
    val tvTitle: TextView get() = titleView
    val tvSubtitle: TextView get() = subtitleView
    val tvTitleCompact: TextView get() = compactTitleView

    /**
     * Null unless the chat detail variant was inflated.
     */
    val chatDetailMoreView: View? get() = chatDetailMore
    val detailChannelMoreView: View? get() = detailChannelMore

    fun setOnLeftClick(listener: OnClickListener) {
        leftButton.setOnClickListener(listener)
    }

    fun setOnRightClick(listener: OnClickListener) {
        rightButton.setOnClickListener(listener)
    }

    /**
     * Each hook finds its target by id inside one cached panel; if the panel or the id is absent,
     * the listener is dropped without error. Panels are set during construction, so the outcome
     * does not depend on when these are called afterwards.
     */
    fun setOnDmLeftClick(listener: OnClickListener) {
        dmLeftPanel?.findViewById<View>(R.id.vg_home_back_left)?.setOnClickListener(listener)
    }

    fun setOnDmRightClick(listener: OnClickListener) {
        dmRightPanel?.findViewById<View>(R.id.vg_home_back_left)?.setOnClickListener(listener)
    }

    fun setOnMenuClick(listener: OnClickListener) {
        homePanel?.findViewById<View>(R.id.vg_home_menu)?.setOnClickListener(listener)
    }

    fun setOnStarBalanceClick(listener: OnClickListener) {
        homePanel?.findViewById<View>(R.id.vg_home_star_balance)?.setOnClickListener(listener)
    }

    fun setOnMyChannelMenuClick(listener: OnClickListener) {
        myChannelPanel?.findViewById<View>(R.id.vg_home_menu)?.setOnClickListener(listener)
    }

    fun setOnMyChannelStarBalanceClick(listener: OnClickListener) {
        myChannelPanel?.findViewById<View>(R.id.vg_home_star_balance)?.setOnClickListener(listener)
    }

    fun setOnMyChannelQrClick(listener: OnClickListener) {
        myChannelActionsPanel?.findViewById<View>(R.id.vg_home_back_left)?.setOnClickListener(listener)
    }

    fun setOnMyChannelShareClick(listener: OnClickListener) {
        myChannelActionsPanel?.findViewById<View>(R.id.vg_my_channel_share)?.setOnClickListener(listener)
    }

    fun setOnMyChannelMoreClick(listener: OnClickListener) {
        myChannelActionsPanel?.findViewById<View>(R.id.vg_my_channel_more)?.setOnClickListener(listener)
    }

    fun setOnNotificationClick(listener: OnClickListener) {
        homeActionsPanel?.findViewById<View>(R.id.vg_my_channel_share)?.setOnClickListener(listener)
    }

    fun setOnSearchClick(listener: OnClickListener) {
        homeActionsPanel?.findViewById<View>(R.id.vg_my_channel_more)?.setOnClickListener(listener)
    }

    fun setOnPremiumClick(listener: OnClickListener) {
        homeActionsPanel?.findViewById<View>(R.id.vg_home_back_left)?.setOnClickListener(listener)
    }

    fun setOnBackBalanceBackClick(listener: OnClickListener) {
        backBalanceBackPanel?.findViewById<View>(R.id.vg_home_back_left)?.setOnClickListener(listener)
    }

    fun setOnBackBalanceClick(listener: OnClickListener) {
        backBalancePanel?.findViewById<View>(R.id.vg_home_star_balance)?.setOnClickListener(listener)
    }

    fun setOnBackBalancePlusClick(listener: OnClickListener) {
        backBalancePanel?.findViewById<View>(R.id.vg_home_notification)?.setOnClickListener(listener)
    }

    fun setOnBackBalanceRightBackClick(listener: OnClickListener) {
        backBalanceRightHeader?.findViewById<View>(R.id.vg_home_back_left)?.setOnClickListener(listener)
    }

    fun setOnBackBalanceRightClick(listener: OnClickListener) {
        backBalanceRightPanel?.findViewById<View>(R.id.vg_home_star_balance)?.setOnClickListener(listener)
    }

    fun setOnBackBalanceRightPlusClick(listener: OnClickListener) {
        backBalanceRightPanel?.findViewById<View>(R.id.vg_home_notification)?.setOnClickListener(listener)
    }

    fun setOnCloseClick(listener: OnClickListener) {
        closePanel?.findViewById<View>(R.id.vg_home_back_left)?.setOnClickListener(listener)
    }

    fun setOnCloseBalanceBalanceClick(listener: OnClickListener) {
        closeBalancePanel?.findViewById<View>(R.id.vg_home_star_balance)?.setOnClickListener(listener)
    }

    fun setOnCloseBalanceCloseClick(listener: OnClickListener) {
        closeBalanceClosePanel?.findViewById<View>(R.id.vg_home_back_left)?.setOnClickListener(listener)
    }

    fun setOnCloseBalancePlusClick(listener: OnClickListener) {
        closeBalancePanel?.findViewById<View>(R.id.vg_home_notification)?.setOnClickListener(listener)
    }

    fun setOnChatDetailBackClick(listener: OnClickListener) {
        chatDetailPanel?.findViewById<View>(R.id.vg_home_back_left)?.setOnClickListener(listener)
    }

    fun setOnChatDetailMoreClick(listener: OnClickListener) {
        chatDetailMore?.findViewById<View>(R.id.vg_home_back_left)?.setOnClickListener(listener)
    }

    fun setOnDetailChannelBackClick(listener: OnClickListener) {
        detailChannelPanel?.findViewById<View>(R.id.vg_home_back_left)?.setOnClickListener(listener)
    }

    fun setOnDetailChannelShareClick(listener: OnClickListener) {
        detailChannelShare?.findViewById<View>(R.id.vg_home_back_left)?.setOnClickListener(listener)
    }

    fun setOnDetailChannelMoreClick(listener: OnClickListener) {
        detailChannelMore?.findViewById<View>(R.id.vg_home_back_left)?.setOnClickListener(listener)
    }

    /**
     * Takes the container's first child. After onFinishInflate, this is the first XML child moved
     * into the cleared detail channel container; with no XML children it is the layout's own first
     * child, and an empty container makes this do nothing.
     */
    fun setOnDetailChannelStarBalanceClick(listener: OnClickListener) {
        detailChannelContainer?.getChildAt(0)?.setOnClickListener(listener)
    }

    fun setOnDetailChannelStarBalancePlusClick(listener: OnClickListener) {
        detailChannelContainer?.findViewById<View>(R.id.vg_home_notification)?.setOnClickListener(listener)
    }

    /**
     * Unlike the title property, this reaches only the DM title.
     */
    fun setDmTitle(text: CharSequence?) {
        dmTitle?.text = text
    }

    /**
     * Balance texts are looked up by the same id in different panels, so each setter writes only
     * to its own variant's panel.
     */
    fun setHomeStarBalance(text: CharSequence?) {
        homePanel?.findViewById<TextView>(R.id.vg_home_balance_text)?.text = text
    }

    fun setBackBalanceAmount(text: CharSequence?) {
        backBalancePanel?.findViewById<TextView>(R.id.vg_home_balance_text)?.text = text
    }

    fun setBackBalanceRightAmount(text: CharSequence?) {
        backBalanceRightPanel?.findViewById<TextView>(R.id.vg_home_balance_text)?.text = text
    }

    fun setCloseBalanceAmount(text: CharSequence?) {
        closeBalancePanel?.findViewById<TextView>(R.id.vg_home_balance_text)?.text = text
    }

    fun setMyChannelStarBalance(text: CharSequence?) {
        myChannelPanel?.findViewById<TextView>(R.id.vg_home_balance_text)?.text = text
    }

    fun setDetailChannelStarBalance(text: CharSequence?) {
        detailChannelContainer?.findViewById<TextView>(R.id.vg_home_balance_text)?.text = text
    }

    /**
     * Home variant toggles: each shows or hides one icon of the home panels, and does nothing
     * when the home variant was not inflated. The campaign icons take the campaign's state: a
     * flag, or its model, which shows the icon when present.
     */
    private fun Any?.shows(): Boolean = if (this is Boolean) this else this != null

    /**
     * Passing false or null hides the icon; true or any other object shows it.
     */
    fun toggleWelcomeGift(state: Any?) {
        homeActionsPanel?.findViewById<View>(R.id.vg_home_welcome_gift)?.isVisible = state.shows()
    }

    fun toggleLuckyWheel(state: Any?) {
        homeActionsPanel?.findViewById<View>(R.id.vg_home_lucky_wheel)?.isVisible = state.shows()
    }

    fun toggleAdsReward(state: Any?) {
        homeActionsPanel?.findViewById<View>(R.id.vg_home_ads_reward)?.isVisible = state.shows()
    }

    fun toggleStarBalance(visible: Boolean) {
        homePanel?.findViewById<View>(R.id.vg_home_star_balance)?.isVisible = visible
    }

    fun toggleNotificationBadge(visible: Boolean) {
        homeActionsPanel?.findViewById<View>(R.id.vg_home_notification_badge)?.isVisible = visible
    }

    fun toggleChat(visible: Boolean) {
        homeActionsPanel?.findViewById<View>(R.id.vg_home_chat)?.isVisible = visible
    }

    /**
     * The chat detail and detail channel toggles act on the cached views themselves rather than on
     * a child looked up by id.
     */
    fun setChatDetailMoreVisible(visible: Boolean) {
        chatDetailMore?.isVisible = visible
    }

    fun setDetailChannelShareVisible(visible: Boolean) {
        detailChannelShare?.isVisible = visible
    }

    fun setDetailChannelMoreVisible(visible: Boolean) {
        detailChannelMore?.isVisible = visible
    }

    /**
     * Hides or shows the whole close-balance panel, including its balance and plus views.
     */
    fun setCloseBalanceLeftVisible(visible: Boolean) {
        closeBalancePanel?.isVisible = visible
    }

    var leftIcon: Drawable?
        get() = leftButton.icon
        set(value) {
            leftButton.icon = value
        }

    var rightIcon: Drawable?
        get() = rightButton.icon
        set(value) {
            rightButton.icon = value
        }

    /**
     * Writes both title views but not the DM title; reads return only the main title.
     */
    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
            compactTitleView.text = value
        }

    /**
     * Null or empty hides the subtitle and any other text shows it, unlike init, which leaves
     * visibility alone when the attribute is missing.
     */
    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
            subtitleView.isVisible = !value.isNullOrEmpty()
        }

    /**
     * These override the visibility set by the header mode or variant, so a button a variant hid
     * can be shown again here.
     */
    fun setRightVisible(visible: Boolean) {
        rightButton.isVisible = visible
    }

    fun setLeftVisible(visible: Boolean) {
        leftButton.isVisible = visible
    }
}
