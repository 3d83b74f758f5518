package app.core2

import app.base.BaseViewModel
import app.base.EventDispatcher
import app.ui.binding.AudienceSettingsBinding
import app.ui.binding.DonationFragmentBinding
import app.ui.binding.EditProfileBinding
import app.ui.binding.InputFormBinding4
import app.ui.binding.SubscriptionDetailBinding
import app.ui.binding.WithdrawAmountBinding
import app.cache.mapping.TextBindingAdapters
import codec.BufferEnqueuer
import app.live.ContestOptionViewHolder
import config.ConfigBuilder
import contentinfo.ContentInfoHelper
import decoder.BufferCryptoInfo
import editor.BrushListener
import app.photoeditor.ui.TextEditorFragment
import app.event.list.EventListFragment
import app.parcel.Flagged
import golive.GoLiveFragment
import app.home.fragment.FirstEventLoader
import app.home.fragment.ViewerMainCallback
import items.Item
import logging.AppLog
import login.LoginCallback
import login.LoginError
import live.Clock
import period.PeriodHolder
import period.StreamWrapper
import app.permission.ActivityPermissionHelper
import app.permission.PermissionCallback
import query.QueryParamsBuilder
import shape.ShapeBuilder
import login.SignInDialogFragment
import source.ChatViewModel3
import source.ContestBindingBase
import source.DisclaimerHolder
import identification.TaskRunnable
import transitions.TransitionOptions
import android.app.Activity
import android.content.ClipData
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContentInfo
import android.view.View
import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.databinding.InverseBindingListener
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorActivity
import com.drasavio.android.ui.home.ViewerMainFragment
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import com.drasavio.android.utils.rxpermissions.PermissionActivity
import java.util.Collections
import java.util.HashMap
import java.util.Vector

/**
 * One class serves many unrelated callback roles; type selects the role and target must hold the
 * matching object, since every method casts target unchecked and throws ClassCastException on a
 * mismatch.
 */
