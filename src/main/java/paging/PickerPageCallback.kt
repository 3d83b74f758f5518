package paging

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.HorizontalPickerBinding

/**
 * Keeps the page picker above a pager on the page the pager shows. The live pager passes kind 2;
 * every kind scrolls the picker to the selected page.
 */
class PickerPageCallback(
    private val binding: HorizontalPickerBinding,
    private val kind: Int,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        binding.picker.setSelectedPosition(position)
    }
}
