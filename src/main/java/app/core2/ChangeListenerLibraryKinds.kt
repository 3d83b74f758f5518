/*
 * Bundles many unrelated callback interfaces into one class that holds an untyped target and a
 * kind number. Each constructor picks the target and kind, and each callback casts the target to
 * the type it needs and forwards the work to it. A method must only be called on an instance whose
 * target has the type that method casts to, or the cast throws. Only onChange looks at the kind;
 * every other method relies on the caller's choice of target.
 */
package app.core2

import androidx.databinding.InverseBindingListener
import app.cache.mapping.TextBindingAdapters
import app.photoeditor.ui.EditorListener
import app.photoeditor.ui.TextEditorFragment
import shape.ShapeBuilder
import app.ui.binding.AudienceSettingsBinding
import codec.BufferEnqueuer
import app.live.ContestOptionViewHolder
import config.ConfigBuilder
import contentinfo.ContentInfoHelper
import decoder.BufferCryptoInfo
import items.Item
import logging.AppLog
import period.PeriodHolder
import period.StreamWrapper
import query.QueryParamsBuilder
import source.ChatViewModel3
import source.ContestBindingBase
import source.DisclaimerHolder
import android.content.ClipData
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.ContentInfo
import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import java.util.Collections
import java.util.HashMap
import java.util.Vector

/**
 * The kinds of ChangeListener that no code of the app constructs, moved out of it: merged library
 * callbacks (media3 codec buffer enqueuing, merging media periods and audio sink errors, ContentInfo
 * builders, AppCompat panel menus), the audience-settings title input (kind 28, whose binding
 * and view-model fields exist nowhere), and the photo editor's brush-picker listener (kind 21, built
 * only by TextEditorFragment, the editor screen that SmartFileBrowser's stand-in replaces). Their
 * classes exist nowhere in the tree, so this file stays out of the build.
 */
class ChangeListenerLibraryKinds(
    @JvmField var target: Any?,
    @JvmField val type: Int
) : MenuPresenter.Callback,
    androidx.core.view.c_2,
    DisclaimerHolder,
    BufferEnqueuer,
    EditorListener,
    InverseBindingListener {

    /**
     * Kind 17 gets a null target and every other kind gets an empty Vector, so addItem only works
     * on instances built with a kind other than 17.
     */
    constructor(type: Int) : this(
        if (type == 17) null else Vector<Any?>(),
        type
    )

    /**
     * Copying the entries into a new HashMap before wrapping it means later changes to the builder
     * don't reach this target, and writes through the target throw UnsupportedOperationException.
     */
    constructor(v: ConfigBuilder) : this(
        Collections.unmodifiableMap(HashMap(v.entries)),
        10
    )

    constructor(d: QueryParamsBuilder) : this(
        d.params,
        9
    )

    /**
     * Kind 3: build, setExtras, n and g all work on this one ContentInfo builder, so setters must
     * run before build to show up in its result.
     */
    constructor(data: ClipData, i: Int) : this(
        ContentInfoHelper.createBuilder(data, i),
        3
    )

    fun addItem(item: Item) {
        (target as Vector<Any?>).addElement(item)
    }
    /**
     * Logs first, so the error is recorded even when the dispatcher has no handler and the event
     * is dropped at the early return.
     */
    fun reportSinkError(e: Exception) {
        AppLog.error("MediaCodecAudioRenderer", "Audio sink error", e)

        val eventDispatcher = (target as ShareFragment).eventDispatcher
        val handler = eventDispatcher.handler as Handler?

        if (handler == null) return

        // Posting makes the LinkType runnable (kind 1) deliver the error on the handler's thread
        // rather than the caller's.
        handler.post(LinkType(eventDispatcher, e, 1))
    }

    override fun build(): androidx.core.view.g_2 {
        return androidx.core.view.g_2(androidx.core.view.TwoWayValueListener((target as ContentInfo.Builder).build()))
    }

    /**
     * Each call counts down the holder's pending count, and only the call that brings it to zero
     * or below gathers results. For example, wrappers with 3 and 2 track groups give an array of
     * 5, filled at 0–2 then 3–4 in wrapper order. The callback hears onPrepared once.
     */
    fun finalizeConfiguration() {
        val viewHolder = target as PeriodHolder

        viewHolder.pendingCount = viewHolder.pendingCount - 1
        if (viewHolder.pendingCount > 0) return

        val variants = viewHolder.wrappers
        // Sizing the array from the same sum the loop walks keeps index inside its bounds.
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
     * The offset is always 0, so size counts bytes from the buffer's start.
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
     * Nothing is held here, since each queue call goes straight to the codec. The same holds for
     * start, shutdown and waitUntilQueueingComplete.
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

    /**
     * Which wrapper called makes no difference. The holder's callback is asked to keep loading,
     * but the cast still throws if track isn't a StreamWrapper.
     */
    override fun onTrackSelected(track: ContestBindingBase) {
        val binding = track as StreamWrapper
        val viewHolder = target as PeriodHolder
        viewHolder.callback.onContinueLoading(viewHolder)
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
     * Only the root menu reports onMenuOpened, and only when the delegate's F flag is set, a
     * callback exists and Q_2 is false. The method returns true in every case.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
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
     * For a submenu, this closes the panel that owns its root menu: q runs first, then s always
     * closes it with true. For a root menu, s closes it with the caller's closeAll. If no panel
     * owns the menu, nothing happens.
     */
    override fun onCloseMenu(menu: MenuBuilder, closeAll: Boolean) {
        val rootMenu = menu.getRootMenu()
        val isSubMenu = rootMenu !== menu
        val targetMenu = if (isSubMenu) rootMenu else menu

        val appCompatDelegate = target as AppCompatDelegateImpl
        val panels = appCompatDelegate.L
        // A null panel list counts as zero panels, so the loop is skipped.
        val panelCount = panels?.size ?: 0

        var closingPanelState: androidx.appcompat.app.G_2? = null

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

    /**
     * Only kind 28 reacts. It copies the title text into the view model's field, but only when
     * both the view model and the field are non-null.
     */
    override fun onChange() {
        when (type) {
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
        }
    }

    override fun onColorSelected(color: Int) {
        (target as TextEditorFragment).brushButton.setColor(color)
    }

    override fun onSizeChanged(size: Float) {
        (target as TextEditorFragment).brushButton.setBrushSize(size)
    }

    override fun onDismissRequested() {
        val fragment = target as TextEditorFragment
        val brushButton = fragment.brushButton

        // GONE (8) and VISIBLE (0): the size dot is hidden and the brush icon shown. Then the
        // button's current size and color are passed to the drawing view as a new ShapeBuilder.
        brushButton.sizeDot.visibility = 8
        brushButton.brushIcon.visibility = 0

        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shapeSize = fragment.brushButton.getBrushSize()
        shapeBuilder.shapeColor = fragment.brushButton.getColor()

        (fragment.editorController.drawingView as ir.belmevik.smartphotoeditor.photoeditor.BrushDrawingView)
            .setShapeBuilder(shapeBuilder)
    }

    override fun onReset() {
        val brushButton = (target as TextEditorFragment).brushButton

        // Undoes onDismissRequested's visibility swap, showing the size dot again and hiding the
        // icon, and leaves the drawing view's shape as it was.
        brushButton.sizeDot.visibility = 0
        brushButton.brushIcon.visibility = 8
    }
}
