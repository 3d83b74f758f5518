/*
 * Screen that reads a URL and a channel id from its arguments, sets two image click listeners and
 * embeds a player child fragment built from those values. onCreate runs before the view is
 * created, so setupViews already sees the argument values. The event receiver listens for local
 * broadcasts only between onResume and onPause.
 */
package app.minigame2

import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.account.tfa.FragmentArgumentProvider
import app.feed5.ViewModelStoreLambda
import app.receiver.EventReceiver
import app.subscription.ViewModelInitializer
import app.util.ClassTags
import app.device.DeviceInfo
import app.lifecycle.ViewModelUtils
import app.ui.binding.MediaCardBinding3
import app.minigame2.FeedConstants
import app.minigame2.ClickListener

class GameWebFragment : DataBindingFragment<MediaCardBinding3, MiniGameViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val gameFragmentArgumentProvider = FragmentArgumentProvider(this , 16)
    override val viewModel: MiniGameViewModel by ViewModelUtils.createViewModelLazy(this, MiniGameViewModel::class,
        ViewModelStoreLambda(gameFragmentArgumentProvider, 1), ViewModelInitializer(23, this , gameFragmentArgumentProvider))

    override val layoutId = 2131559008
    private var urlAlwaysOn: String = ""
    private var channelId:String = ""

    private val eventReceiver = EventReceiver(this , 28)

    override fun setupViews() {
        binding.apply {
            leftImage.setOnClickListener(ClickListener(this@GameWebFragment, 0))
            rightImage.setOnClickListener(ClickListener(this@GameWebFragment, 1))
        }
        // The tag lookup stops a second player from being added when the view is rebuilt while the
        // child fragment manager still holds the first one.
        if (childFragmentManager.findFragmentByTag(ClassTags.tagOf(FeedConstants::class)) == null) childFragmentManager.commit {
            setReorderingAllowed(true)
            // Both values are empty strings when the arguments lack them, because onCreate falls
            // back to orEmpty.
            add( 2131362661,  FeedConstants.newPlayerFragment(
                channelId,
                urlAlwaysOn,
                1f,
                1f,
                81,
                ""
            ), ClassTags.tagOf(FeedConstants::class))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orEmpty gives "" both when arguments is null and when the key is absent.
        urlAlwaysOn = arguments?.getString("KEY_URL_ALWAYS_ON").orEmpty()
        channelId = arguments?.getString("KEY_CHANNEL_ID_ALWAYS_ON").orEmpty()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(eventReceiver)
    }
    override fun onResume() {
        super.onResume()
        // This registration is paired with the unregister in onPause, so each resume adds the
        // receiver exactly once.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(eventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
    }
}
