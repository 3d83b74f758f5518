/*
 * Builds a filter sheet whose rows reflect the current filter state of a PostListViewModel.
 * setupViews reads the selected tags, filterValue and filterKey once and marks the matching rows
 * selected. It then attaches FilterToggleClickListener instances that share the binding and differ
 * only by an index, plus close and primary-button listeners. dismissCallback starts as a no-op
 * until a caller assigns one.
 */
package app.space

import app.base.dialog.BaseBindingFragment
import app.feed.PostListViewModel
import app.effect.DispatchingClickListener
import app.ui.binding.ProfileActionsBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterSheetFragment : BaseBindingFragment<ProfileActionsBinding2, PostListViewModel>() {

    private val postListViewModel: PostListViewModel by viewModel()

    var dismissCallback: () -> Unit = {}

    override fun getLayoutId(): Int
        = 2131558654

    @get:JvmName("viewModelOf") val viewModel: PostListViewModel
        get() = postListViewModel
    override fun getViewModel() = viewModel

    override fun setupViews() {
        val binding: ProfileActionsBinding2

        binding = this.binding
        // CloseFragmentClickListener is built with index 1 for the app bar close action and with
        // index 0 for the secondary button below.
        val listenerCrash = CloseFragmentClickListener(this, 1)
        binding.appBar.setOnCloseClick(listenerCrash)

        // toList takes a snapshot of the tags. An empty set leaves all three type rows unselected,
        // and unknown tag strings are ignored.
        val selectedTypes = viewModel.selectedTags.toList()
        val contentType = viewModel.filterValue
        val sortOrder = viewModel.filterKey

        val iv1 = binding.rowFour
        val iv2 = binding.rowEight
        val iv3 = binding.rowSeven

        if (!selectedTypes.isEmpty()) {
            for (it in selectedTypes) {
                when (it) {
                    "IMAGE" -> iv1.isSelected = true
                    "TEXT_ONLY" -> iv3.isSelected = true
                    "VIDEO" -> iv2.isSelected = true
                }
            }
        }

        // A non-null contentType selects at most one of iconThree (FREE) or iconTwo (PAID) and
        // leaves iconOne untouched, so "OTHER" selects neither. Null selects iconOne as the
        // default.
        if (contentType != null) {
            val isFree = contentType == "FREE"
            binding.iconThree.isSelected = isFree
            val isPaid = contentType == "PAID"
            binding.iconTwo.isSelected = isPaid
        } else {
            binding.iconOne.isSelected = true
        }
        val tv = binding.iconFour

        // Same scheme for sort order: OLDEST selects iconFive, LATEST selects iconFour, any other
        // non-null value selects neither, and null selects iconFour.
        if (sortOrder != null) {
            val isOldest = sortOrder == "OLDEST"
            binding.iconFive.isSelected = isOldest
            val isLatest = sortOrder == "LATEST"
            tv.isSelected = isLatest
        } else {
            tv.isSelected = true
        }

        // Each toggle listener gets the whole binding plus an index from 0 to 7, so one class
        // serves all eight rows.
        val listener2 = FilterToggleClickListener(binding, 1)
        iv1.setOnClickListener(listener2)

        val listener3 = FilterToggleClickListener(binding, 2)
        iv2.setOnClickListener(listener3)

        val listener4 = FilterToggleClickListener(binding, 3)
        iv3.setOnClickListener(listener4)

        val listener5 = FilterToggleClickListener(binding, 4)
        binding.rowThree.setOnClickListener(listener5)

        val listener6 = FilterToggleClickListener(binding, 5)
        binding.rowTwo.setOnClickListener(listener6)

        val listener7 = FilterToggleClickListener(binding, 6)
        binding.rowOne.setOnClickListener(listener7)

        val listener8 = FilterToggleClickListener(binding, 7)
        binding.rowFive.setOnClickListener(listener8)

        val listener9 = FilterToggleClickListener(binding, 0)
        binding.rowSix.setOnClickListener(listener9)

        val listenerCrash2 = CloseFragmentClickListener(this, 0)
        binding.secondaryButton.setOnClickListener(listenerCrash2)

        val listener15 = DispatchingClickListener(28, binding, this)
        binding.primaryButton.setOnClickListener(listener15)

        // Applies pending data-binding changes immediately instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    companion object {
        // read by FilterToggleClickListener and CloseFragmentClickListener
        const val INITIAL_ZERO = 0
    }
}
