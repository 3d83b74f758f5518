package app.about

import android.view.View

/**
 * The about screen's clicks, picked by [kind] as AboutFragment sets them: 2 is the app bar's
 * back button and goes back one step; 0 (the board row) and 1 (the post row) have no work that
 * any file tells, so they do nothing.
 */
class AboutClickListener(private val fragment: AboutFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            2 -> fragment.navigateBack()
            else -> {}
        }
    }
}
