/*
 * Lays out participants' video cells inside a ConstraintLayout and keeps three collections in
 * step: seatInfos holds the participants in display order, seatViews maps each uid to its cell,
 * and seatIds records which uids already have a cell. Callers build cells with addSurfaceSeat,
 * addTextureSeat or addSeatViewAt, pass the current participant list and selection through
 * setSeats, and then call applySeatLayout. applySeatLayout either focuses the selected cell or
 * runs the layout routine that matches seatLayout. Each layout routine clones the current
 * constraints, clears every seat cell, attaches the cells it needs through attachSeatView and then
 * applies new constraints. A view's id is its uid truncated to an Int, so a lookup by view id and
 * a lookup by uid must resolve to the same cell.
 */
package com.drasavio.commoncomponents.meeting.revise

import seat.AudioCaptureTask
import seat.ParticipantRole
import seat.anchorId
import seat.pinSides

import android.content.Context
import android.util.AttributeSet
import android.util.LongSparseArray
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.drasavio.commoncomponents.R
import com.drasavio.commoncomponents.model.SeatInfo

/**
 * 新座位容器视图，负责管理视频会话中参与者的座位和视频流
 *
 * 该类是一个自定义的 ConstraintLayout，用于展示视频座位容器，
 * 支持不同的座位布局和选择功能，并处理座位的增删改查操作
 *
 * @param context 应用上下文
 * @param attrs 视图属性集
 */
class NewSeatContainerView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, -1) {

    /**
     * 当前的所有座位信息列表
     */
    val seatInfos = ArrayList<SeatInfo>()

    /**
     * 座位视图集合
     *
     * 以座位 UID 为 key 保存所有座位视图
     * 使用 LongSparseArray 提供高效的 key-value 查找
     */
    val seatViews = LongSparseArray<ViewGroup>(9)

    /**
     * 已添加的座位 ID 集合
     */
    private val seatIds = ArrayList<Long>(9) // 已添加视图的座位

    /**
     * 当前选中的座位 UID，默认为 -1 表示没有选中任何座位
     */
    private var selectedUid = -1L // 选中的座位

    /**
     * 当前显示的座位布局，默认为单座位显示
     */
    var seatLayout: String = "P1" // 单座位显示

    /**
     * 子视图点击监听器
     *
     * 当子视图被点击时触发，传递被点击的座位信息
     */
    var onChildClick: ((SeatInfo) -> Unit)? = null

    /**
     * 伴生对象，包含常量定义
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * 根据当前布局角色获取座位数量
     *
     * @return 当前布局的座位数量
     */
    private fun getSeatsNumber(): Int {
        // Enum valueOf matches only an exact constant name and throws IllegalArgumentException for
        // any other string, so seatLayout must hold one of ParticipantRole's names before this is
        // called.
        return ParticipantRole.valueOf(seatLayout).nums
    }

    /**
     * 添加表面视图类型的座位
     *
     * 该方法用于添加一个基于 SurfaceView 的座位
     * 如果该座位 UID 已经添加过，则不再添加
     *
     * @param index 座位布局索引值
     * @param seatInfo 座位信息，包含座位 ID、状态等
     * @param surfaceView 座位的表面视图
     */
    fun addSurfaceSeat(index: Int, seatInfo: SeatInfo, surfaceView: SurfaceView?) {
        // The duplicate check runs before the null check, so a second call for an uid that already
        // has a cell is ignored even when it brings a new surface. addTextureSeat handles that
        // case differently: it replaces the old cell.
        if (seatInfo.uid in seatIds) return // 如果已经添加，则直接返回

        // A null surface leaves seatIds and seatViews untouched, so the same uid can still be
        // added by a later call.
        if (surfaceView == null) return

        // The new cell is not attached to this container here. It becomes a child only when a
        // layout routine or focusSelectedSeat passes it to attachSeatView.
        val seatContainerItemView = AudioCaptureTask(context)
        // toInt keeps only the low 32 bits of the uid. attachSeatView, focusSelectedSeat, setSeats
        // and both remove methods find this cell among the children by that value, so two uids
        // with the same low 32 bits would map to one id.
        seatContainerItemView.id = seatInfo.uid.toInt()
        // The second argument is false only for the single-seat layout "P1"; under "P4", for
        // example, it is true. updateSeatView passes the same expression, so a later rebind keeps
        // the same flag.
        seatContainerItemView.bind(seatInfo, seatLayout != "P1")
        // Hides the video-off layout because this cell carries live video, then empties
        // videoContainer so the new surface is its only child.
        seatContainerItemView.binding.videoOffLayout.visibility = GONE
        seatContainerItemView.binding.videoContainer.removeAllViews()
        // Match-parent params make the surface fill the cell's video container whatever size a
        // layout routine later gives the cell.
        surfaceView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        seatContainerItemView.binding.videoContainer.addView(
            surfaceView
        )
        // ArrayList.add at an index shifts later uids right and throws IndexOutOfBoundsException
        // when the index is greater than the current size. With two uids stored, index 2 appends
        // and index 3 throws; the throw happens before seatViews gets the new cell.
        seatIds.add(index, seatInfo.uid)
        // LongSparseArray.append stores the cell under the uid and replaces any earlier value held
        // under the same key.
        seatViews.append(seatInfo.uid, seatContainerItemView)
    }

