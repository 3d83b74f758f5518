package app.live

import app.audio.RoomViewModelBase
import app.pk.SoundEffectPlayer
import app.remote.calls.AccountTask
import app.remote.calls.PurchaseManager
import app.remote.calls.ChannelTask
import app.remote.calls.MessageOps
import app.remote.calls.ProfileFetcher
import app.remote.calls.SpaceRepository
import app.remote.calls.StoryTask
import app.remote.calls.SyncListener
import app.remote.calls.UploadTask
import app.remote.calls.VoteTask
import app.socket.RoomClient
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PermissionToggleModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The live room's view model, shared by the host screen (go live) and the viewer screens
 * (watch live) and the sheets they open. The files of this package also call it LiveViewModel.
 * The room toggles (sound, mic, video, chat) come from RoomViewModelBase; the parameters are in
 * the order the Koin definition passes them, and the socket client is the "live" room client.
 */
class LiveRoomViewModel(
    @JvmField val storyTask: StoryTask,
    @JvmField val accountRepository: AccountTask,
    @JvmField val socketClient: RoomClient,
    @JvmField val syncListener: SyncListener,
    @JvmField val apiHolder: PurchaseManager,
    @JvmField val channelTask: ChannelTask,
    @JvmField val uploadTask: UploadTask,
    @JvmField val voteTask: VoteTask,
    @JvmField val soundEffectPlayer: SoundEffectPlayer,
    @JvmField val messageOps: MessageOps,
    @JvmField val profileFetcher: ProfileFetcher,
    @JvmField val spaceRepository: SpaceRepository,
) : RoomViewModelBase() {

    /** The event of the room; null until the room is loaded. */
    @JvmField
    var event: EventModel? = null

    /** The room's event as the screens observe it. */
    @JvmField
    val eventState = MutableStateFlow<EventModel?>(null)

    /** The host's feature permissions (multi-guest layout, screen share, recording); null locks them. */
    @JvmField
    var permissionToggle: PermissionToggleModel? = null

    /** True when the camera mirror tool is not offered. */
    @JvmField
    var mirrorDisabled: Boolean? = null

    /** Room tool states; the screens read them and the room's jobs set them. */
    val recordingFlow = MutableStateFlow(false)
    val screenShareFlow = MutableStateFlow(false)
    val cameraFlow = MutableStateFlow(true)
    val handUpFlow = MutableStateFlow(false)
    val roomLockedFlow = MutableStateFlow<Boolean?>(false)

    /** The same event under the name the room's jobs use. */
    var currentEvent: EventModel?
        get() = event
        set(value) {
            event = value
        }

    /** The event's host, kept once the live is created or started. */
    @JvmField
    var hostId: Long? = null

    /** True once the live has started. */
    @JvmField
    var isLiveStarted = false

    /** The user's role in the room: "HOST", "PUBLISHER" or "VIEWER". */
    val roleFlow = MutableStateFlow("VIEWER")
    val isHostFlow = MutableStateFlow(false)
    val isReadyFlow = MutableStateFlow(false)

    fun isHost(): Boolean = roleFlow.value == "HOST"

    /** Keeps the event and its observed state together. */
    fun updateEvent(model: EventModel?) {
        event = model
        eventState.value = model
    }

    companion object {
        @JvmStatic
        fun isDefaultCover(url: String): Boolean = app.live.create.LiveSetupViewModel.isDefaultCover(url)

        @JvmStatic
        fun getRandomDefaultCover(): String = app.live.create.LiveSetupViewModel.randomDefaultCover()
    }
}
