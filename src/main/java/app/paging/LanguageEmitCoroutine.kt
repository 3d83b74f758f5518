/*
 * Pushes a search term into selectedId, which refilters languageState.
 */
package app.paging

suspend fun LanguageViewModel.emitLanguage(languageId: String) {
    selectedId.emit(languageId)
}