    /**
     * 添加基于纹理视图的座位
     *
     * 该方法用于添加一个基于 TextureView 的座位
     *
     * @param index 座位布局索引值
     * @param seatInfo 座位信息，包含座位 ID、状态等
     * @param textureView 座位的纹理视图
     */
    fun addTextureSeat(index: Int, seatInfo: SeatInfo, textureView: TextureView?) {
        // A repeated call for the same uid keeps its seatIds entry and replaces the old cell,
        // which is taken out of the container here.
        if (textureView == null) return

        // Removing the old cell matters because attachSeatView skips any uid whose id is already
        // present in the container. Without this step the new cell would never be attached, and
        // the old cell would stay on screen.
        val isReplacing = seatInfo.uid in seatIds
        if (isReplacing) seatViews.get(seatInfo.uid)?.let { removeView(it) }

        val seatContainerItemView = AudioCaptureTask(context)
        seatContainerItemView.id = seatInfo.uid.toInt()
        seatContainerItemView.bind(seatInfo, seatLayout != "P1")
        seatContainerItemView.binding.videoOffLayout.visibility = GONE
        seatContainerItemView.binding.videoContainer.removeAllViews()
        // The texture view keeps its own layout params here, unlike the surface in addSurfaceSeat,
        // which is given match-parent params first.
        seatContainerItemView.binding.videoContainer.addView(
            textureView
        )
        // The index argument takes effect only for an uid seen for the first time; when a cell is
        // replaced, the uid keeps its earlier position.
        if (!isReplacing) seatIds.add(index, seatInfo.uid)
        // append overwrites the stale entry, so the next layout pass picks up the new cell under
        // the same uid.
        seatViews.append(seatInfo.uid, seatContainerItemView)
    }

    /**
     * 将座位视图添加到容器中
     *
     * 如果座位视图尚未添加，则为其设置 ID 和标签，并将其添加到容器中
     *
     * @param uid 座位的唯一ID
     * @param view 要添加的座位视图
     */
    fun attachSeatView(uid: Long, view: ViewGroup) {
        // findViewById searches this container and all its descendants, so any view already
        // carrying this id blocks the add. The id and tag are set only on the path that actually
        // adds the view.
        if (findViewById<View>(uid.toInt()) == null) {
            // 如果尚未添加，则添加该座位
            if (view.parent == null) {
                // 当视图的父容器为空时才添加，Android 中的视图只能有一个父容器
                view.id = uid.toInt()
                // 使用字符串类型的 tag 提供便捷的字符串比较
                view.tag = uid.toString()
                // addView without params gives the child default params. Its real position comes
                // from the ConstraintSet that the calling layout routine applies afterwards.
                addView(view)
            }
        }
    }

    /**
     * 如果 UID 已存在则刷新座位
     *
     * 如果传入的座位信息中的 UID 已经在座位列表中，则更新该座位的信息
     *
     * @param seatInfo 座位信息
     * @return 如果座位被更新则返回 true，否则返回 false
     */
    fun refreshSeatIfPresent(seatInfo: SeatInfo): Boolean {
        // Membership is judged by seatIds alone. updateSeatView also needs the uid in both
        // seatViews and seatInfos, so this can return true even when nothing was rebound.
        var isExist = false
        // 如果 UID 已存在，则刷新该座位的相关信息
        if (seatInfo.uid in seatIds) {
            isExist = true
            updateSeatView(seatInfo)
        }
        return isExist
    }

    /**
     * 应用当前的座位布局到 ConstraintLayout 容器
     *
     * 如果有选中的座位，则只显示该座位；
     * 否则根据 seatLayout 为各座位视图设置约束并绑定点击事件
     *
     * @param block 异常处理回调函数，在发生异常时调用
     */
    fun applySeatLayout(block: (Exception) -> Unit) {
        // Any exception from focusing or from a layout routine is handed to block instead of
        // propagating. For example, an empty seatInfos under "P1" makes get(0) throw. Changes made
        // before the throw, such as visibility changes, are not undone.
        try {
            // A selection takes priority over seatLayout. On this path only the focus runs, and
            // click listeners are not set again.
            if (selectedUid != -1L) {
                focusSelectedSeat()
            } else {
                // 将所有子视图设为可见
                for (i in 0 until childCount) {
                    getChildAt(i).visibility = VISIBLE
                }
                // 根据 seatLayout 设置座位布局
                when (seatLayout) {
                    "P1" -> {
                        layoutOneSeat()
                    }

                    "P2" -> {
                        layoutTwoSideBySide()
                    }

                    "P3" -> {
                        layoutTwoStacked()
                    }

                    "P4" -> {
                        layoutFourGrid()
                    }

                    "P5" -> {
                        layoutFourFeatured()
                    }

                    "P6" -> {
                        layoutSixGrid()
                    }

                    "P7" -> {
                        layoutSixGridAlt()
                    }

                    "P8" -> {
                        layoutSixFeatured()
                    }

                    "P9" -> {
                        layoutNineGrid()
                    }
                }
                // Listeners go on every cell in seatViews, whether attached or not. Each listener
                // keeps only the uid key and looks up the SeatInfo when the click happens, so it
                // reports the entry seatInfos holds at that moment.
                for (i in 0 until seatViews.size()) {
                    val key = seatViews.keyAt(i)
                    val value = seatViews.valueAt(i)
                    value.setOnClickListener { onChildClick?.invoke(seatInfos.find { it.uid == key }!!) }
                }
            }
        } catch (e: Exception) {
            block(e)
        }
    }

