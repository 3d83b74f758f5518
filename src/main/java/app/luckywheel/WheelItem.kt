package app.luckywheel

/** One slice of the lucky wheel: its fill colour and the option's text. */
data class WheelItem(val color: Int, val text: String)
