package game.confetti

/**
 * The confetti game's socket commands, matched by name against `message.cmd`, and the answer
 * outcomes shown as round results. GameConfettiCollector goes by ordinal: score is 0,
 * answer_wrong 14 and answer_timeout 15.
 * The upper-case names that GameConfettiSocketHandler branches on are second names of the
 * commands whose handlers read them (companion vals); GAME_CONFIG, REWARD_DISPLAY, USER_LIFE,
 * GAME_CONFIG1 and GH_CLICK pair with no command the code names. UNPAIRED only keeps the
 * ordinals: the first commit's branches name one constant fewer than answer_wrong's 14 needs.
 */
enum class AnswerEventType {
    score,
    question,
    GAME_CONFIG,
    user_ranking,
    REWARD_DISPLAY,
    USER_LIFE,
    answer_check,
    life_packages,
    leaderboard,
    correct_answer,
    end_game,
    GAME_CONFIG1,
    GH_CLICK,
    UNPAIRED,
    answer_wrong,
    answer_timeout;

    companion object {
        @JvmField val START_GAME = question
        @JvmField val USER_TIMEOUT = answer_timeout
        @JvmField val USER_ANSWER = user_ranking
        @JvmField val RIGHT_CHOOICE = score
        @JvmField val WRONG_CHOOICE = answer_wrong
        @JvmField val CHECK_ANSWER_FROM_USER = answer_check
        @JvmField val LIFE_PURCHASED = life_packages
        @JvmField val LEADER_BOARD = leaderboard
        @JvmField val CORRECT_ANSWER = correct_answer
        @JvmField val END_GAME = end_game
    }
}
