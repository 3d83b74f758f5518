package com.drasavio.commoncomponents.gift

/** The states GiftToolBarView.applyState draws: the first-purchase offer, level 0, and the level progress ones. */
enum class GiftPlatformState {
    Init,
    LevelZero,
    Default,
    DefaultFull,
    FirstLoadFull
}
