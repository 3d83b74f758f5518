/*
 * After a 500 ms wait, puts adTracker in the adTrackerFragment container, then marks data as
 * loaded on both the fragment and its view model.
 */
package app.home.fragment

import com.drasavio.android.R
import com.drasavio.android.ui.home.ViewerMainFragment

import kotlinx.coroutines.delay

suspend fun showViewerFragment(fragment: ViewerMainFragment) {
    delay(500)
    // The fragment can detach during the delay, and its childFragmentManager is not available once
    // it has.
    if (!fragment.isAdded) return
    fragment.childFragmentManager.beginTransaction()
        .replace(R.id.adTrackerFragment, fragment.adTracker)
        .commitAllowingStateLoss()
    fragment.dataLoaded = true
    fragment.viewModel.dataLoaded = true
}
