package com.drasavio.android.game.confetti

/** Told by GameConfettiPlayView which answer text was picked, or "item" for the gold hand. */
interface ChooseAnswerCallback {
    fun onChooseAnswer(answer: String)
}
