package analytics

/** Moments of the confetti quiz that are tracked and that each have a sound. */
enum class AnswerResult {
    CLICKED,
    CLICK_GOLD_HAND,
    ANSWER_RIGHT,
    ANSWER_WRONG,
    ANSWER_TIMEOUT,
    END_GAME_WIN,
    END_GAME_LOSE,
    START_GAME,
    BUY_SUCCESS,
    COUNT_DOWN_TIME
}
