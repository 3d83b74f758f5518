/*
 * Emits the page number the object was built with into pageIndexSource.
 */
package app.feed3

class PageFetchContinuation(private val viewModel: SpaceListViewModel, private val page: Int) {
  suspend fun onPageFetched() {
    viewModel.pageIndexSource.emit(page)
  }
}
