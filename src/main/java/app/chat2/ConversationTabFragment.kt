/*
 * Shows the conversation list in a RecyclerView fed by a ConversationViewModel that belongs to
 * this fragment alone. onDataReady builds the adapter, the avatar video binder and the divider,
 * starts the view model observing, registers a local broadcast receiver and wires three flows into
 * the adapter. onPause pauses avatar videos, re-enables chat notifications and unregisters the
 * receiver. onResume resumes videos on the main screen, reloads conversations and registers the
 * receiver again. The receiverRegistered flag, shared by these three methods, keeps the receiver
 * from being registered twice.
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
import app.ui.binding.ConversationOverlayBinding
import popup.option.DividerDecoration
import app.media.AppLogger
import app.receiver.EventReceiver
import app.lifecycle.ViewModelUtils
import app.payment.ui.SwitchLambda
import app.contest.viewer.ViewerActionHandler
import com.drasavio.android.base.MainApplication

class ConversationTabFragment: BaseFragment<ConversationOverlayBinding, ConversationViewModel>(){

        companion object {
            const val DEFAULT_VALUE: Int = 0
        }

        /**
         * Assigned in onDataReady before any flow is collected, so the collectors below find it
         * set; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var conversationsAdapter: ConversationListAdapter
        /**
         * Stays null until onDataReady, so the safe calls in onPause and onResume do nothing
         * before the list exists.
         */
        private var avatarVideoBinder: AvatarVideoBinder? = null
        /** A chat open still waiting to run; a new open cancels it. */
        var pendingRequest: kotlinx.coroutines.Job? = null
        /**
         * Set after each registration and cleared after unregistration in onPause, so onResume
         * registers only when onPause has removed the receiver.
         */
        private var receiverRegistered = false

        /**
         * The store is this fragment's own viewModelStore, so the instance lives with the fragment
         * and is not shared with the activity or the unread tab; the factory comes from the Koin
         * scope.
         */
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
            return R.layout.overlay_conversation
        }

        override fun getViewModel(): ConversationViewModel {
            return conversationViewModel
        }

        override fun onDataReady() {
            // Initialize the adapter
            conversationsAdapter = ConversationListAdapter(
                onItemClick = SwitchLambda(this, 4),
                onItemLongClick = { _, _ -> },
                onEmptyClick = app.campaign.DeferredAction(this, 12),
                actionHandler = ViewerActionHandler(this, 8)
            )

            // Set up the RecyclerView
            binding.messageList.apply {
                adapter = conversationsAdapter
                itemAnimator = null
            }
            avatarVideoBinder = AvatarVideoBinder(binding.messageList)
            val layoutManager = binding.messageList.layoutManager as LinearLayoutManager?
            binding.messageList.addItemDecoration(DividerDecoration(this))

            //get data
            conversationViewModel.startObserving()

            //register local receiver
            val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
            if (!receiverRegistered) {
                localBroadcastManager.registerReceiver(commonEventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
                receiverRegistered = true
            }

            // The full list and each page added to it are collected while the fragment is at least STARTED.
            ViewModelUtils.collectFlow(this,
                conversationViewModel.contactNameFlow, Lifecycle.State.STARTED, ApplyListContinuation(this, null))
            ViewModelUtils.collectFlow(this,
                conversationViewModel.draftFlow, Lifecycle.State.STARTED, AppendListContinuation(this, null))

            // Unlike the two calls above, no lifecycle state is passed here; pinned conversations
            // reach the adapter through their own update method.
            ViewModelUtils.collectFlow(this,
                conversationViewModel.pinnedFlow){
                conversationsAdapter.updatePinnedConversations(it)
            }
        }

        /**
         * Reloads the list when a "conversation_synced" event arrives (EventReceiver kind 22).
         */
        private val commonEventReceiver = EventReceiver(this, 22)



        /**
         * Pauses avatar videos and re-enables chat notifications before super.onPause, then
         * unregisters the receiver so it gets no events while the tab is paused; exceptions are
         * printed and not rethrown.
         */
        override fun onPause() {
            try {
                avatarVideoBinder?.pauseAll()
                (conversationViewModel.dmManager as DmManagerImpl).enableChatNotification()
                super.onPause()
                val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
                localBroadcastManager.unregisterReceiver(commonEventReceiver)
                receiverRegistered = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onResume() {
            try {
                super.onResume()
                AppLogger.debug("AvatarVideoBinder onResume conversation tab ", "")

                // The `as ScreenKind?` cast gives null only when currentActivity() returns null;
                // an activity of another type throws ClassCastException, which the catch absorbs.
                val currentScreen = (MainApplication.Companion.currentActivity() as ScreenKind?)
                if (currentScreen != null && currentScreen.isMain) {
                    avatarVideoBinder?.resumeAll()
                }
                // Runs on every resume, so coming back to the tab refreshes the list.
                conversationViewModel.reloadConversations()
                if (!receiverRegistered) {
                    LocalBroadcastManager.getInstance(requireContext())
                        .registerReceiver(commonEventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
                    receiverRegistered = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



    }