    /**
     * 移除 Agora 座位
     *
     * 从座位视图集合和容器中移除第一个 Agora 座位
     */
    fun removeAgoraSeat() {
        // Only the first seatInfos entry with isAgora is handled, and that entry stays in
        // seatInfos; only the cell, its map entry and its seatIds entry are dropped.
        seatInfos.find { it.isAgora }?.let { seat ->
            seatViews.remove(seat.uid)
            // Matching children are collected first and removed afterwards, because removing
            // inside the index loop would shift later children down and skip one.
            val views = mutableListOf<View>()
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                if (seat.uid.toInt() == view.id) {
                    views.add(view)
                    seatIds.remove(seat.uid)
                }
            }
            views.forEach { view ->
                removeView(view)
            }
        }
    }

    /**
     * 移除流视频座位
     *
     * 从座位视图集合和容器中移除第一个 HLS 座位
     */
    fun removeHlsSeat() {
        // Follows the same steps as removeAgoraSeat but keys on isHls, again acting on the first
        // match only and leaving seatInfos as it is.
        seatInfos.find { it.isHls }?.let { seat ->
            seatViews.remove(seat.uid)
            // Children are collected before removal for the same reason as in removeAgoraSeat:
            // removal during the index loop would shift indices.
            val views = mutableListOf<View>()
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                if (seat.uid.toInt() == view.id) {
                    views.add(view)
                    seatIds.remove(seat.uid)
                }
            }
            views.forEach { view ->
                removeView(view)
            }
        }
    }

    /**
     * 设置座位信息
     *
     * 传入新的座位列表，对比现有座位，移除不再需要的座位，并更新选中状态
     *
     * @param seats 新的座位信息列表
     * @param selectedUid 选中的座位 UID，-1 表示没有选中任何座位
     */
    fun setSeats(seats: ArrayList<SeatInfo>, selectedUid: Long) {
        // The selection is stored even if its uid is not in seats. In that case the next
        // applySeatLayout calls focusSelectedSeat, which finds no match and changes nothing, so
        // the previous layout stays on screen.
        this.selectedUid = selectedUid

        //要删除的：原数据---MINUS-->新数据
        val removeSeats = mutableListOf<SeatInfo>()
        // Builds the set difference by uid. Old uids [1, 2, 3] and new uids [2, 4] give removal of
        // 1 and 3. Uid 4 gets no cell here; one of the add methods must create it before a layout
        // can show it.
        seatInfos.forEach { seat ->
            if (seat.uid !in seats.map { it.uid }) {
                removeSeats.add(seat)
            }
        }

        //要删除的view
        val removeViews = mutableListOf<View>()
        // A child is matched by comparing its id with each removed uid truncated to Int, the same
        // way the add methods assign ids.
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (removeSeats.count { seat -> seat.uid.toInt() == view.id } > 0) {
                removeViews.add(view)
            }
        }
        removeViews.forEach {
            removeView(it)
        }
        // seatIds and seatViews drop these uids even when no child was attached, so a later add
        // for the same uid starts from scratch.
        removeSeats.forEach {
            seatIds.remove(it.uid)
            seatViews.remove(it.uid)
        }

        // The list is replaced, not merged, so the order of seats becomes the display order used
        // by every layout routine. addAll copies references, so the SeatInfo objects are shared
        // with the caller, and updateSeatView later changes them in place.
        seatInfos.clear()
        seatInfos.addAll(seats)
    }

    /**
     * 布局单座位
     *
     * 座位列表中的第一个座位铺满整个容器
     */
    fun layoutOneSeat() {
        // get(0) throws IndexOutOfBoundsException on an empty list. Only the first seat is placed;
        // every other cell loses its constraints below but stays a child.
        val firstSeat = seatInfos.get(0)
        // If the first uid has no cell, the chain yields null and no constraints are changed.
        seatViews.get(firstSeat.uid)?.let {
            attachSeatView(firstSeat.uid, it)
            // The let returns the view itself, so the also block receives the cell and not the
            // result of attachSeatView.
            it
        }?.also { v ->
            ConstraintSet().apply {
                // clone copies the constraints of all current children. Clearing every seat cell
                // afterwards stops edges from an earlier layout, such as a TOP tied to another
                // cell's BOTTOM, from mixing with the new ones.
                clone(this@NewSeatContainerView) // 从当前容器中复制约束

                // 清除所有座位视图的约束
                for (i in 0 until seatViews.size()) {
                    clear(seatViews.valueAt(i).id)
                }

                val w = this@NewSeatContainerView.width // 获取容器宽度
                val h = this@NewSeatContainerView.height // 获取容器高度

                // A size of 0 in a ConstraintSet means match-constraint, so the cell's size
                // follows its connected edges. Tied to the parent's sides, it fills the container.
                constrainWidth(v.id, 0) // 设置需要使用的宽度
                constrainHeight(v.id, 0) // 设置需要使用的高度

                connect(v.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP) // 设置连接控件的边缘
                connect(
                    v.anchorId(
                        this@apply, ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
                    ),
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )

                connect(v.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                // applyTo acts only on views that are children at that moment, which is why
                // attachSeatView ran before this.
                applyTo(this@NewSeatContainerView) // 应用约束
            }
        }
    }

    /**
     * 布局两个座位：并排布局
     *
     * 两个座位中的第一个显示在屏幕左侧，第二个显示在屏幕右侧，彼此不重叠
     */
    fun layoutTwoSideBySide() {
        // The padding4 dimension is resolved to pixels once and used as the top margin of the
        // cells.
        val paddingValue = context.resources.getDimensionPixelSize(R.dimen.padding4) // 获取间距

        ConstraintSet().also { constraintSet ->
            constraintSet.clone(this@NewSeatContainerView) // 从当前容器中复制约束

            // 清除所有座位视图的约束
            for (i in 0 until seatViews.size()) {
                constraintSet.clear(seatViews.valueAt(i).id)
            }

            val w = this@NewSeatContainerView.width // 获取容器宽度
            val h = this@NewSeatContainerView.height // 获取容器高度

            // 将子视图定位在父容器中
            if (seatInfos.size >= 2) {
                val location1st = 0 // 获取位置
                val location2nd = location1st + 1 // 获取位置

                val seatId1st = seatInfos[location1st].uid
                val seatId2nd = seatInfos[location2nd].uid
                val v1st = seatViews.get(seatId1st)
                val v2nd = seatViews.get(seatId2nd)

                attachSeatView(seatId1st, v1st) // 确保该视图已添加到容器中
                attachSeatView(seatId2nd, v2nd) // 确保该视图已添加到容器中

                // Each cell is half the width, so two fit side by side; with w = 1080, each is 540
                // wide. Both cells take their height from the width.
                constraintSet.constrainWidth(v1st.id, w / 2) // 设置宽度，一半用于左侧视图
                constraintSet.constrainHeight(v1st.id, w) // 设置高度，与容器宽度相同

                // The first cell is tied to the parent's start and the second to the parent's end;
                // both get the padding as their top margin.
                constraintSet.connect(v1st.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START) // 设置连接控件的边缘
                constraintSet.setMargin(v1st.anchorId(
                    constraintSet, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP), ConstraintSet.TOP, paddingValue)

                constraintSet.constrainWidth(v2nd.id, w / 2) // 设置宽度，一半用于右侧视图
                constraintSet.constrainHeight(v2nd.id, w) // 设置高度，与容器宽度相同

                constraintSet.connect(v2nd.anchorId(
                    constraintSet, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.setMargin(v2nd.id, ConstraintSet.TOP, paddingValue)
                constraintSet.applyTo(this@NewSeatContainerView) // 应用约束
            }
        }
    }

    /**
     * 布局两个座位：上下堆叠布局
     *
     * 第一个座位在上半部分，第二个座位在下半部分，彼此不重叠
     */
    fun layoutTwoStacked() {
        ConstraintSet().apply {
            clone(this@NewSeatContainerView) // 从当前容器中复制约束

            // 清除所有座位视图的约束
            for (i in 0 until seatViews.size()) {
                clear(seatViews.valueAt(i).id)
            }

            val w = this@NewSeatContainerView.width // 获取容器宽度
            val h = this@NewSeatContainerView.height // 获取容器高度

            // Below two seats the set is never applied, so the previous arrangement remains.
            if (seatInfos.size >= 2) {
                val location1st = 0
                val location2nd = location1st + 1

                val seatId1st = seatInfos[location1st].uid
                val seatId2nd = seatInfos[location2nd].uid
                val v1st = seatViews.get(seatId1st)
                val v2nd = seatViews.get(seatId2nd)

                attachSeatView(seatId1st, v1st) // 确保该视图已添加到容器中
                attachSeatView(seatId2nd, v2nd) // 确保该视图已添加到容器中

                // Width 0, together with the start and end ties to the parent, stretches each cell
                // across the full width.
                constrainWidth(v1st.id, 0) // 设置宽度，与父级相同
                // Half the height per cell: with h = 1920, each cell is 960, and the two together
                // fill 1920.
                constrainHeight(v1st.id, h / 2) // 设置高度的一半用于上方视图

                connect(v1st.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP) // 设置连接控件的边缘
                //设置连接控件的边缘
                connect(
                    v1st.anchorId(this, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START),
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                constrainWidth(v2nd.id, 0) // 设置宽度，与父级相同
                constrainHeight(v2nd.id, h / 2) // 设置高度的一半用于下方视图

                // Tying the second cell's top to the first cell's bottom stacks them without
                // overlap.
                connect(v2nd.id, ConstraintSet.TOP, v1st.id, ConstraintSet.BOTTOM)
                //设置连接控件的边缘
                connect(
                    v2nd.anchorId(this, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START),
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                applyTo(this@NewSeatContainerView) // 应用约束
            }
        }
    }

    /**
     * 布局四个座位：四格布局
     *
     * 四个座位各占一个象限，彼此不重叠
     */
    fun layoutFourGrid() {
        val paddingValue = context.resources.getDimensionPixelSize(R.dimen.padding4)
        ConstraintSet().apply {
            clone(this@NewSeatContainerView) // 从当前容器中复制约束

            // 清除所有座位视图的约束
            for (i in 0 until seatViews.size()) {
                clear(seatViews.valueAt(i).id)
            }

            val w = this@NewSeatContainerView.width // 获取容器宽度
            val h = this@NewSeatContainerView.height // 获取容器高度
            // Needs at least four seats; otherwise nothing is applied. Any seats after the fourth
            // get no constraints.
            if (seatInfos.size >= 4) {
                val location1st = 0
                val location2nd = location1st + 1
                val location3rd = location2nd + 1
                val location4th = location3rd + 1

                val seatId1st = seatInfos[location1st].uid
                val seatId2nd = seatInfos[location2nd].uid
                val seatId3rd = seatInfos[location3rd].uid
                val seatId4th = seatInfos[location4th].uid

                // pinSides receives this ConstraintSet and two sizes derived from the width. With
                // w = 1080, both values are 540.
                val v1st = seatViews.get(seatId1st).also { v ->
                    v.pinSides(this@apply, w/2, w/2)
                }

                val v2nd = seatViews.get(seatId2nd).also { v ->
                    v.pinSides(this@apply, w/2, w/2)
                }

                val v3rd = seatViews.get(seatId3rd).also { v ->
                    v.pinSides(this@apply, w/2, w/2)
                }

                val v4th = seatViews.get(seatId4th).also { v ->
                    v.pinSides(this@apply, w/2, w/2)
                }

                // The cells are attached after pinSides has written to the set and before it is
                // applied; all constraints go out in a single applyTo.
                attachSeatView(seatId1st, v1st) // 确保该视图已添加到容器中
                attachSeatView(seatId2nd, v2nd) // 确保该视图已添加到容器中
                attachSeatView(seatId3rd, v3rd) // 确保该视图已添加到容器中
                attachSeatView(seatId4th, v4th) // 确保该视图已添加到容器中

                //1st
                setMargin(v1st.anchorId(this@apply, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP), ConstraintSet.TOP, paddingValue)
                // The quadrants are placed as follows: first at top-start, second at top-end,
                // third under the first at start, fourth under the second at end. Only the top row
                // gets the padding margin.
                connect(v1st.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                //2nd
                setMargin(v2nd.anchorId(this@apply, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP), ConstraintSet.TOP, paddingValue)
                connect(
                    v2nd.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                //3rd
                connect(
                    v3rd.id,
                    ConstraintSet.TOP,
                    v1st.id,
                    ConstraintSet.BOTTOM
                )
                connect(
                    v3rd.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )

                //4th
                connect(
                    v4th.id,
                    ConstraintSet.TOP,
                    v2nd.id,
                    ConstraintSet.BOTTOM
                )
                connect(
                    v4th.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                applyTo(this@NewSeatContainerView) // 应用约束
            }
        }
    }

    /**
     * 布局四个座位：主座位布局
     *
     * 第一个座位位于顶部，其余三个座位在其下方并排显示
     */
    fun layoutFourFeatured() {
        val paddingValue = context.resources.getDimensionPixelSize(R.dimen.padding4)
        ConstraintSet().apply {
            clone(this@NewSeatContainerView) // 从当前容器中复制约束

            // 清除所有座位视图的约束
            for (i in 0 until seatViews.size()) {
                clear(seatViews.valueAt(i).id)
            }

            val w = this@NewSeatContainerView.width // 获取容器宽度
            val h = this@NewSeatContainerView.height // 获取容器高度
            // Needs four seats; below that nothing is applied.
            if (seatInfos.size >= 4) {
                val location1st = 0
                val location2nd = location1st + 1
                val location3rd = location2nd + 1
                val location4th = location3rd + 1

                val seatId1st = seatInfos[location1st].uid
                val seatId2nd = seatInfos[location2nd].uid
                val seatId3rd = seatInfos[location3rd].uid
                val seatId4th = seatInfos[location4th].uid

                // The featured cell gets 0 and w - w/3; with w = 1080 that is 0 and 720. The three
                // smaller cells each get w/3, which is 360.
                val v1st = seatViews.get(seatId1st).also { v ->
                    v.pinSides(this@apply, 0, w - w/3)
                }

                val v2nd = seatViews.get(seatId2nd).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                val v3rd = seatViews.get(seatId3rd).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                val v4th = seatViews.get(seatId4th).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                attachSeatView(seatId1st, v1st) // 确保该视图已添加到容器中
                attachSeatView(seatId2nd, v2nd) // 确保该视图已添加到容器中
                attachSeatView(seatId3rd, v3rd) // 确保该视图已添加到容器中
                attachSeatView(seatId4th, v4th) // 确保该视图已添加到容器中

                setMargin(v1st.anchorId(this@apply, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP), ConstraintSet.TOP, paddingValue)
                connect(v1st.anchorId(this@apply, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                // All three lower cells hang from the featured cell's bottom edge, so they share
                // one row.
                connect(v2nd.id, ConstraintSet.TOP, v1st.id, ConstraintSet.BOTTOM)
                connect(v3rd.id, ConstraintSet.TOP, v1st.id, ConstraintSet.BOTTOM)

                connect(v4th.id, ConstraintSet.TOP, v1st.id, ConstraintSet.BOTTOM)

                // The row is chained as follows: second at the parent's start, third after the
                // second, fourth at the parent's end.
                connect(v2nd.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(v3rd.id, ConstraintSet.START, v2nd.id, ConstraintSet.END)
                connect(v4th.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                applyTo(this@NewSeatContainerView) // 应用约束
            }
        }
    }

    /**
     * 布局六个座位：三乘二网格布局
     *
     * 以网格形式显示三个座位，然后再显示另外三个座位在第一排座位下方
     */
    fun layoutSixGrid() {
        val paddingValue = context.resources.getDimensionPixelSize(R.dimen.padding4)
        ConstraintSet().apply {
            clone(this@NewSeatContainerView) // 从当前容器中复制约束

            // 清除所有座位视图的约束
            for (i in 0 until seatViews.size()) {
                clear(seatViews.valueAt(i).id)
            }

            val w = this@NewSeatContainerView.width // 获取容器宽度
            val h = this@NewSeatContainerView.height // 获取容器高度

            // Needs six seats; below that the earlier constraints remain.
            if (seatInfos.size >= 6) {
                val location1st = 0 // 获取位置
                val location2nd = location1st + 1 // 获取位置
                val location3rd = location2nd + 1 // 获取位置
                val location4th = location3rd + 1 // 获取位置
                val location5th = location4th + 1 // 获取位置
                val location6th = location5th + 1 // 获取位置

                //UIDs
                val seatId1st = seatInfos[location1st].uid
                val seatId2nd = seatInfos[location2nd].uid
                val seatId3rd = seatInfos[location3rd].uid
                val seatId4th = seatInfos[location4th].uid
                val seatId5th = seatInfos[location5th].uid
                val seatId6th = seatInfos[location6th].uid

                // Every cell gets w/3 and w/2; with w = 1080, these are 360 and 540.
                val v1st = seatViews.get(seatId1st).also { v ->
                    v.pinSides(this@apply, w/3, w/2)
                }

                val v2nd = seatViews.get(seatId2nd).also { v ->
                    v.pinSides(this@apply, w/3, w/2)
                }

                val v3rd = seatViews.get(seatId3rd).also { v ->
                    v.pinSides(this@apply, w/3, w/2)
                }

                val v4th = seatViews.get(seatId4th).also { v ->
                    v.pinSides(this@apply, w/3, w/2)
                }

                val v5th = seatViews.get(seatId5th).also { v ->
                    v.pinSides(this@apply, w/3, w/2)
                }

                val v6th = seatViews.get(seatId6th).also { v ->
                    v.pinSides(this@apply, w/3, w/2)
                }

                attachSeatView(seatId1st, v1st) // 确保该视图已添加到容器中
                attachSeatView(seatId2nd, v2nd) // 确保该视图已添加到容器中
                attachSeatView(seatId3rd, v3rd) // 确保该视图已添加到容器中
                attachSeatView(seatId4th, v4th) // 确保该视图已添加到容器中
                attachSeatView(seatId5th, v5th) // 确保该视图已添加到容器中
                attachSeatView(seatId6th, v6th) // 确保该视图已添加到容器中

                //1st
                setMargin(v1st.anchorId(this@apply, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP), ConstraintSet.TOP, paddingValue)
                // Top row: first at start, second after the first, third at end. Each gets the
                // padding top margin.
                connect(v1st.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                //2nd
                setMargin(v2nd.anchorId(this@apply, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP), ConstraintSet.TOP, paddingValue)
                connect(v2nd.id, ConstraintSet.START, v1st.id, ConstraintSet.END)

                //3rd
                setMargin(v3rd.anchorId(this@apply, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP), ConstraintSet.TOP, paddingValue)
                connect(
                    v3rd.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                //4th
                connect(
                    v4th.id,
                    ConstraintSet.TOP,
                    v1st.id,
                    ConstraintSet.BOTTOM
                )
                // Each bottom-row cell hangs under the cell directly above it: fourth under first,
                // fifth under second, sixth under third. Start and end ties mirror the top row.
                connect(v4th.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                //5th
                connect(
                    v5th.id,
                    ConstraintSet.TOP,
                    v2nd.id,
                    ConstraintSet.BOTTOM
                )
                connect(v5th.id, ConstraintSet.START, v4th.id, ConstraintSet.END)

                //6th
                connect(
                    v6th.id,
                    ConstraintSet.TOP,
                    v3rd.id,
                    ConstraintSet.BOTTOM
                )
                connect(
                    v6th.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                applyTo(this@NewSeatContainerView) // 应用约束
            }
        }
    }

    /**
     * 布局六个座位：两列三行网格布局
     *
     * 每排显示两个座位，共三排
     */
    fun layoutSixGridAlt() {
        val paddingValue = context.resources.getDimensionPixelSize(R.dimen.padding4)
        ConstraintSet().apply {
            clone(this@NewSeatContainerView) // 从当前容器中复制约束

            // 清除所有座位视图的约束
            for (i in 0 until seatViews.size()) {
                clear(seatViews.valueAt(i).id)
            }

            val w = this@NewSeatContainerView.width // 获取容器宽度
            val h = this@NewSeatContainerView.height // 获取容器高度

            // 将子视图定位在父容器中
            if (seatInfos.size >= 6) {
                val location1st = 0
                val location2nd = location1st + 1
                val location3rd = location2nd + 1
                val location4th = location3rd + 1
                val location5th = location4th + 1
                val location6th = location5th + 1

                //UIDs
                val seatId1st = seatInfos[location1st].uid
                val seatId2nd = seatInfos[location2nd].uid
                val seatId3rd = seatInfos[location3rd].uid
                val seatId4th = seatInfos[location4th].uid
                val seatId5th = seatInfos[location5th].uid
                val seatId6th = seatInfos[location6th].uid

                // Every cell gets w/2 and w/3; with w = 1080, these are 540 and 360.
                val v1st = seatViews.get(seatId1st).also { v ->
                    v.pinSides(this@apply, w/2, w/3)
                }

                val v2nd = seatViews.get(seatId2nd).also { v ->
                    v.pinSides(this@apply, w/2, w/3)
                }

                val v3rd = seatViews.get(seatId3rd).also { v ->
                    v.pinSides(this@apply, w/2, w/3)
                }

                val v4th = seatViews.get(seatId4th).also { v ->
                    v.pinSides(this@apply, w/2, w/3)
                }

                val v5th = seatViews.get(seatId5th).also { v ->
                    v.pinSides(this@apply, w/2, w/3)
                }

                val v6th = seatViews.get(seatId6th).also { v ->
                    v.pinSides(this@apply, w/2, w/3)
                }

                attachSeatView(seatId1st, v1st) // 确保该视图已添加到容器中
                attachSeatView(seatId2nd, v2nd) // 确保该视图已添加到容器中
                attachSeatView(seatId3rd, v3rd) // 确保该视图已添加到容器中
                attachSeatView(seatId4th, v4th) // 确保该视图已添加到容器中
                attachSeatView(seatId5th, v5th) // 确保该视图已添加到容器中
                attachSeatView(seatId6th, v6th) // 确保该视图已添加到容器中

                //1st
                setMargin(v1st.anchorId(this@apply, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP), ConstraintSet.TOP, paddingValue)
                // Two columns: first, third and fifth are tied to the parent's start; second,
                // fourth and sixth to its end. Each row hangs under the row above it, and only the
                // top row gets the padding margin.
                connect(v1st.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                //2nd
                setMargin(v2nd.anchorId(this@apply, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP), ConstraintSet.TOP, paddingValue)
                connect(v2nd.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                //3rd
                connect(
                    v3rd.id,
                    ConstraintSet.TOP,
                    v1st.id,
                    ConstraintSet.BOTTOM
                )
                connect(
                    v3rd.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )

                //4th
                connect(
                    v4th.id,
                    ConstraintSet.TOP,
                    v2nd.id,
                    ConstraintSet.BOTTOM
                )
                connect(v4th.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                //5th
                connect(
                    v5th.id,
                    ConstraintSet.TOP,
                    v3rd.id,
                    ConstraintSet.BOTTOM
                )
                connect(
                    v5th.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )

                //6th
                connect(
                    v6th.id,
                    ConstraintSet.TOP,
                    v4th.id,
                    ConstraintSet.BOTTOM
                )
                connect(v6th.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                applyTo(this@NewSeatContainerView) // 应用约束
            }
        }
    }

    /**
     * 布局六个座位：主座位布局
     *
     * 第一个座位位于左上方，右侧从上到下显示三个座位，
     * 第一个座位下方再显示两个座位
     */
    fun layoutSixFeatured() {
        val paddingValue = context.resources.getDimensionPixelSize(R.dimen.padding4)
        ConstraintSet().apply {
            clone(this@NewSeatContainerView) // 从当前容器中复制约束

            // 清除所有座位视图的约束
            for (i in 0 until seatViews.size()) {
                clear(seatViews.valueAt(i).id)
            }

            val w = this@NewSeatContainerView.width // 获取容器宽度
            val h = this@NewSeatContainerView.height // 获取容器高度

            // 将子视图定位在父容器中
            if (seatInfos.size >= 6) {
                val location1st = 0
                val location2nd = location1st + 1
                val location3rd = location2nd + 1
                val location4th = location3rd + 1
                val location5th = location4th + 1
                val location6th = location5th + 1

                //UIDs
                val seatId1st = seatInfos[location1st].uid
                val seatId2nd = seatInfos[location2nd].uid
                val seatId3rd = seatInfos[location3rd].uid
                val seatId4th = seatInfos[location4th].uid
                val seatId5th = seatInfos[location5th].uid
                val seatId6th = seatInfos[location6th].uid

                // The featured cell gets w - w/3 for both values; with w = 1080, that is 720. The
                // other five get w/3, which is 360.
                val v1st = seatViews.get(seatId1st).also { v ->
                    v.pinSides(this@apply, w - w/3, w - w/3)
                }

                val v2nd = seatViews.get(seatId2nd).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                val v3rd = seatViews.get(seatId3rd).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                val v4th = seatViews.get(seatId4th).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                val v5th = seatViews.get(seatId5th).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                val v6th = seatViews.get(seatId6th).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                attachSeatView(seatId1st, v1st) // 确保该视图已添加到容器中
                attachSeatView(seatId2nd, v2nd) // 确保该视图已添加到容器中
                attachSeatView(seatId3rd, v3rd) // 确保该视图已添加到容器中
                attachSeatView(seatId4th, v4th) // 确保该视图已添加到容器中
                attachSeatView(seatId5th, v5th) // 确保该视图已添加到容器中
                attachSeatView(seatId6th, v6th) // 确保该视图已添加到容器中

                //1st
                setMargin(v1st.anchorId(this@apply, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP), ConstraintSet.TOP, paddingValue)
                connect(v1st.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                //2nd
                setMargin(v2nd.anchorId(this@apply, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP), ConstraintSet.TOP, paddingValue)
                // Right column: the second cell sits at top-end with the padding margin, the third
                // under it and the fourth under the third, all tied to the parent's end.
                connect(v2nd.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                //3rd
                connect(
                    v3rd.id,
                    ConstraintSet.TOP,
                    v2nd.id,
                    ConstraintSet.BOTTOM
                )
                connect(
                    v3rd.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                //4th
                connect(
                    v4th.id,
                    ConstraintSet.TOP,
                    v3rd.id,
                    ConstraintSet.BOTTOM
                )
                connect(
                    v4th.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                //5th
                connect(
                    v5th.id,
                    ConstraintSet.TOP,
                    v1st.id,
                    ConstraintSet.BOTTOM
                )
                // The fifth and sixth cells hang under the featured cell. The sixth is tied to the
                // parent's start, and the fifth ends at the fourth cell's start, so it sits just
                // left of the right column.
                connect(v5th.id, ConstraintSet.END, v4th.id, ConstraintSet.START)

                //6th
                connect(
                    v6th.id,
                    ConstraintSet.TOP,
                    v1st.id,
                    ConstraintSet.BOTTOM
                )
                connect(v6th.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                applyTo(this@NewSeatContainerView) // 应用约束
            }
        }
    }

    /**
     * 布局九个座位：三乘三网格布局
     *
     * 以网格形式显示三个座位，然后在第一排座位下方
     * 显示另外三个座位，接着再显示另外三个座位
     */
    fun layoutNineGrid() {
        val paddingValue = context.resources.getDimensionPixelSize(R.dimen.padding4)
        ConstraintSet().apply {
            clone(this@NewSeatContainerView) // 从当前容器中复制约束

            // 清除所有座位视图的约束
            for (i in 0 until seatViews.size()) {
                clear(seatViews.valueAt(i).id)
            }

            val w = this@NewSeatContainerView.width // 获取容器宽度
            val h = this@NewSeatContainerView.height // 获取容器高度

            // 将子视图定位在父容器中
            if (seatInfos.size >= 9) {
                val location1st = 0
                val location2nd = location1st + 1
                val location3rd = location2nd + 1
                val location4th = location3rd + 1
                val location5th = location4th + 1
                val location6th = location5th + 1
                val location7th = location6th + 1
                val location8th = location7th + 1
                val location9th = location8th + 1

                //UIDs
                val seatId1st = seatInfos[location1st].uid
                val seatId2nd = seatInfos[location2nd].uid
                val seatId3rd = seatInfos[location3rd].uid
                val seatId4th = seatInfos[location4th].uid
                val seatId5th = seatInfos[location5th].uid
                val seatId6th = seatInfos[location6th].uid
                val seatId7th = seatInfos[location7th].uid
                val seatId8th = seatInfos[location8th].uid
                val seatId9th = seatInfos[location9th].uid

                // All nine cells get w/3 for both values; with w = 1080, that is 360.
                val v1st = seatViews.get(seatId1st).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                val v2nd = seatViews.get(seatId2nd).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                val v3rd = seatViews.get(seatId3rd).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                val v4th = seatViews.get(seatId4th).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                val v5th = seatViews.get(seatId5th).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                val v6th = seatViews.get(seatId6th).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                val v7th = seatViews.get(seatId7th).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                val v8th = seatViews.get(seatId8th).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                val v9th = seatViews.get(seatId9th).also { v ->
                    v.pinSides(this@apply, w/3, w/3)
                }

                attachSeatView(seatId1st, v1st) // 确保该视图已添加到容器中
                attachSeatView(seatId2nd, v2nd) // 确保该视图已添加到容器中
                attachSeatView(seatId3rd, v3rd) // 确保该视图已添加到容器中
                attachSeatView(seatId4th, v4th) // 确保该视图已添加到容器中
                attachSeatView(seatId5th, v5th) // 确保该视图已添加到容器中
                attachSeatView(seatId6th, v6th) // 确保该视图已添加到容器中
                attachSeatView(seatId7th, v7th) // 确保该视图已添加到容器中
                attachSeatView(seatId8th, v8th) // 确保该视图已添加到容器中
                attachSeatView(seatId9th, v9th) // 确保该视图已添加到容器中

                //1st
                setMargin(v1st.anchorId(this@apply, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP), ConstraintSet.TOP, paddingValue)
                // Three rows of three. Each row is tied as start, after the previous cell, and
                // end. Each cell in the second and third rows hangs under the cell directly above
                // it, and only the top row gets the padding margin.
                connect(v1st.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                //2nd
                setMargin(v2nd.anchorId(this@apply, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP), ConstraintSet.TOP, paddingValue)
                connect(v2nd.id, ConstraintSet.START, v1st.id, ConstraintSet.END)

                //3rd
                setMargin(v3rd.anchorId(this@apply, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP), ConstraintSet.TOP, paddingValue)
                connect(
                    v3rd.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                //4th
                connect(
                    v4th.id,
                    ConstraintSet.TOP,
                    v1st.id,
                    ConstraintSet.BOTTOM
                )
                connect(v4th.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                //5th
                connect(
                    v5th.id,
                    ConstraintSet.TOP,
                    v2nd.id,
                    ConstraintSet.BOTTOM
                )
                connect(v5th.id, ConstraintSet.START, v4th.id, ConstraintSet.END)

                //6th
                connect(
                    v6th.id,
                    ConstraintSet.TOP,
                    v3rd.id,
                    ConstraintSet.BOTTOM
                )
                connect(
                    v6th.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                //7th
                connect(
                    v7th.id,
                    ConstraintSet.TOP,
                    v4th.id,
                    ConstraintSet.BOTTOM
                )
                connect(v7th.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

                //8th
                connect(
                    v8th.id,
                    ConstraintSet.TOP,
                    v5th.id,
                    ConstraintSet.BOTTOM
                )
                connect(v8th.id, ConstraintSet.START, v7th.id, ConstraintSet.END)

                //9th
                connect(
                    v9th.id,
                    ConstraintSet.TOP,
                    v6th.id,
                    ConstraintSet.BOTTOM
                )
                connect(
                    v9th.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )

                applyTo(this@NewSeatContainerView) // 应用约束
            }
        }
    }

    /**
     * 聚焦于选中的座位
     *
     * 隐藏其他子视图，并让选中的座位视图铺满整个容器
     */
    fun focusSelectedSeat() {
        // If selectedUid is not in seatInfos, nothing is hidden and no constraints change.
        seatInfos.find { it.uid == selectedUid }?.uid?.let { focusSeatId ->
            //隐藏其他视图
            val otherViews = mutableListOf<View>()
            // Every child other than the focused id is hidden, including children that are not
            // seat cells. applySeatLayout's visibility loop reverses this once the selection is
            // cleared.
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                if (focusSeatId.toInt() != view.id) {
                    otherViews.add(view)
                }
            }
            otherViews.forEach { it.visibility = GONE }

            // If the uid has no cell, the other children stay hidden and nothing takes the freed
            // space. Raising elevation to 10 draws the focused cell above siblings with lower
            // elevation.
            seatViews.get(focusSeatId)?.also { v ->
                v.elevation = 10f
                v.apply {
                    // 将该 seat 视图添加到容器中
                    attachSeatView(focusSeatId, this)
                    // Inside v.apply, id and anchorId resolve to the focused cell, because
                    // ConstraintSet has no id property of its own.
                    ConstraintSet().apply {
                        clone(this@NewSeatContainerView)

                        // 清除所有座位视图的约束
                        for (i in 0 until seatViews.size()) {
                            clear(seatViews.valueAt(i).id)
                        }

                        val w = this@NewSeatContainerView.width
                        val h = this@NewSeatContainerView.height

                        // Match-constraint sizes, combined with the parent-edge ties below, make
                        // the focused cell fill the whole container.
                        constrainWidth(id, 0)
                        constrainHeight(id, 0)

                        connect(
                            id,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP
                        )
                        connect(
                            anchorId(
                                this@apply,
                                ConstraintSet.BOTTOM,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.BOTTOM
                            ),
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START
                        )

                        connect(
                            id,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END
                        )
                        applyTo(this@NewSeatContainerView)
                    }
                }
            }
        }
    }

    /**
     * 添加座位视图到指定位置
     *
     * 在给定索引位置创建新的座位容器视图，并将其添加到座位视图集合中
     *
     * @param index 添加座位的位置索引
     * @param seatInfo 座位信息
     */
    fun addSeatViewAt(index: Int, seatInfo: SeatInfo) {
        // Unlike the two add methods above, this one has no duplicate or null check and puts no
        // video view in the cell. The bind flag is always true, and the cell is not attached.
        val seatContainerItemView = AudioCaptureTask(context)
        seatContainerItemView.id = seatInfo.uid.toInt()
        seatContainerItemView.bind(seatInfo, true)
        // The same index rules apply as in addSurfaceSeat. A second call for the same uid inserts
        // the uid again in seatIds and replaces the map entry.
        seatIds.add(index, seatInfo.uid)
        seatViews.append(
            seatInfo.uid,
            seatContainerItemView
        )
    }

    /**
     * 更新座位视图
     *
     * 根据新的座位信息更新现有座位的状态、是否属于 spotlight 布局以及视频流
     * 如果座位列表中包含相同的 UID，则更新特定座位
     *
     * @param newSeatInfo 新的座位信息
     */
    fun updateSeatView(newSeatInfo: SeatInfo) {
        // Requires the uid in both seatViews and seatInfos; otherwise the call does nothing.
        // newSeatInfo itself is never stored; only five of its fields are copied.
        seatViews.get(newSeatInfo.uid)?.also { seatCell ->
            seatInfos.find { seatItem ->
                seatItem.uid == newSeatInfo.uid
            }?.also { seatInfo ->
                // 更新相关属性
                seatInfo.audio = newSeatInfo.audio
                // The fields are written into the instance held by seatInfos, so every holder of
                // that object sees the change right away.
                seatInfo.video = newSeatInfo.video
                seatInfo.spotlight = newSeatInfo.spotlight
                seatInfo.isHls = newSeatInfo.isHls
                seatInfo.isAgora = newSeatInfo.isAgora

                // isOnLyView is true for "P1", for "L1" or whenever a seat is selected. For
                // example, "P4" with selectedUid -1 gives false.
                seatInfo.isOnLyView = seatLayout == "P1" || seatLayout == "L1" || selectedUid != -1L
                // 重新绑定相关数据到指定的座位项
                when (seatCell) {
                    is AudioCaptureTask -> {
                        // Only AudioCaptureTask cells are rebound; any other ViewGroup stored in
                        // seatViews keeps its previous content.
                        seatCell.bind(
                            seatInfo,
                            seatLayout != "P1"
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
