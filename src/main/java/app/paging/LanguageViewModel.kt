package app.paging

import app.base.BaseViewModel
import language.AppLanguage
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.SettingLanguageModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class LanguageViewModel : BaseViewModel() {
    val languages = MutableStateFlow(emptyList<SettingLanguageModel>())
    val selectedId = MutableStateFlow("")
    /**
     * Recomputed whenever either flow changes. Items with a null name never match, not even for an
     * empty query.
     */
    val languageState = languages.combine(selectedId) { items, selected ->
        items.orEmpty().filter { item ->
            item.name?.contains(selected, ignoreCase = true) == true
        }
    }

    init {
        // When the stored flag is true only two languages are offered; it defaults to false, which
        // shows every AppLanguage entry.
        val showLimited = SharedPrefsStore.getPref<Boolean>("KEY_HIDE_LANGUAGE") ?: false
        if (showLimited) {
            languages.value = listOf(
                SettingLanguageModel(
                    id = AppLanguage.ENG.code,
                    name = AppLanguage.ENG.displayLanguage,
                    region = AppLanguage.ENG.locale.country,
                ),
                SettingLanguageModel(
                    id = AppLanguage.VI.code,
                    name = AppLanguage.VI.displayLanguage,
                    region = AppLanguage.VI.locale.country,
                )
            )
        } else {
            // Entries appear in AppLanguage declaration order, and that order is what the list shows.
            val languageModels = AppLanguage.values().map { item ->
                SettingLanguageModel(
                    id = item.code,
                    name = item.displayLanguage,
                    region = item.locale.country,
                )
            }
            languages.value = languageModels
        }
    }
}
