package app.model3

import java.util.Locale

/**
 * The languages the app offers: code is the value stored as the selected language, language and
 * locale what formatting uses.
 */
enum class AppLocale(val code: String, val language: String, val locale: Locale) {
    ENG("en", "en", Locale("en", "US")),
    VI("vi", "vi", Locale("vi", "VN"));
}
