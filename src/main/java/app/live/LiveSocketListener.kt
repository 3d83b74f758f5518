/*
 * Routes socket callbacks for a live room to its LiveRoomViewModel. One listener is built per kind
 * of callback, and invoke branches on that fixed eventType, casts the untyped payload to the model
 * the branch expects, and acts on the view model. Most branches change no state inline. They hand
 * the work to coroutines started through launchInLifecycleScope, launchOnIoDispatcher or
 * safeScope, so nothing here waits for those effects or fixes their order. A few branches set
 * view-model fields such as spotlightUid, pendingLayoutFetch, isLive, layoutRestricted or
 * playbackModel directly before they launch anything. The amount check returns a Boolean; every
 * other path returns Unit.
 */
package app.live

import app.base.BaseViewModel
import app.base.launchInLifecycleScope
import app.base.launchOnIoDispatcher
import seat.ParticipantRole
import app.media.AppLogger
import app.pk.SoundEffect
import app.prefs.SharedPrefsStore
import app.socket.RoomClient
import app.ui.helpers.toBooleanOrFalse
import app.ui.helpers.toLongOrZero
import com.squareup.moshi.Types
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PlaybackModel
import com.drasavio.android.model.TopSponsorModel
import com.drasavio.commoncomponents.model.SeatInfo
import com.drasavio.socket.SocketMoshiHelper
import com.drasavio.socket.model.CcuModel
import com.drasavio.socket.model.EventLayoutModel
import com.drasavio.socket.model.GameInfo
import com.drasavio.socket.model.LiveStatusModel
import com.drasavio.socket.model.MessageBodyPinCommentModel
import com.drasavio.socket.model.MessageDetailModel
import com.drasavio.socket.model.PublisherModel
import com.drasavio.socket.model.SocketPKMessageModel
import com.drasavio.socket.model.SocketResponseModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Implements Function1 so an instance fits any (Any?) -> Any callback slot; eventType picks the
 * branch of invoke and cannot change after construction, and the view model is the only other
 * state held.
 */
