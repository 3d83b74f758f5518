package app.livestream.reward

/**
 * Events of the lucky money game, emitted on LuckyMoneyViewModel.eventChannel3. Their collector
 * (app.flow.StateCollector) picks its action by ordinal, so the order of the entries is fixed.
 */
enum class LuckyMoneyEvent {
    LUCKY_HOST_REWARD,
    LUCKY_MONEY_DONE,
    LUCKY_MONEY_DONE_REOPEN,
    LUCKY_MONEY_OPEN,
    LUCKY_MONEY_REWARD,
    LUCKY_GAME_BANNER,
    LUCKY_GAME_PLAY_NOW,
    LUCKY_MONEY_REWARD_RE_OPEN,
    LUCKY_MONEY_MEMBERSHIP_INFORM
}
