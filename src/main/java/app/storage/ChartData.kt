package app.storage

/** One slice of the storage screen's charts: its name, its size and its colour ("#AARRGGBB" or "#RRGGBB"). */
data class ChartData(val label: String, val value: Float, val color: String)
