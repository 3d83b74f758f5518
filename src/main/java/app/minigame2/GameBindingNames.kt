package app.minigame2

import app.ui.binding.LottieLoadingBinding

// The views of the mini-game screen's binding (layout fragment_game_manager) under the names the
// screen's code reads them by.
internal val LottieLoadingBinding.mAnimationB get() = animationB
internal val LottieLoadingBinding.mAnimationC get() = animationC
internal val LottieLoadingBinding.mAnimationE get() = animationE
internal val LottieLoadingBinding.mPager get() = vp
internal val LottieLoadingBinding.mLeftFrame get() = frameLeft
internal val LottieLoadingBinding.mRightFrame get() = frameRight
internal val LottieLoadingBinding.mStatusView get() = statusView
internal val LottieLoadingBinding.mProgressBar get() = lmProgress
internal val LottieLoadingBinding.mContentLayout get() = layoutCenter

/** The status panel shows the owner's view (amount label and its actions) when opened is true. */
internal var app.ui.binding.LuckyMoneyBinding2.isOwnState: Boolean?
    get() = opened
    set(value) = setOpened(value)
