package app.action

import android.view.View

/**
 * A button of GameCollectionFragment: hands the button's [option] (0 to 4) to the fragment's
 * onItemSelected and closes the sheet.
 */
class CollectionClickListener(
    private val fragment: GameCollectionFragment,
    private val option: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onItemSelected(option)
        fragment.dismissAllowingStateLoss()
    }
}
