package effects

/** One effect of the effect board: its effect [type] and the string resource of its title. */
data class EffectItem(val type: Int, val titleRes: Int)