class LiveSocketListener(
    val roomViewModel: LiveRoomViewModel,
    val eventType: Int,
) : Function1<Any?, Any> {

    /**
     * The RoomClient argument is not stored, so an instance built this way behaves the same as one
     * built from the primary constructor with the same view model and eventType.
     */
    constructor(client: RoomClient, roomViewModel: LiveRoomViewModel, eventType: Int) : this(roomViewModel, eventType)

    /**
     * The casts check only the raw class at run time: a payload of the wrong class throws
     * ClassCastException out of invoke, while a wrong type argument only shows up later when the
     * generic data is read.
     */
    override fun invoke(data: Any?): Any {
        when (eventType) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val wrapper = data as SocketResponseModel<MessageDetailModel>
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val wrapper = data as SocketResponseModel<MessageDetailModel>
                // The room's socket is reset: dropped, to be connected again by the room
                roomViewModel.socketClient.disconnect()
            }

            2 -> {
                // Checks the entered amount against the currency's minimum value
                val amount = data as String
                // An empty string or a value that does not parse as a double counts as 0, so "abc"
                // and "" are both treated as a zero amount.
                val enteredAmount = if (amount.isNotEmpty()) amount.toDoubleOrNull() ?: 0.0 else 0.0

                // A missing currency model or minValue gives a minimum of 0.0, and no parsed
                // amount of zero or more is below it. With minValue 10 and input "7.5", the check
                // is 7.5 < 10.0, which is true; input "" gives 0.0 < 10.0, also true.
                val minRequired = roomViewModel.currencyModel?.minValue?.toDouble() ?: 0.0
                // True means the entered amount is below the minimum; this is the only branch
                // whose result is not Unit.
                return enteredAmount < minRequired
            }

            3 -> {
                // Publisher list: rebuild the seat states
                @Suppress("UNCHECKED_CAST")
                val pkList = (data as SocketResponseModel<List<PublisherModel>>).data
                // A null publisher list returns at once, so no seat list is built and none of the
                // three coroutines below is launched.
                if (pkList == null) return Unit
                // The publisher list is submitted in its own coroutine; the seat refresh launched
                // further down neither waits for this work nor sees its result.
                roomViewModel.launchInLifecycleScope(roomViewModel) { SubmitPublishersCoroutine(roomViewModel, pkList)() }

                // One placeholder seat per slot of the current layout
                val seatStates = mutableListOf<SeatInfo>()
                // The number of seats comes from the ParticipantRole entry whose name matches the
                // current status value, through its nums property.
                val requiredSeats = roomViewModel.status.value.let { status ->
                    ParticipantRole.valueOf(status).nums
                }

                // Builds the placeholders: with nums 4 the list holds orders 0 to 3 and uids 0,
                // 1000, 2000 and 3000. The list index equals the order, which the publisher loop
                // below relies on when it writes seatStates[seatIndex].
                for (i in 0L until requiredSeats) {
                    seatStates.add(
                        SeatInfo(
                            order = i,
                            uid = i * 1000
                        )
                    )
                }

                // Role resolution gets the same list in a separate coroutine; it is launched
                // before the seats are filled, and nothing here waits for it.
                roomViewModel.launchInLifecycleScope(roomViewModel) { ResolveRoleCoroutine(roomViewModel, pkList)() }

                // Update seats based on publishers
                for (publisher in pkList) {
                    // A publisher with no order, or an order outside the placeholder indices, is
                    // skipped and its slot keeps the placeholder. If two publishers share an
                    // order, the later one in the list overwrites the earlier one.
                    val seatIndex = publisher.order?.toInt() ?: continue
                    if (seatIndex !in seatStates.indices) continue
                    val micOn = publisher.audio.toBooleanOrFalse()
                    val camOn = publisher.video.toBooleanOrFalse()
                    val hand = publisher.hand.toBooleanOrFalse()
                    // A missing name, avatar or channel slug becomes an empty string in the seat
                    // rather than null.
                    val pkPopup = publisher.name ?: ""
                    val seatLabel = publisher.avatar ?: ""
                    // The order is known to be non-null past the continue above; id and
                    // publisherId fall back to 0 through toLongOrZero when missing.
                    val orderNum = publisher.order.toLongOrZero()
                    val uid = publisher.id.toLongOrZero()
                    val accountId = publisher.channelSlug ?: ""
                    val pkMute = publisher.publisherId.toLongOrZero()
                    val counting = publisher.isHost.toBooleanOrFalse()
                    // Marks the seat of the signed-in user by comparing the publisher id with the
                    // uid kept in SharedPrefsStore.
                    val isProfile = publisher.id.toLongOrZero() == SharedPrefsStore.getUserUid()
                    val compare = roomViewModel.spotlightUid
                    // Spotlight is true only when spotlightUid is set and equals this publisher's
                    // id, so a null spotlight leaves every seat false.
                    val isSpotlight =
                        compare != null && compare == publisher.id.toLongOrZero()
                    // False only when the spotlight is -1 in a layout other than P1 or L1 (as
                    // SeatListUpdater and EventLayoutLoader set it); a null spotlight or a real
                    // uid keeps it true, and P1 and L1 always keep it true.
                    val isPk =
                        compare == null || compare != -1L || roomViewModel.status.value == "P1" || roomViewModel.status.value == "L1"
                    // The shared audio flag and the current layout name are copied into every
                    // filled seat. A null or non-Boolean audio value, or a non-String status,
                    // makes these casts throw, and no seat refresh follows.
                    val pk =
                        roomViewModel.audioEnabledHolder.value as Boolean
                    val assignedId = roomViewModel.status.value as String
                    // The arguments are positional and follow SeatInfo's parameter order; the
                    // twelfth is always passed as false, and the last three are named.
                    seatStates[seatIndex] = SeatInfo(
                        micOn,
                        camOn,
                        hand,
                        isSpotlight,
                        pkPopup,
                        accountId,
                        seatLabel,
                        orderNum,
                        uid,
                        pkMute,
                        counting,
                        false,
                        isProfile,
                        audioOnlyMode = pk,
                        isOnLyView = isPk,
                        currentLayout = assignedId
                    )
                }

                // The refresh receives the complete list, placeholders included, so every slot of
                // the layout is present even when fewer publishers arrived than there are seats.
                roomViewModel.launchInLifecycleScope(
                    roomViewModel) {
                    roomViewModel.refreshStreamCoroutine(seatStates
                    )
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val wrapper = data as SocketResponseModel<MessageDetailModel>

                // A message is dropped when its sender id equals currentUserId or its action is
                // "leave". When both ids are null they compare equal, so the message is dropped
                // too.
                val publisherId = wrapper.data?.user?.id
                val senderId = roomViewModel.currentUserId

                // Skip own messages and "leave" actions
                if (publisherId != senderId && wrapper.data?.action != "leave") {
                    // Unlike most branches, the append runs through the IO dispatcher helper
                    // instead of the lifecycle scope.
                    roomViewModel.launchOnIoDispatcher(
                        coroutine = MessageAppendCoroutine(wrapper, roomViewModel, null),
                    )
                }
            }

            5 -> {
                // Pin comment event
                val pinComment = data as MessageBodyPinCommentModel
                // Started through the BaseViewModel helper, with the view model passed in
                // explicitly, instead of the lifecycle-scope extension.
                BaseViewModel.launchOnIoDispatcher(roomViewModel) {
                    PinCommentUpdate(
                        roomViewModel,
                        pinComment
                    )
                }
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val wrapper = data as SocketResponseModel<MessageDetailModel>
                // The coroutine receives only the view model, not the cast payload.
                roomViewModel.launchInLifecycleScope(roomViewModel) { ChannelNameToast(roomViewModel) }
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val layoutResponse =
                    (data as SocketResponseModel<EventLayoutModel>).data
                // A response whose data is null starts no layout update.
                if (layoutResponse != null) {
                    roomViewModel.launchInLifecycleScope(
                        roomViewModel) {
                        EventLayoutUpdater(
                            roomViewModel,
                            layoutResponse
                        ).run()
                    }
                }
            }

            8 -> {
                data as SocketResponseModel<MessageDetailModel>
                // joinRoom runs only when hasActiveRoom returns false, so a repeat of this event
                // while a room is active does nothing.
                roomViewModel.apply {
                    if (!hasActiveRoom()) {
                        joinRoom()
                    }
                }
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val invitationWrapper = data as SocketResponseModel<MessageDetailModel>
                roomViewModel.launchInLifecycleScope(
                    roomViewModel) {
                    // The whole wrapper is handed over, not only its data, so the handler can read
                    // any field of the response.
                    MeetingInvitationHandler(
                        invitationWrapper,
                        roomViewModel
                    ).run()
                }
            }

            10 -> {
                // PK game messages
                @Suppress("UNCHECKED_CAST")
                val pk = (data as SocketResponseModel<SocketPKMessageModel>).data
                val cmd = pk?.cmd

                // Nothing runs unless the message and its cmd are both present. The game-amount
                // and team-amount changes and any unknown cmd fall into empty branches.
                if (pk != null && cmd != null) {
                    when (cmd) {
                        "points-change" -> {
                            val gameInfo = pk.messageData?.gameInfo
                            if (gameInfo != null) {
                                // leftScore is the game's own point and team2Score is the point of
                                // the team identified as "red", each falling back to 0. The red
                                // score is boxed and passed first: point 30 with red at 45 gives
                                // emitProgress 45, then 30.
                                val leftScore = gameInfo.point ?: 0

                                val team2Score = gameInfo.teamInfo?.firstOrNull {
                                    it.identifiedName == "red"
                                }?.point ?: 0

                                roomViewModel.launchInLifecycleScope(
                                    roomViewModel) {
                                    emitProgress(
                                        roomViewModel,
                                        Ref.IntRef().apply { element = team2Score },
                                        Ref.IntRef().apply { element = leftScore }
                                    )
                                }
                            }
                        }

                        "donation-ranking-change" -> {
                            // Missing ranking info makes the whole invoke return at once. The
                            // ranking is applied only when both eventId and gameId match the game
                            // held in gameHolder. With no game held and both ids null, the check
                            // passes but no team is found, so nothing is pushed.
                            val rankingData = pk.messageData?.rankingInfo ?: return Unit
                            val gameId = pk.messageData?.gameId
                            val eventId = pk.messageData?.eventId
                            val gameInfo =
                                roomViewModel.gameHolder.value as GameInfo?
                            if (gameInfo?.eventId == eventId && gameInfo?.id == gameId) {
                                val teamId = pk.messageData?.teamId
                                // The team is looked up by id among the held game's teams. Red
                                // goes to RankingListPublisher and blue goes to RankingPusher; any
                                // other name, or no match, is ignored.
                                val gameTeamId = gameInfo?.teamInfo?.firstOrNull {
                                    it.id == teamId
                                }
                                if (gameTeamId?.identifiedName == "red") {
                                    roomViewModel.launchInLifecycleScope(
                                        roomViewModel) {
                                        roomViewModel.RankingListPublisher(rankingData
                                        )
                                    }
                                } else if (gameTeamId?.identifiedName == "blue") {
                                    roomViewModel.launchInLifecycleScope(
                                        roomViewModel) {
                                        RankingPusher(
                                            roomViewModel,
                                            rankingData
                                        ).push()
                                    }
                                }
                            }
                        }

                        "player-change" -> {
                            // The red and blue members are picked by identifiedName, and either is
                            // passed on as null when absent. Each of the three pushes is a
                            // separate launch, and none waits for another.
                            val pair = pk.messageData?.gameInfo?.teamInfo
                            val leftMember = pair?.firstOrNull { it.identifiedName == "red" }
                            val rightMember = pair?.firstOrNull { it.identifiedName == "blue" }

                            roomViewModel.launchInLifecycleScope(roomViewModel) { roomViewModel.pushGameInfo(pair) }
                            roomViewModel.launchInLifecycleScope(
                                roomViewModel) {
                                roomViewModel.pushFirstMember(leftMember
                                )
                            }
                            roomViewModel.launchInLifecycleScope(
                                roomViewModel) {
                                roomViewModel.FirstMemberLoader2(rightMember
                                )
                            }
                        }

                        "game-amount-change" -> {}

                        "team-amount-change" -> {}

                        "start-game" -> {
                            // The start sound plays at once, before the state update is even
                            // launched. The timer also starts immediately, with false as its first
                            // argument where rematch-game passes true; a null timeLimit is passed
                            // through unchanged.
                            roomViewModel.soundPlayer.playSound(SoundEffect.START)

                            roomViewModel.launchInLifecycleScope(
                                roomViewModel) {
                                updatePkStarted(
                                    roomViewModel,
                                    pk
                                )
                            }

                            val timeLimit = pk.messageData?.gameInfo?.timeLimit
                            roomViewModel.startGameTimer(false, timeLimit)
                        }

                        "enter-pk-game" -> {
                            roomViewModel.launchInLifecycleScope(
                                roomViewModel) {
                                PreparingStatusCoroutine(
                                    roomViewModel
                                ).invoke()
                            }
                        }

                        "end-game" -> {
                            roomViewModel.soundPlayer.playSound(SoundEffect.RESULT)

                            try {
                                // Cancelling the timer is wrapped so that an exception there is
                                // only printed, and the rest of the end-game handling still runs.
                                roomViewModel.timerJob.cancel(null)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The game is copied with status "ended" instead of being changed in
                            // place; with no current game the copy is null, and that null is still
                            // emitted.
                            val currentGame =
                                roomViewModel.currentGame.value?.copy(status = "ended")
                            roomViewModel.launchInLifecycleScope(
                                roomViewModel) {
                                EmitGameInfoRoutine(
                                    roomViewModel,
                                    currentGame
                                )()
                            }

                            val gameData = pk.messageData?.gameInfo
                            // Results are handled only when the ended game's id matches the held
                            // game. A draw emits the initial state pair. Otherwise the winner id
                            // is looked up among the held game's teams: red calls
                            // chatEnabledEmitter, blue calls chatPairEmitter, and an unmatched
                            // winner emits nothing.
                            if (gameData != null && gameData.id == (roomViewModel.gameHolder.value as GameInfo?)?.id) {
                                if (gameData.draw) {
                                    roomViewModel.launchInLifecycleScope(roomViewModel) { emitInitialStatePair(roomViewModel) }
                                } else {
                                    val winnerId = gameData.winner

                                    val winner =
                                        (roomViewModel.gameHolder.value as GameInfo?)?.teamInfo?.firstOrNull {
                                            it.id == winnerId
                                        }

                                    if (winner?.identifiedName == "red") {
                                        roomViewModel.launchInLifecycleScope(
                                            roomViewModel) {
                                            chatEnabledEmitter(
                                                roomViewModel
                                            )
                                        }
                                    } else if (winner?.identifiedName == "blue") {
                                        roomViewModel.launchInLifecycleScope(
                                            roomViewModel) {
                                            chatPairEmitter(
                                                roomViewModel
                                            )
                                        }
                                    }
                                }
                            }

                            // Launched after every end-game, whatever the outcome and whether or
                            // not the ids matched.
                            roomViewModel.launchInLifecycleScope(
                                roomViewModel) {
                                RematchStatusCoroutine(roomViewModel).invoke()
                            }
                        }

                        "rematch-game" -> {
                            roomViewModel.soundPlayer.playSound(SoundEffect.START)

                            // Reset and start are two separate launches, and nothing makes the
                            // start wait for the reset to finish. The timer below starts at once
                            // with true as its first argument.
                            roomViewModel.launchInLifecycleScope(
                                roomViewModel) {
                                ResetStateRoutine(roomViewModel)()
                            }

                            roomViewModel.launchInLifecycleScope(
                                roomViewModel) {
                                StartGameRoutine(
                                    roomViewModel,
                                    pk
                                )()
                            }

                            val timeLimit = pk.messageData?.gameInfo?.timeLimit
                            roomViewModel.startGameTimer(true, timeLimit)
                        }

                        "leave-pk-game" -> {
                            // Leaving the PK game only sends the reset signal; unlike end-game,
                            // this branch plays no sound and touches no timer.
                            roomViewModel.launchInLifecycleScope(
                                roomViewModel) {
                                ResetSignalSender(
                                    roomViewModel
                                ).send()
                            }
                        }

                        else -> {}
                    }
                }
            }

            11 -> {
                // Publisher list
                @Suppress("UNCHECKED_CAST")
                val publishers = (data as SocketResponseModel<List<PublisherModel>>).data
                // A null list emits nothing. Otherwise each publisher is emitted on its own under
                // code 28, in list order.
                if (publishers != null) {
                    for (publisher in publishers) {
                        roomViewModel.emitEvent(
                            28,
                            publisher
                        )
                    }
                }
            }

            12 -> {
                // Top sponsor list event
                val jsonArray = data as Array<*>
                try {
                    // An empty array or a null first element throws inside the try. The error is
                    // only logged, and topSponsors and the time post are left untouched.
                    val jsonString = jsonArray[0]!!.toString()

                    // An empty string skips parsing and gives a null wrapper, the same result as a
                    // parse failure below.
                    val topSponsorWrapper = if (jsonString.isNotEmpty()) {
                        try {
                            // Moshi needs the full SocketResponseModel<List<TopSponsorModel>> type
                            // built by hand, because generic arguments are erased at run time.
                            val listType = Types.newParameterizedType(
                                List::class.java,
                                TopSponsorModel::class.java
                            )
                            val type = Types.newParameterizedType(
                                SocketResponseModel::class.java,
                                listType
                            )
                            SocketMoshiHelper.moshiHelper.adapter<SocketResponseModel<*>>(type)
                                .fromJson(jsonString)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }

                    // A null wrapper or null data stores null in topSponsors, clearing any earlier
                    // list.
                    @Suppress("UNCHECKED_CAST")
                    val topSponsorList =
                        topSponsorWrapper?.data as List<TopSponsorModel>?

                    roomViewModel.topSponsors.value = topSponsorList

                    // The current time is posted after topSponsors is set, including when the list
                    // was cleared to null.
                    roomViewModel.launchInLifecycleScope(roomViewModel) { roomViewModel.postCurrentTime() }
                } catch (e: Exception) {
                    AppLogger.error(roomViewModel.logTag, "listenerTopSponsor", e)
                }
            }

            13 -> {
                // Concurrent user count
                @Suppress("UNCHECKED_CAST")
                val countWrapper = data as SocketResponseModel<CcuModel>
                val playerCount = countWrapper.data
                // A null count payload emits nothing; otherwise ccu is passed to EmitIntegerJob.
                if (playerCount != null) {
                    roomViewModel.launchInLifecycleScope(
                        roomViewModel) {
                        EmitIntegerJob(
                            playerCount.ccu,
                            roomViewModel
                        ).run()
                    }
                }
            }

            14 -> {
                // Live status update event
                @Suppress("UNCHECKED_CAST")
                val liveStatus = (data as SocketResponseModel<LiveStatusModel>).data
                // Only "live" and "ended" act, and any other or null status is ignored. On "live",
                // isLive is set directly, and playback is loaded only for TYPE_WATCH_LIVE. The
                // event code falls back to an empty string when no event is set. This load runs on
                // safeScope, not the lifecycle helper.
                when (liveStatus?.liveStatus) {
                    "live" -> {
                        roomViewModel.isLive = true
                        if (roomViewModel.liveType == "TYPE_WATCH_LIVE") {
                            val eventCode = roomViewModel.event?.code ?: ""
                            roomViewModel.safeScope().launch(
                                block = { PlaybackLoader(roomViewModel, eventCode) }
                            )
                        }
                    }

                    "ended" -> {
                        roomViewModel.launchInLifecycleScope(
                            roomViewModel) {
                            LiveEndedJob(
                                roomViewModel,
                                liveStatus
                            ).run()
                        }
                    }

                    else -> {}
                }
            }

            15 -> {
                // Chat message
                @Suppress("UNCHECKED_CAST")
                val messageData: MessageDetailModel? =
                    (data as SocketResponseModel<MessageDetailModel>).data

                // With chatEnabled false, every message, commands included, goes through
                // MessageAddJob and skips the command handling below.
                if (!roomViewModel.chatEnabled) {
                    roomViewModel.launchInLifecycleScope(
                        roomViewModel) {
                        MessageAddJob(
                            roomViewModel,
                            messageData
                        ).run()
                    }
                } else {
                    // Among commands, "/join" stops with nothing launched. "/give_gift" with a
                    // non-empty team id also starts SendMessageJob. Every other command, a gift
                    // one included, reaches SendMessageJob2 and then returns, so no command
                    // reaches AddMessageJob.
                    if (messageData?.type == "cmd") {
                        if (messageData.msg == "/join") {
                            return Unit
                        }

                        if (messageData.msg == "/kick_out") {
                            (roomViewModel.eventHolder.value as EventModel?)?.let {
                            }
                        }

                        if (messageData.type == "cmd" && messageData.msg == "/give_gift") {
                            if (messageData.giftData?.teamId?.isNotEmpty() == true) {
                                roomViewModel.launchInLifecycleScope(
                                    roomViewModel) {
                                    SendMessageJob(
                                        roomViewModel,
                                        messageData
                                    ).run()
                                }
                            }
                        }

                        roomViewModel.launchInLifecycleScope(
                            roomViewModel) {
                            SendMessageJob2(
                                roomViewModel,
                                messageData
                            )
                        }
                        return Unit
                    }

                    // Only non-command messages get here, including a null messageData, whose type
                    // check above is false.
                    roomViewModel.launchInLifecycleScope(
                        roomViewModel) {
                        roomViewModel.AddMessageJob(messageData
                        )
                    }
                }
            }

            16 -> {
                // Message listener error
                val error = data as Exception
                AppLogger.error(roomViewModel.logTag, "messageListener", error)
            }

            17 -> {
                @Suppress("UNCHECKED_CAST")
                val socketData = data as SocketResponseModel<MessageDetailModel>
                // Unlike the branch for eventType 4, this one applies no sender or action filter,
                // so every payload is appended.
                roomViewModel.launchOnIoDispatcher(coroutine = MessageAppendCoroutine(socketData, roomViewModel, null))
            }

            18 -> {
                @Suppress("UNCHECKED_CAST")
                val spotlightData =
                    (data as SocketResponseModel<EventLayoutModel>).data
                if (spotlightData != null) {
                    // A missing or zero spotlight uid means no spotlight (-1)
                    roomViewModel.spotlightUid =
                        if (spotlightData.spotlightUid != null && spotlightData.spotlightUid != 0L) {
                            spotlightData.spotlightUid
                        } else -1L

                    roomViewModel.launchInLifecycleScope(
                        roomViewModel) {
                        EventLayoutJob(
                            roomViewModel,
                            spotlightData
                        ).run()
                    }
                }
            }

            19 -> {
                val error = data as Exception
                BaseViewModel.launchOnIoDispatcher(roomViewModel) { MarkReadyCoroutine(roomViewModel)() }
            }

            20 -> {
                @Suppress("UNCHECKED_CAST")
                val spotlightData =
                    (data as SocketResponseModel<EventLayoutModel>).data
                if (spotlightData != null) {
                    // Uses the same spotlight rule as the branch above: null or 0 becomes -1. The
                    // layout is then loaded from the same data in a coroutine.
                    roomViewModel.spotlightUid =
                        if (spotlightData.spotlightUid != null && spotlightData.spotlightUid != 0L) {
                            spotlightData.spotlightUid
                        } else -1L

                    roomViewModel.launchInLifecycleScope(
                        roomViewModel) {
                        roomViewModel.LayoutLoadJob(spotlightData
                        )
                    }
                }
            }

            21 -> {
                @Suppress("UNCHECKED_CAST")
                val sideViewData =
                    (data as SocketResponseModel<EventLayoutModel>).data
                if (sideViewData != null) {
                    // Same spotlight rule: null or 0 is stored as -1 before the layout loads.
                    roomViewModel.spotlightUid =
                        if (sideViewData.spotlightUid != null && sideViewData.spotlightUid != 0L) {
                            sideViewData.spotlightUid
                        } else -1L

                    roomViewModel.launchInLifecycleScope(
                        roomViewModel) {
                        roomViewModel.loadEventLayout(sideViewData
                        )
                    }

                    // For any live type other than TYPE_CREATE_LIVE, the first response seen while
                    // pendingLayoutFetch is set requests a layout once. The flag is cleared before
                    // the request so that later responses skip it. A missing or empty layout name
                    // falls back to "P1".
                    if (roomViewModel.liveType != "TYPE_CREATE_LIVE" && roomViewModel.pendingLayoutFetch) {
                        roomViewModel.pendingLayoutFetch = false
                        if (sideViewData.layout?.isNotEmpty() == true) {
                            roomViewModel.requestLayout(sideViewData.layout!!, "GET_LAYOUT")
                        } else {
                            roomViewModel.requestLayout("P1", "GET_LAYOUT")
                        }
                    }
                } else {
                    // Null data still serves a pending fetch, always with "P1".
                    if (roomViewModel.liveType != "TYPE_CREATE_LIVE" && roomViewModel.pendingLayoutFetch) {
                        roomViewModel.pendingLayoutFetch = false
                        roomViewModel.requestLayout("P1", "GET_LAYOUT")
                    }
                }
            }

            22 -> {
                @Suppress("UNCHECKED_CAST")
                val layoutData =
                    (data as SocketResponseModel<EventLayoutModel>).data
                if (layoutData != null) {
                    roomViewModel.spotlightUid =
                        if (layoutData.spotlightUid != null && layoutData.spotlightUid != 0L) {
                            layoutData.spotlightUid
                        } else -1L

                    // Any layout other than P1 or L1, a null one included, sets layoutRestricted
                    // and launches the flag reset. P1 or L1 only refreshes pendingLayout when one
                    // is waiting, and this branch never sets layoutRestricted back to false.
                    if (layoutData.layout != "P1" && layoutData.layout != "L1") {
                        roomViewModel.layoutRestricted = true
                        roomViewModel.launchInLifecycleScope(roomViewModel) { ResetFlagsCoroutine(roomViewModel).run() }
                    } else {
                        if (roomViewModel.pendingLayout != null) {
                            roomViewModel.refreshPendingLayout()
                        }
                    }
                    roomViewModel.launchInLifecycleScope(
                        roomViewModel) {
                        LayoutStateUpdater2(
                            roomViewModel,
                            layoutData
                        ).run()
                    }

                    // Here a pending fetch is served by DelayedLayoutSetter with the received data
                    // instead of a direct requestLayout. The flag is still cleared first, so only
                    // one such setter is launched.
                    if (roomViewModel.liveType != "TYPE_CREATE_LIVE" && roomViewModel.pendingLayoutFetch) {
                        roomViewModel.pendingLayoutFetch = false
                        roomViewModel.launchInLifecycleScope(
                            roomViewModel) {
                            DelayedLayoutSetter(
                                roomViewModel,
                                layoutData
                            ).run()
                        }
                    }
                } else {
                    // Null data still serves a pending fetch, with a direct "P1" request.
                    if (roomViewModel.liveType != "TYPE_CREATE_LIVE" && roomViewModel.pendingLayoutFetch) {
                        roomViewModel.pendingLayoutFetch = false
                        roomViewModel.requestLayout("P1", "GET_LAYOUT")
                    }
                }
            }

            else -> {
                // Playback data
                roomViewModel.playbackModel = data as PlaybackModel
                roomViewModel.launchInLifecycleScope(roomViewModel) { ResetFlags(roomViewModel) }
                roomViewModel.updateJoinable(true)
            }
        }
        return Unit
    }
}
