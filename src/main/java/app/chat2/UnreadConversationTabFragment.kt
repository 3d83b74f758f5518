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
import com.drasavio.android.base.MainApplication

/**
 * Unread tab; refresh and reset both flag the unread list for reload instead of fetching directly.
 */
class UnreadConversationTabFragment: BaseFragment<FragmentConversationBinding, ConversationViewModel>(){

        companion object {
            const val DEFAULT_VALUE: Int = 0
        }

        private lateinit var conversationsAdapter: ConversationListAdapter
        var avatarVideoBinder: AvatarVideoBinder? = null

        /**
         * Each tab instance has its own view model from its own store.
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
            return R.layout.fragment_conversation
        }

        override fun getViewModel(): ConversationViewModel {
            return conversationViewModel
        }

        override fun onDataReady() {
            // Initialize the adapter
            conversationsAdapter = ConversationListAdapter(
                onItemClick = { conversation -> handleClickChat(conversation) },
                onLongClick = { conversation -> handleLongClick(conversation) },
                deferredAction = {
                    handleDeferred(it)
                },
                viewerFollowHandler = { conversation, onFollowed ->
                    handleViewerFollow(conversation, onFollowed)
                }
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
            // Matches the unregister in onPause; a second registration while active must be
            // avoided.
            localBroadcastManager.registerReceiver(commonEventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))

            // The collector body is empty, so avatar URL values are collected but not used.
            ViewModelUtils.collectFlow(this,
                conversationViewModel.avatarUrlFlow, Lifecycle.State.STARTED){
            }
        }

        private val commonEventReceiver = EventReceiver(this){
            when(it){
                // The flag is set before emitting so the emission rebuilds the unread list.
                CommonEvent.RefreshChatList, CommonEvent.ResetChatList -> {
                    conversationViewModel.sessionStore.reloadUnread = true
                    conversationViewModel.emitUnreadConversationList()
                }

                CommonEvent.UserActive -> {

                }
                is CommonEvent.LoginSuccess -> {

                }
                is CommonEvent.OpenTabAtIndex -> {

                }
            }
        }

        override fun onPause() {
            try {
                (conversationViewModel.dmManager as DmManagerImpl).enableChatNotification()
                avatarVideoBinder?.pauseAll()
                super.onPause()
                val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
                localBroadcastManager.unregisterReceiver(commonEventReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onResume() {
            try {
                super.onResume()
                AppLogger.debug("AvatarVideoBinder onResume conversation tab unread", "")

                // Videos resume only when the current activity is a ScreenKind whose isMain()
                // returns true.
                val currentScreen = (MainApplication.Companion.currentActivity() as ScreenKind?)
                if (currentScreen != null && currentScreen.isMain) {
                    avatarVideoBinder?.resumeAll()
                }
                // The cached list is read now, on the main thread, and emitted later in the view
                // model's scope.
                val conversations = conversationViewModel.sessionStore.cachedConversations()
                conversationViewModel.launchInLifecycleScope(conversationViewModel) {
                    conversationViewModel.emitConversations(conversations)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



    }
