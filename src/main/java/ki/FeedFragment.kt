package ki

import androidx.fragment.app.Fragment

/** A tab page of the creator's channel page (MyChannelFragment.tabFragments); it is given nothing, so it shows nothing. */
class FeedFragment : Fragment()
