/*
 * Shows only unread conversations, reusing ConversationListAdapter in a RecyclerView with its own
 * handlers and its own ConversationViewModel instance. onDataReady sets up the list, the avatar
 * video binder and a local broadcast receiver, then collects avatarUrlFlow into the adapter. Each
 * onResume reads the unread conversations from sessionStore and emits a copy into avatarUrlState.
 * Unlike ConversationTabFragment, it calls neither startObserving nor reloadConversations.
 * onDataReady, onPause and onResume share the receiverRegistered flag so the receiver is
 * registered at most once.
 */
package app.chat2

import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import android.content.IntentFilter
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.avatar.AvatarVideoBinder
import app.base.BaseFragment
import app.base.ScreenKind
import app.base.launchInLifecycleScope
import app.ui.binding.FragmentConversationBinding
import popup.option.DividerDecoration
import app.media.AppLogger
import app.receiver.EventReceiver
import app.lifecycle.ViewModelUtils
import app.payment.ui.SwitchLambda
import app.contest.viewer.ViewerActionHandler
import com.drasavio.android.base.MainApplication

class UnreadConversationTabFragment: BaseFragment<FragmentConversationBinding, ConversationViewModel>(){

        companion object {
            const val DEFAULT_VALUE: Int = 0
        }

        /**
         * Assigned in onDataReady before avatarUrlFlow is collected, so list updates find it set.
         */
        lateinit var conversationsAdapter: ConversationListAdapter
        /**
         * Null until onDataReady; the safe calls in onPause and onResume skip it until then.
         */
        var avatarVideoBinder: AvatarVideoBinder? = null
        /**
         * Set after each registration and cleared in onPause, so onResume re-registers only after
         * a pause has removed the receiver.
         */
        private var receiverRegistered = false

        private val conversationViewModel: ConversationViewModel by createViewModelLazy(
            ConversationViewModel::class,
            storeProducer = {
                viewModelStore
            },
            factoryProducer = {
                getViewModelFactory(this, ConversationViewModel::class, getKoinScope())
            }
        )

        override fun getLayoutId(): Int {
            return R.layout.fragment_conversation
        }

        override fun getViewModel(): ConversationViewModel {
            return conversationViewModel
        }

        override fun onDataReady() {
            // Initialize the adapter
            conversationsAdapter = ConversationListAdapter(
                onItemClick = SwitchLambda(this, 5),
                onItemLongClick = { _, _ -> },
                onEmptyClick = app.campaign.DeferredAction(this, 13),
                actionHandler = ViewerActionHandler(this, 9)
            )

            // Set up the RecyclerView
            binding.messageList.apply {
                adapter = conversationsAdapter
                itemAnimator = null
            }
            avatarVideoBinder = AvatarVideoBinder(binding.messageList)

            val layoutManager = binding.messageList.layoutManager as LinearLayoutManager?
            binding.messageList.addItemDecoration(DividerDecoration(this))

            //register local receiver
            val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
            if (!receiverRegistered) {
                localBroadcastManager.registerReceiver(commonEventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
                receiverRegistered = true
            }

            // The unread conversations replace the list while the fragment is at least STARTED.
            ViewModelUtils.collectFlow(this,
                conversationViewModel.avatarUrlFlow, Lifecycle.State.STARTED, ApplyListContinuation2(this, null))
        }

        /**
         * A separate receiver instance from the one in ConversationTabFragment, so unregistering
         * one tab's receiver leaves the other registered.
         */
        private val commonEventReceiver = EventReceiver(this, 23)

        /**
         * Re-enables chat notifications before pausing avatar videos, the reverse of
         * ConversationTabFragment, then unregisters the receiver after super.onPause. Exceptions
         * are printed, not rethrown, and a dmManager that is not a DmManagerImpl lands in the
         * catch.
         */
        override fun onPause() {
            try {
                (conversationViewModel.dmManager as DmManagerImpl).enableChatNotification()
                avatarVideoBinder?.pauseAll()
                super.onPause()
                val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
                localBroadcastManager.unregisterReceiver(commonEventReceiver)
                receiverRegistered = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Resumes avatar videos only when the current activity is a ScreenKind with isMain set,
         * registers the receiver if needed, then pushes the unread list. An activity of another
         * type makes the cast throw into the catch.
         */
        override fun onResume() {
            try {
                super.onResume()
                AppLogger.debug("AvatarVideoBinder onResume conversation tab unread", "")

                val currentScreen = (MainApplication.Companion.currentActivity() as ScreenKind?)
                if (currentScreen != null && currentScreen.isMain) {
                    avatarVideoBinder?.resumeAll()
                }
                if (!receiverRegistered) {
                    LocalBroadcastManager.getInstance(requireContext())
                        .registerReceiver(commonEventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
                    receiverRegistered = true
                }
                val conversations = conversationViewModel.sessionStore.getUnreadConversations()
                // emit suspends and onResume does not, so the emit runs in a coroutine launched
                // through the view model.
                conversationViewModel.launchInLifecycleScope(conversationViewModel) {
                    // Wrapped in a new ArrayList, so the flow receives a list object distinct from
                    // the one sessionStore returned.
                    conversationViewModel.avatarUrlState.emit(ArrayList(conversations))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



    }
