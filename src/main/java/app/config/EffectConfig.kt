package app.config

/**
 * The camera effect set that the go-live screen applies: the effect [feature] and its beauty
 * [level]. The screen also saves it as JSON in its intent ("effect_config_key"). The renderer keeps
 * the config's local parameters under its [name] (a table and a preferences file) and builds its
 * effect parameters from its [layout].
 */
class EffectConfig {
    var feature: String = ""
    var level: Int = 0
    var name: String = "effect_config"
    var layout: Int = 0
}
