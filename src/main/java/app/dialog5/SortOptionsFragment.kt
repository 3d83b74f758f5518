package app.dialog5

import android.os.Bundle
import android.view.View
import app.base.BaseBottomSheetFragment
import app.prefs.SharedPrefsStore
import app.ui.binding.ImageRowBinding
import com.drasavio.android.R

/**
 * The followed spaces' sort sheet (dialog_sort_following): the first row sorts by last activity,
 * the second by follow date, and the saved order is ticked. Back closes it; ButtonClickListener
 * runs the chosen callback, then closes the sheet.
 */
class SortOptionsFragment : BaseBottomSheetFragment<ImageRowBinding>() {
    @JvmField var onSortByLastActivity: (() -> Unit)? = null
    @JvmField var onSortByFollowDate: (() -> Unit)? = null

    override fun getLayoutResId() = R.layout.dialog_sort_following

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val byFollowDate = SharedPrefsStore.instance.getFollowingSort() == "-follows__created_at"
        binding.view2.visibility = if (byFollowDate) View.INVISIBLE else View.VISIBLE
        binding.view3.visibility = if (byFollowDate) View.VISIBLE else View.INVISIBLE
        binding.view1.btnLeft.setOnClickListener(ButtonClickListener(this, 0))
        binding.view4.setOnClickListener(ButtonClickListener(this, 1))
        binding.view5.setOnClickListener(ButtonClickListener(this, 2))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
