package game.confetti

/** The actions of the confetti game screen, implemented by GameConfettiViewModel. */
interface GameConfettiActions
