package identification

/**
 * One verification level and the items it requires (such as "age"), as the level screen reads it.
 */
data class KycLevelModel(
    val level: Int,
    val items: List<String>?,
)
