/*
 * Java code reads these as static fields of AvatarViewStyleable, because @JvmField on an object
 * member makes the field static. Several field names do not match the styleable they hold, so the
 * right-hand side decides which attribute indices a view has to use.
 */
package app.outline

import com.drasavio.android.R

/**
 * The styleable arrays that the custom views read by index in obtainStyledAttributes; each is the
 * R.styleable array of res/values/attrs.xml, whose attributes are numbered in index order.
 */
object AvatarViewStyleable {
    @JvmField val teviDivider: IntArray = R.styleable.TeviDivider
    /**
     * Holds ChannelNameCommonView, so indices have to come from that styleable and not an avatar
     * one.
     */
    @JvmField val avatarImageViewAttrs: IntArray = R.styleable.ChannelNameCommonView
    @JvmField val TeviItemMenu: IntArray = R.styleable.TeviItemMenu
    @JvmField val STATUS_AVATAR: IntArray = R.styleable.TeviStatusAvatarView
    @JvmField val CIRCLE_STROKE: IntArray = R.styleable.TeviImageCircleStrokeView
    @JvmField val STATUS_AVATAR_V2: IntArray = R.styleable.TeviStatusAvatarViewV2
    @JvmField val ROUNDED: IntArray = R.styleable.TeviImageRounded
    @JvmField val TeviSearchViewNew: IntArray = R.styleable.TeviSearchViewNew
    @JvmField val TeviInputTextField: IntArray = R.styleable.TeviInputTextField
    @JvmField val TeviSearchView: IntArray = R.styleable.TeviSearchView
    @JvmField val tvsBalanceView: IntArray = R.styleable.TvsBalanceView
    @JvmField val teviButtonCircle: IntArray = R.styleable.TeviButtonCircle
    @JvmField val animButton: IntArray = R.styleable.AnimButton
    @JvmField val layoutOptionView: IntArray = R.styleable.LayoutOptionView
    /**
     * Holds TeviSettingLiveButton, whatever the field name suggests.
     */
    @JvmField val virtualIcon: IntArray = R.styleable.TeviSettingLiveButton
    /**
     * Holds CustomTab.
     */
    @JvmField val customBottomNavigation: IntArray = R.styleable.CustomTab
    @JvmField val votingItemAttrs: IntArray = R.styleable.VotingItemView
    @JvmField val ATTRS: IntArray = R.styleable.ContestIconView
    @JvmField val attrs: IntArray = R.styleable.TeviAvatarView
}
