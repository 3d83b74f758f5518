package game.confetti

/** The golden hand item offered in the current round: its id and its price. */
data class GameConfettiPriceGoldHandModel(val id: String, val prize: Long)
