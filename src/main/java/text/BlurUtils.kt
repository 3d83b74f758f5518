package text

import java.text.Normalizer

/** Text helpers for accent-insensitive search (the share sheet's conversation filter). */
object BlurUtils {

    /** The text with its accents dropped: "Trần Đức" becomes "Tran Duc". */
    @JvmStatic
    fun removeAccents(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
            .replace('đ', 'd').replace('Đ', 'D')
}
