package language

import java.util.Locale

/**
 * The languages a user can pick for the app: [code] is the value stored as the selected language,
 * [locale] what formatting and resources use, [displayLanguage] the name shown in settings.
 */
enum class AppLanguage(val code: String, val locale: Locale, val displayLanguage: String) {
    ENG("en", Locale("en", "US"), "English"),
    VI("vi", Locale("vi", "VN"), "Tiếng Việt"),
    PHI("fil", Locale("fil", "PH"), "Filipino"),
    INDO("in", Locale("in", "ID"), "Bahasa Indonesia");

    companion object {
        /**
         * The language whose code or locale language is [language], preferring one whose country is
         * [country]; English when none matches.
         */
        @JvmStatic
        fun fromLanguageAndCountry(language: String, country: String?): AppLanguage {
            val matches = values().filter { it.code == language || it.locale.language == language }
            return matches.firstOrNull { it.locale.country.equals(country, ignoreCase = true) }
                ?: matches.firstOrNull()
                ?: ENG
        }
    }
}
