/*
 * Shows the live room's tool sheet as a five-column grid of SettingItem buttons, split into stream
 * tools, a full-width room management header and room management actions. onCreate reads the
 * meeting type and OBS flag from the arguments. setupViews then waits 300 ms in the view lifecycle
 * scope before wiring the close button, creating a mode 1 LiveToolsAdapter and filling it. Item
 * states are read once, from the current values of the activity-scoped LiveRoomViewModel's flows,
 * so later changes in those flows reach the grid only if the list is built again. Clicks go to a
 * MultiActionCallback built with this fragment.
 */
package app.audio

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.base.dialog.BaseBindingFragment
import app.eventlist.MultiActionCallback
import app.live.LiveRoomViewModel
import app.ui.decoration.GridSpacingItemDecoration
import app.ui.helpers.toBooleanOrFalse
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PermissionToggleModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.binding.ListScreenBinding7

class LiveToolsFragment :
    BaseBindingFragment<ListScreenBinding7, LiveRoomViewModel>() {

    override fun getLayoutId(): Int = R.layout.list_screen_7
    /**
     * Stays null until the coroutine in setupViews creates it. The span lookup dereferences it
     * with !!, relying on the adapter being assigned before the layout manager is created.
     */
    var toolsAdapter: LiveToolsAdapter? = null
    /**
     * Checks the current configuration each time it is called; nothing is cached.
     */
    fun isLandscape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    override fun dimAmount(): Float = 0.0f

    /**
     * The view model is shared with the live room (the activity, on whose manager the room shows
     * this sheet), so the toggle flows read below reflect the live room state.
     */
    @get:JvmName("viewModelOf") val viewModel: LiveRoomViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Both accessors return the same activity-scoped instance, so the base class and the
     * list-building code read one shared view model.
     */
    fun getModel(): LiveRoomViewModel = viewModel
    override fun getViewModel(): LiveRoomViewModel = viewModel
    /**
     * These starting values are overwritten in onCreate before setupViews reads them.
     */
    private var meetingType: Int = -1
    private var obsMode: Boolean = true

    /**
     * Reads the arguments before the view exists, so the delayed setup sees the final values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, and the elvis gives 0 when there are no
        // arguments, so such a fragment shows the type 0 list. Any value other than 0 or 1 leaves
        // the grid empty, because the when below has no other branch.
        meetingType = arguments?.getInt("user_meeting_type") ?: 0
        // A missing flag or missing bundle also gives false, so tools stay enabled unless the
        // caller sets KEY_OBS_TYPE to true.
        obsMode = arguments?.getBoolean("KEY_OBS_TYPE") ?: false
    }

    override fun setupViews() {
        // Launched in the view lifecycle scope. If the view is destroyed during the wait, the
        // setup is cancelled and binding is never touched.
        viewLifecycleOwner.lifecycleScope.launch {
            // Every step below, including the close handler, runs only after this 300 ms wait.
            delay(300)

            // Setup AppBar
            binding.appBar?.setOnCloseClick {
                // The close handler is registered only once the wait is over.
                dismiss()
            }

            // Show list
            binding.rootLayout?.visibility = View.VISIBLE

            // Prepare adapter
            toolsAdapter = LiveToolsAdapter(MultiActionCallback(this@LiveToolsFragment, 11))

            // Prepare layout
            val layoutManager = GridLayoutManager(context, 5).apply {
                // Gives the header all 5 columns and each tool 1. For example, in type 0 the six
                // stream tools fill positions 0 to 4 and then 5. The header at position 6 cannot
                // fit in the 4 free columns, so GridLayoutManager starts a new row for it.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Positions outside the current items fall back to 1, so a lookup during a
                        // list change never asks the adapter for a missing item.
                        return if (position < toolsAdapter!!.itemCount) {
                            // The mode 1 adapter casts each item to SettingItem here, so every
                            // item in this grid must be one.
                            when (toolsAdapter!!.getItemViewType(position)) {
                                // This 5 must match the span count of the GridLayoutManager, or
                                // the header stops filling its row.
                                0 -> 5 // Full span for header
                                else -> 1 // Default span for other items
                            }
                        } else {
                            1 // Default span if position is out of bounds
                        }
                    }
                }
            }

            // Configure the list
            binding.listView?.apply {
                setLayoutManager(layoutManager)
                // Tells RecyclerView that item changes do not resize the list view itself.
                setHasFixedSize(true)
                itemAnimator = DefaultItemAnimator()
                // The adapter is attached while still empty. Items arrive below, and
                // notifyDataSetChanged then refreshes the grid.
                adapter = toolsAdapter
                // The spacing decoration is added only once, so running this setup again on the
                // same list view does not double the spacing.
                if (itemDecorationCount == 0) addItemDecoration(GridSpacingItemDecoration(1))
            }

            // Update items based on meeting type
            when (meetingType) {
                // Type 0 list: filter, flip, screenshot and manage are disabled in OBS mode, and
                // mirror is also disabled when mirrorDisabled is set. Record is always built
                // disabled but still shows as selected while recordingFlow is true. Share screen
                // switches to its stop label while screenShareFlow is true.
                0 -> {
                    toolsAdapter?.let { toolsAdapter ->
                        val list = mutableListOf(
                            SettingItem(
                                id = "filter",
                                group = RoomTab.LIVE_STREAM_TOOLS,
                                iconResId = R.drawable.ic_filter_item_live_detail,
                                titleResId = R.string.button_action_filter,
                                action = RoomEvent.FILTER,
                                isEnabled = !obsMode
                            ),
                            SettingItem(
                                id = "mirror",
                                group = RoomTab.LIVE_STREAM_TOOLS,
                                iconResId = R.drawable.ic_mirror_item_live_detail,
                                titleResId = R.string.button_action_view_mirror,
                                titleResIdSelected = R.string.button_action_view_mirror_selected,
                                action = RoomEvent.MIRROR,
                                isEnabled = !obsMode && !getModel().mirrorDisabled.toBooleanOrFalse(),
                                isSelected = getModel().enabledFlow.value
                            ),
                            SettingItem(
                                id = "flip",
                                group = RoomTab.LIVE_STREAM_TOOLS,
                                iconResId = R.drawable.ic_flip_item_live_detail,
                                titleResId = R.string.button_action_camera_flip,
                                action = RoomEvent.FLIP,
                                isEnabled = !obsMode
                            ),
                            SettingItem(
                                id = "screenshot",
                                group = RoomTab.LIVE_STREAM_TOOLS,
                                iconResId = R.drawable.ic_screenshot_item_live_detail,
                                titleResId = R.string.button_action_screenshot,
                                action = RoomEvent.SCREENSHOT,
                                isEnabled = !obsMode
                            ),
                            SettingItem(
                                id = "record",
                                group = RoomTab.LIVE_STREAM_TOOLS,
                                iconResId = R.drawable.ic_recorder_item_live_detail,
                                titleResId = R.string.button_action_recorder,
                                titleResIdSelected = R.string.button_action_recording,
                                action = RoomEvent.RECORD,
                                isEnabled = false,
                                isSelected = getModel().recordingFlow.value
                            ),
                            SettingItem(
                                id = "share_screen",
                                group = RoomTab.LIVE_STREAM_TOOLS,
                                iconResId = R.drawable.ic_screencast_white_item_live_detail,
                                titleResId = if (getModel().screenShareFlow.value) R.string.button_action_shared_screen_stop else R.string.button_action_shared_screen,
                                action = RoomEvent.SHARE_SCREEN,
                                isEnabled = canShareScreen(),
                                isSelected = getModel().screenShareFlow.value
                            )
                        )
                        // A null permission toggle counts as no multi layout permission, so the
                        // layout item is then built locked.
                        val permissionToggle: PermissionToggleModel? = getModel().permissionToggle
                        // Mutable because the lock item may be added to it below.
                        val roomList = mutableListOf(
                            SettingItem(
                                id = "comment",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_comment_item_live_detail,
                                titleResId = R.string.button_action_comment,
                                action = RoomEvent.COMMENT
                            ),
                            SettingItem(
                                id = "voice",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_mic_item_live_detail,
                                titleResId = R.string.button_action_microphone,
                                action = RoomEvent.VOICE,
                                isEnabled = !obsMode,
                                isSelected = getModel().micFlow.value
                            ),
                            SettingItem(
                                id = "video",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_camera_item_live_detail,
                                titleResId = R.string.button_action_camera,
                                action = RoomEvent.VIDEO,
                                isEnabled = !obsMode,
                                isSelected = getModel().cameraFlow.value
                            ),
                            SettingItem(
                                id = "manage",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_manage_item_live_detail,
                                titleResId = R.string.button_action_manage,
                                action = RoomEvent.MANAGE,
                                isEnabled = !obsMode
                            ),
                            SettingItem(
                                id = "setting",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_setting_item_live_detail,
                                titleResId = R.string.button_action_setting,
                                action = RoomEvent.SETTING
                            ),
                            SettingItem(
                                id = "share",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_share_item_live_detail,
                                titleResId = R.string.button_action_share_video,
                                action = RoomEvent.SHARE
                            ),
                            SettingItem(
                                id = "qr",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_qr_item_live_detail,
                                titleResId = R.string.button_action_create_qr,
                                action = RoomEvent.QR
                            ),
                            SettingItem(
                                id = "layout",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_layout_item_live_detail,
                                titleResId = R.string.button_action_layout,
                                action = RoomEvent.LAYOUT,
                                isLock = !(permissionToggle != null && permissionToggle.permissionLiveMulti())
                            ),
                            SettingItem(
                                id = "pin",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_pin_item_live_detail,
                                titleResId = R.string.button_action_pin,
                                action = RoomEvent.PIN
                            )
                        )

                        // Free events without required packages can be locked
                        val event = getModel().eventState.value as EventModel?
                        val roomLocked = getModel().roomLockedFlow.value.toBooleanOrFalse()
                        // The lock item is added only for a free event whose requiredPackages is
                        // non-null and empty, in a room that is not already locked. A missing
                        // event, a null package list or a locked room leaves it out.
                        if (event != null && event.isFree()) {
                            val requiredPackages = event.requiredPackages
                            if (requiredPackages != null && requiredPackages.isEmpty() && !roomLocked) {
                                roomList.add(
                                    SettingItem(
                                        id = "lock",
                                        group = RoomTab.ROOM_MANAGEMENT,
                                        iconResId = R.drawable.ic_lock_live_room,
                                        titleResId = R.string.button_action_lock,
                                        action = RoomEvent.LOCK
                                    )
                                )
                            }
                        }

                        // The header sits between the two groups. Its id header_room_management is
                        // what the adapter maps to view type 0, which the span lookup widens to 5
                        // columns, so renaming it breaks the header row. iconResId 0 gives it no
                        // icon resource.
                        val list1 = list + listOf(
                            SettingItem(
                                id = "header_room_management",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = 0,
                                titleResId = R.string.button_action_room_management,
                                action = RoomEvent.ROOM_MANAGEMENT_HEADER
                            )
                        ) + roomList

                        // Items are replaced in place on the adapter's own list.
                        // notifyDataSetChanged then redraws every cell, since no finer diff is
                        // computed.
                        toolsAdapter.apply {
                            items.clear()
                            items.addAll(list1)
                            notifyDataSetChanged()
                        }
                    }
                }
                // Type 1 list: no item checks OBS mode except share screen through canShareScreen,
                // and mirror depends only on mirrorDisabled. The room group has hand and off-stage
                // instead of manage, setting, layout, pin and lock.
                1 -> {
                    toolsAdapter?.let { toolsAdapter ->
                        val list = mutableListOf(
                            SettingItem(
                                id = "filter",
                                group = RoomTab.LIVE_STREAM_TOOLS,
                                iconResId = R.drawable.ic_filter_item_live_detail,
                                titleResId = R.string.button_action_filter,
                                action = RoomEvent.FILTER
                            ),
                            SettingItem(
                                id = "mirror",
                                group = RoomTab.LIVE_STREAM_TOOLS,
                                iconResId = R.drawable.ic_mirror_item_live_detail,
                                titleResId = R.string.view_mirror,
                                titleResIdSelected = R.string.button_action_view_mirror_selected,
                                action = RoomEvent.MIRROR,
                                isEnabled = !getModel().mirrorDisabled.toBooleanOrFalse(),
                                isSelected = getModel().enabledFlow.value
                            ),
                            SettingItem(
                                id = "flip",
                                group = RoomTab.LIVE_STREAM_TOOLS,
                                iconResId = R.drawable.ic_flip_item_live_detail,
                                titleResId = R.string.button_action_camera_flip,
                                action = RoomEvent.FLIP
                            ),
                            SettingItem(
                                id = "screenshot",
                                group = RoomTab.LIVE_STREAM_TOOLS,
                                iconResId = R.drawable.ic_screenshot_item_live_detail,
                                titleResId = R.string.button_action_screenshot,
                                action = RoomEvent.SCREENSHOT
                            ),
                            SettingItem(
                                id = "record",
                                group = RoomTab.LIVE_STREAM_TOOLS,
                                iconResId = R.drawable.ic_recorder_item_live_detail,
                                titleResId = R.string.button_action_recorder,
                                titleResIdSelected = R.string.button_action_recording,
                                action = RoomEvent.RECORD,
                                isSelected = getModel().recordingFlow.value
                            ),
                            SettingItem(
                                id = "share_screen",
                                group = RoomTab.LIVE_STREAM_TOOLS,
                                iconResId = R.drawable.ic_screencast_white_item_live_detail,
                                titleResId = if (getModel().screenShareFlow.value) R.string.button_action_shared_screen_stop else R.string.button_action_shared_screen,
                                action = RoomEvent.SHARE_SCREEN,
                                isEnabled = canShareScreen(),
                                isSelected = getModel().screenShareFlow.value
                            )
                        )
                        // Read-only, since nothing is added to it, unlike the type 0 room list
                        // that may gain the lock item.
                        val roomList = listOf(
                            SettingItem(
                                id = "comment",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_comment_item_live_detail,
                                titleResId = R.string.button_action_comment,
                                action = RoomEvent.COMMENT
                            ),
                            SettingItem(
                                id = "voice",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_mic_item_live_detail,
                                titleResId = R.string.button_action_microphone,
                                action = RoomEvent.VOICE,
                                isSelected = getModel().micFlow.value
                            ),
                            SettingItem(
                                id = "video",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_camera_item_live_detail,
                                titleResId = R.string.button_action_camera,
                                action = RoomEvent.VIDEO,
                                isSelected = getModel().cameraFlow.value
                            ),
                            SettingItem(
                                id = "hand",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_hand_item_live_detail,
                                titleResId = R.string.button_action_hand_up,
                                action = RoomEvent.HAND,
                                isSelected = getModel().handUpFlow.value
                            ),
                            SettingItem(
                                id = "off_stage",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_off_stage_item_live_detail,
                                titleResId = R.string.button_action_offstage,
                                action = RoomEvent.OFF_STAGE
                            ),
                            SettingItem(
                                id = "share",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_share_item_live_detail,
                                titleResId = R.string.button_action_share_video,
                                action = RoomEvent.SHARE
                            ),
                            SettingItem(
                                id = "qr",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = R.drawable.ic_qr_item_live_detail,
                                titleResId = R.string.button_action_create_qr,
                                action = RoomEvent.QR
                            )
                        )
                        // Same header and ordering as type 0, so the adapter and the span lookup
                        // treat both lists alike.
                        val list1 = list + listOf(
                            SettingItem(
                                id = "header_room_management",
                                group = RoomTab.ROOM_MANAGEMENT,
                                iconResId = 0,
                                titleResId = R.string.button_action_room_management,
                                action = RoomEvent.ROOM_MANAGEMENT_HEADER
                            )
                        ) + roomList

                        // Same in-place replacement as in type 0.
                        toolsAdapter.apply {
                            items.clear()
                            items.addAll(list1)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets whether the share screen item is enabled, in both lists.
     */
    private fun canShareScreen(): Boolean {
        return when {
            // If the Android version is 14 or higher, the app does not support screen sharing
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> false
            else -> {
                // On SDK 34 (Android 14) and up the result is false before any permission is read.
                // Below that it needs permissionScreenShare() to return true, with a null toggle
                // giving false, and OBS mode off.
                getModel().permissionToggle?.permissionScreenShare() == true && !obsMode
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
