package app.paging

import app.base.BaseViewModel
import app.model3.LinkType
import app.prefs.SharedPrefsStore
import com.ixrevan.sns.internal.core.presentation.base.adapter.b_2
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
        // shows every LinkType entry.
        val showLimited = b_2.f(SharedPrefsStore.instance, "KEY_HIDE_LANGUAGE", false) as Boolean
        if (showLimited) {
            languages.value = listOf(
                SettingLanguageModel(
                    id = LinkType.ENG.regionCode,
                    name = LinkType.ENG.language,
                    region = LinkType.ENG.displayName.country,
                ),
                SettingLanguageModel(
                    id = LinkType.VI.regionCode,
                    name = LinkType.VI.language,
                    region = LinkType.VI.displayName.country,
                )
            )
        } else {
            // Entries appear in LinkType declaration order, and that order is what the list shows.
            val languageModels = LinkType.values().map { item ->
                SettingLanguageModel(
                    id = item.regionCode,
                    name = item.language,
                    region = item.displayName.country,
                )
            }
            languages.value = languageModels
        }
    }
}
