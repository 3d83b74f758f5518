package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

/**
 * The page callback the live info screen registers on its info/chat pager while it is resumed
 * (kind 1). What a page change does there is not told by its callers, so it keeps the base
 * callback's behaviour.
 */
class LivePageChangeCallback(val fragment: Fragment, val kind: Int) : ViewPager2.OnPageChangeCallback()
