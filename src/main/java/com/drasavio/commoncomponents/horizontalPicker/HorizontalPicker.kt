/*
 * Builds a horizontally scrolling picker from the horizontal_picker layout's recycler, driven by
 * PickerLayoutManager and snapped by a LinearSnapHelper. The layout manager scales children by
 * their distance from the centre and reports the centred child and its scale through callbacks
 * wired up in init. setSelectedPosition moves the list by smooth scrolling and does not write
 * selectedPosition itself.
 */
package com.drasavio.commoncomponents.horizontalPicker

import app.action.UiActionCallback
import app.payout.adapter.MultiTypeListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import com.drasavio.commoncomponents.R
import app.binding.RecyclerBinding2
import app.eventlist.MultiActionCallback
import runnables.PickerPostRunnable

class HorizontalPicker(context: Context, attributeSet : AttributeSet): ConstraintLayout(context, attributeSet, -1) {
    private val items = arrayListOf<Any>()
    val binding: RecyclerBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context),
        R.layout.horizontal_picker, this, true)
    @JvmField
    var selectedPosition = DEFAULT_POSITION
    private val layoutManager = PickerLayoutManager(context)
    var onPickerSelected: ((Int) -> Unit)? = null
    private val adapter = MultiTypeListAdapter(context, items, binding.list)

    var label: String? = null
    init {
        // Snapping lets a fling end with one child centred, which is where the layout manager
        // marks a child as selected.
        LinearSnapHelper().attachToRecyclerView(binding.list)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        binding.container.post(PickerPostRunnable(7, this, context))
        layoutManager.onItemCentered = MultiActionCallback(this, 16)
        layoutManager.onItemScaled = UiActionCallback(this, 4) as (View, Float) -> Unit
    }
    fun setSelectedPosition(position: Int) {
        // Positions outside items are ignored, so an empty picker never scrolls; the scroll itself
        // is handed to PickerLayoutManager.smoothScrollToPosition.
        if (position in items.indices) {
            binding.list.smoothScrollToPosition(position)
        }
    }
    companion object{
        const val DEFAULT_POSITION = 0
    }
}

// The list of the layout (horizontal_picker) under the name the picker uses.
private val RecyclerBinding2.list get() = rvList
