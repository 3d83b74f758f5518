package app.config

/**
 * The camera effect set that the go-live screen applies: the effect [feature] and its beauty
 * [level]. The screen also saves it as JSON in its intent ("effect_config_key").
 */
class EffectConfig {
    var feature: String = ""
    var level: Int = 0
}
