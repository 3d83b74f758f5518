package gifts

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.gift.ChannelGiftFragment
import app.live.LiveRoomViewModel

/**
 * The gift picker for one guest seat of the live room. A host with no views of its own: it opens
 * the room's gift sheet (ChannelGiftFragment) with the seat's channel (KEY_CHANNEL_SLUG) as the
 * recipient, sends the picked gift through the room's view model, runs [onGiftSent], and leaves
 * once the gift sheet closes.
 */
class SendGiftSheet : Fragment() {

    /** Runs after a gift is sent to the seat. */
    var onGiftSent: (() -> Unit)? = null

    /** The gift sheet reads the room's state from its parent, so this host hands it the activity's store. */
    override val viewModelStore: ViewModelStore
        get() = requireActivity().viewModelStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = ViewModelProvider(requireActivity())[LiveRoomViewModel::class.java]
        val slug = arguments?.getString("KEY_CHANNEL_SLUG")
        vm.publisher.value = vm.publishersFlow.value.firstOrNull { it.channelSlug == slug } ?: vm.publisher.value
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is ChannelGiftFragment && !parentFragmentManager.isStateSaved) {
                    parentFragmentManager.beginTransaction().remove(this@SendGiftSheet).commit()
                }
            }
        }, false)
        if (savedInstanceState == null) {
            ChannelGiftFragment.create(
                { giftId, amount, productPackage, receiverId ->
                    vm.sendGift(giftId ?: 0, amount ?: 0L, productPackage, receiverId as Long?)
                    onGiftSent?.invoke()
                },
                null, null, null, false, vm.event?.channel?.id, vm.hostId?.toString(), false, false
            ).show(childFragmentManager, "ChannelGiftFragment")
        }
    }

    /** Shown once under [tag]: a second call while it is open does nothing. */
    fun showWithTag(fragmentManager: FragmentManager, tag: String) {
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction().add(this, tag).commitNow()
        }
    }
}