class ChangeListener(
    @JvmField var target: Any?,
    @JvmField val type: Int
) : PermissionCallback,
    MenuPresenter.Callback,
    androidx.core.view.c_2,
    DisclaimerHolder,
    BufferEnqueuer,
    LoginCallback,
    BrushListener,
    Flagged,
    com.android.billingclient.api.b_2,
    InverseBindingListener {

    /**
     * Type 17 starts with no target; every other type gets an empty Vector that addItem appends
     * to.
     */
    constructor(type: Int) : this(
        if (type == 17) null else Vector<Any?>(),
        type
    )

    /**
     * Snapshots the builder's entries into a read-only copy, so later changes to the builder are
     * not seen here.
     */
    constructor(v: ConfigBuilder) : this(
        Collections.unmodifiableMap(HashMap(v.entries)),
        10
    )

    constructor(d: QueryParamsBuilder) : this(
        d.params,
        9
    )

    constructor(data: ClipData, i: Int) : this(
        ContentInfoHelper.createBuilder(data, i),
        3
    )

    fun addItem(item: Item) {
        (target as Vector<Any?>).addElement(item)
    }

    /**
     * Types 7, 14 and 1 have their own branches; any other type falls to the GoLiveFragment
     * branch, so an unknown type fails on that cast.
     */
    override fun onPermissionsGranted() {
        when (type) {
            7 -> {
                val id: Int = NewGoLiveActivity.defaultFlag
                val fragment = target as EventListFragment
                fragment.startActivity(
                    Clock.createIntent(fragment.requireContext(), false, null, null, null, null, 62)
                )
            }

            14 -> {
                val fragment = target as ViewerMainFragment
                val viewModel = fragment.getViewModel()
                val callback = ViewerMainCallback(fragment, 3)

                BaseViewModel.launchInBackground(
                    viewModel,
                    BaseViewModel.createViewModelScope(viewModel, false, null, EventDispatcher(12), 31),
                    null,
                    FirstEventLoader(viewModel, callback, null),
                    3
                )
            }

            1 -> {
                // Runs the task on the main thread 50 ms later instead of right away.
                Handler(Looper.getMainLooper()).postDelayed(
                    TaskRunnable(target as LiveDetailCreatorActivity, 17),
                    50L
                )
            }

            else -> {
                val id: Int = NewGoLiveActivity.defaultFlag
                val fragment = target as GoLiveFragment
                fragment.startActivity(
                    Clock.createIntent(fragment.requireContext(), false, null, null, null, null, 62)
                )
            }
        }
    }

    fun reportSinkError(e: Exception) {
        AppLog.error("MediaCodecAudioRenderer", "Audio sink error", e)

        // With no handler the error is only logged and not delivered.
        val eventDispatcher = (target as ShareFragment).eventDispatcher
        val handler = eventDispatcher.handler as Handler?

        if (handler == null) return

        handler.post(LinkType(eventDispatcher, e, 1))
    }

    override fun build(): androidx.core.view.g_2 {
        return androidx.core.view.g_2(androidx.core.view.e_2((target as ContentInfo.Builder).build()))
    }

    /**
     * Each prepared wrapper counts down pendingCount; only the call that brings it to zero or
     * below merges the track groups and reports onPrepared, so earlier calls return early.
     */
    fun finalizeConfiguration() {
        val viewHolder = target as PeriodHolder

        viewHolder.pendingCount = viewHolder.pendingCount - 1
        if (viewHolder.pendingCount > 0) return

        val variants = viewHolder.wrappers
        // The array is sized to the total track-group count across all wrappers, e.g. wrappers
        // holding 2 and 3 groups give 5 slots, which the loop below fills in order.
        val optionsBuilder = arrayOfNulls<ContestOptionViewHolder>(
            variants.sumOf { it.assertPrepared(); it.trackGroups.length }
        )

        var index = 0
        for (binding in variants) {
            binding.assertPrepared()

            val count = binding.trackGroups.length
            for (position in 0 until count) {
                binding.assertPrepared()
                optionsBuilder[index++] = binding.trackGroups.get(position)
            }
        }

        viewHolder.trackGroups = ChatViewModel3(optionsBuilder)
        viewHolder.callback.onPrepared(viewHolder)
    }

    /**
     * Offset is always 0, so size counts from the buffer's start.
     */
    override fun queueInput(index: Int, size: Int, timeUs: Long, flags: Int) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, timeUs, flags)
    }

    override fun queueSecureInput(index: Int, info: BufferCryptoInfo, timeUs: Long, flags: Int) {
        (target as MediaCodec).queueSecureInputBuffer(
            index,
            0,
            info.cryptoInfo,
            timeUs,
            flags
        )
    }

    /**
     * Flush, start, shutdown and waitUntilQueueingComplete do nothing here because each input is
     * queued straight to the codec.
     */
    override fun flush() {
    }

    override fun setParameters(bundle: Bundle) {
        (target as MediaCodec).setParameters(bundle)
    }

    override fun start() {
    }

    override fun shutdown() {
    }

    override fun onTrackSelected(track: ContestBindingBase) {
        val binding = track as StreamWrapper
        val viewHolder = target as PeriodHolder
        viewHolder.callback.onContinueLoading(viewHolder)
    }

    override fun setBrushColor(color: Int) {
        (target as TextEditorFragment).brushButton.setColor(color)
    }

    override fun setBrushSize(size: Float) {
        (target as TextEditorFragment).brushButton.i(size)
    }

    override fun hideBrushButton() {
        val fragment = target as TextEditorFragment
        val brushButton = fragment.brushButton

        // 8 is View.GONE and 0 is View.VISIBLE, so this swaps which of the two views shows.
        brushButton.b.visibility = 8
        brushButton.c.visibility = 0

        // The shape builder takes the brush button's current size and color so drawing matches the
        // shown settings.
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.size = fragment.brushButton.getBrushSize()
        shapeBuilder.color = fragment.brushButton.getColor()

        (fragment.editorState.photoEditor as ir.belmevik.smartphotoeditor.photoeditor.c_2)
            .setShapeBuilder(shapeBuilder)
    }

    override fun showBrushButton() {
        val brushButton = (target as TextEditorFragment).brushButton

        brushButton.b.visibility = 0
        brushButton.c.visibility = 8
    }

    override fun setExtras(extras: Bundle) {
        ContentInfoHelper.setExtras(target as ContentInfo.Builder, extras)
    }

    override fun n(flags: Int) {
        ContentInfoHelper.setFlags(target as ContentInfo.Builder, flags)
    }

    override fun g(uri: Uri) {
        ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun waitUntilQueueingComplete() {
    }

    /**
     * accessType is 2 when both camera and audio were denied, 0 when only camera was denied, and 1
     * otherwise; a missing key counts as not denied, so an empty map gives 1.
     */
    override fun onPermissionsResult(map: HashMap<String, Boolean>) {
        when (type) {
            7 -> {
                val accessType = if (
                    map["android.permission.CAMERA"] == false &&
                    map["android.permission.RECORD_AUDIO"] == false
                ) {
                    2
                } else {
                    if (map["android.permission.CAMERA"] == false) 0 else 1
                }

                val defaultReason = PermissionActivity.DEFAULT_REASON
                val activity = (target as EventListFragment).requireActivity()
                ActivityPermissionHelper.showPermissionDenied(activity, accessType)
            }

            14 -> {
                val accessType = if (
                    map["android.permission.CAMERA"] == false &&
                    map["android.permission.RECORD_AUDIO"] == false
                ) {
                    2
                } else {
                    if (map["android.permission.CAMERA"] == false) 0 else 1
                }

                val defaultReason = PermissionActivity.DEFAULT_REASON
                val activity = (target as ViewerMainFragment).requireActivity()
                ActivityPermissionHelper.showPermissionDenied(activity, accessType)
            }

            1 -> {
                val accessType = if (
                    map["android.permission.CAMERA"] == false &&
                    map["android.permission.RECORD_AUDIO"] == false
                ) {
                    2
                } else {
                    if (map["android.permission.CAMERA"] == false) 0 else 1
                }

                val defaultReason = PermissionActivity.DEFAULT_REASON
                ActivityPermissionHelper.showPermissionDenied(target as LiveDetailCreatorActivity, accessType)
            }

            else -> {
                val accessType = if (
                    map["android.permission.CAMERA"] == false &&
                    map["android.permission.RECORD_AUDIO"] == false
                ) {
                    2
                } else {
                    if (map["android.permission.CAMERA"] == false) 0 else 1
                }

                val defaultReason = PermissionActivity.DEFAULT_REASON
                val activity = (target as GoLiveFragment).requireActivity()
                ActivityPermissionHelper.showPermissionDenied(activity, accessType)
            }
        }
    }

    /**
     * Only a result code of 0 runs the stored action; any other code is ignored.
     */
    override fun k(result: com.android.billingclient.api.e_2) {
        if (result.a == 0) {
            (target as Function0<Any?>).invoke()
        }
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        // Only the root menu reports onMenuOpened, with feature id 108; submenus are still
        // reported as handled by returning true.
        if (menu === menu.getRootMenu()) {
            val appCompatDelegate = target as AppCompatDelegateImpl
            if (appCompatDelegate.F) {
                val callback = appCompatDelegate.l.getCallback()
                if (callback != null && !appCompatDelegate.Q_2) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }

    /**
     * Success and cancel both refresh the view model's data.
     */
    override fun onLoginSuccess(result: LoginError) {
        val target = target as SignInDialogFragment
        target.getViewModel().refreshData()
    }

    override fun onLoginCancel() {
        val target = target as SignInDialogFragment
        target.getViewModel().refreshData()
    }

    override fun onLoginResult(result: com.facebook.login.y_2) {
        val fragment = target as SignInDialogFragment
        val tag = SignInDialogFragment.DEFAULT_DIALOG_TYPE
        fragment.handleFacebookResult(result)
    }

    /**
     * Each type copies one widget value into its view-model field; nothing happens when the view
     * model or field is null. Any type other than 24 to 28 is treated as an EditProfileBinding.
     */
    override fun onChange() {
        when (type) {
            24 -> {
                val binding = target as InputFormBinding4
                val value = binding.inputField.getInput().getText().toString()
                val viewModel = binding.viewModel

                if (viewModel != null) {
                    val field = viewModel.inputText
                    if (field != null) {
                        field.j(value)
                    }
                }
            }

            25 -> {
                val binding = target as WithdrawAmountBinding
                val value = TextBindingAdapters.readText(binding.nameInput)
                val viewModel = binding.viewModel

                if (viewModel != null) {
                    val field = viewModel.nameInput
                    if (field != null) {
                        field.j(value)
                    }
                }
            }

            26 -> {
                val binding = target as SubscriptionDetailBinding
                val value = TextBindingAdapters.readText(binding.amountInput)
                val viewModel = binding.viewModel

                if (viewModel != null) {
                    val field = viewModel.descriptionLive
                    if (field != null) {
                        field.j(value)
                    }
                }
            }

            27 -> {
                val binding = target as DonationFragmentBinding
                val value = binding.autoRenewSwitch.isChecked
                val viewModel = binding.viewModel

                if (viewModel != null) {
                    val field = viewModel.autoRenew
                    if (field != null) {
                        field.j(value)
                    }
                }
            }

            28 -> {
                val binding = target as AudienceSettingsBinding
                val value = TextBindingAdapters.readText(binding.titleInput)
                val viewModel = binding.viewModel

                if (viewModel != null) {
                    val field = viewModel.titleInput
                    if (field != null) {
                        field.j(value)
                    }
                }
            }

            else -> {
                val binding = target as EditProfileBinding
                val value = TextBindingAdapters.readText(binding.passwordField)
                val viewModel = binding.viewModel

                if (viewModel != null) {
                    val field = viewModel.bankName
                    if (field != null) {
                        field.j(value)
                    }
                }
            }
        }
    }

    /**
     * A submenu close is resolved to its root menu's panel, which is then closed fully; a root
     * menu close passes closeAll through.
     */
    override fun onCloseMenu(menu: MenuBuilder, closeAll: Boolean) {
        val rootMenu = menu.getRootMenu()
        val isSubMenu = rootMenu !== menu
        val targetMenu = if (isSubMenu) rootMenu else menu

        val appCompatDelegate = target as AppCompatDelegateImpl
        val panels = appCompatDelegate.L
        val panelCount = panels?.size ?: 0

        var closingPanelState: androidx.appcompat.app.G_2? = null

        // Stops at the first panel whose menu matches; if none matches, nothing is closed.
        for (index in 0 until panelCount) {
            val panelState = panels?.get(index)
            if (panelState != null && panelState.h === targetMenu) {
                closingPanelState = panelState
                break
            }
        }

        if (closingPanelState != null) {
            if (isSubMenu) {
                appCompatDelegate.q(closingPanelState.a, closingPanelState, rootMenu)
                appCompatDelegate.s(closingPanelState, true)
            } else {
                appCompatDelegate.s(closingPanelState, closeAll)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(
            activity: Activity,
            view: View,
            initialized: String
        ): ChangeListener {
            return ChangeListener(TransitionOptions.makeSceneTransition(activity, view, initialized), 8)
        }
    }
}
