package game.confetti

import com.drasavio.android.game.confetti.ChooseAnswerCallback

/** The actions of the confetti game screen, implemented by GameConfettiViewModel: the play view
 * hands each chosen answer to it. */
interface GameConfettiActions : ChooseAnswerCallback
