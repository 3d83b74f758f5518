/*
 * Emits true into hasMore when itemList is empty, false otherwise.
 */
package app.base

suspend fun PagedListViewModel.UpdateEmptyState() = hasMore.emit(this.itemList.isEmpty())
