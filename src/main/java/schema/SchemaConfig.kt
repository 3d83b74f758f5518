package schema

/** Collects the settings that a builder action sets; isBuilt is set once the action has run. */
class SchemaConfigBuilder {
    var isBuilt: Boolean = false
}

/** The settings taken from a finished [SchemaConfigBuilder]. */
class SchemaConfig(val builder: SchemaConfigBuilder)
