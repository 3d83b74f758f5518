package game.confetti

/**
 * The confetti game's socket commands, matched by name against `message.cmd`, and the answer
 * outcomes shown as round results. GameConfettiCollector goes by ordinal: score is 0,
 * answer_wrong 14 and answer_timeout 15.
 */
enum class AnswerEventType {
    score,
    START_GAME,
    GAME_CONFIG,
    USER_TIMEOUT,
    USER_ANSWER,
    REWARD_DISPLAY,
    USER_LIFE,
    RIGHT_CHOOICE,
    WRONG_CHOOICE,
    CHECK_ANSWER_FROM_USER,
    LIFE_PURCHASED,
    LEADER_BOARD,
    CORRECT_ANSWER,
    END_GAME,
    answer_wrong,
    answer_timeout,
    GAME_CONFIG1,
    GH_CLICK
}
