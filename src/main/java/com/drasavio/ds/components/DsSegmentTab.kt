/*
 * Lays out a row of equally wide, selectable text tabs and tracks which one is selected. setTabs
 * rebuilds the row from a list of labels and has to run before selection or badges have any
 * effect, since both work on the built tab views. A click selects the tab and then reports its
 * index through onSelectionChanged; assigning selectedIndex in code restyles the tabs without
 * calling the listener.
 */
package com.drasavio.ds.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textview.MaterialTextView

class DsSegmentTab(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val tabs = ArrayList<View>()

    var onSelectionChanged: ((Int) -> Unit)? = null

    // Backing value, so that setTabs can reset the index without the setter's range check.
    private var _selectedIndex: Int = 0

    var selectedIndex: Int
        get() = _selectedIndex
        set(value) {
            // Out-of-range values and the current index are ignored, so with no tabs nothing can
            // be selected.
            if (value == _selectedIndex || value < 0 || value >= tabs.size) return
            _selectedIndex = value
            refreshSelection()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.ds_container_tab_active)
        val pad = resources.getDimensionPixelSize(R.dimen.spacing_05)
        setPadding(pad, pad, pad, pad)
    }

    fun updateBadge(count: Int) {
        // Only the second tab carries a badge; with fewer than two tabs the call does nothing.
        val tabView = tabs.getOrNull(1) ?: return
        val badge = tabView.findViewById<MaterialTextView>(R.id.notificationLabel)
        if (count <= 0) {
            badge.visibility = View.GONE
        } else {
            badge.visibility = View.VISIBLE
            // Counts above 99 are capped in the text, for example 150 shows "99+"; zero or a
            // negative count hides the badge.
            badge.text = if (count > 99) "99+" else "$count"
        }
    }

    private fun refreshSelection() {
        tabs.forEachIndexed { i, tabView ->
            val on = i == selectedIndex
            tabView.isSelected = on
            tabView.findViewById<MaterialTextView>(R.id.tabTitle).apply {
                isSelected = on
                typeface = Typeface.create(
                    "sans-serif-medium",
                    if (on) Typeface.BOLD else Typeface.NORMAL
                )
            }
        }
    }

    fun setTabs(labels: List<String>) {
        removeAllViews()
        tabs.clear()
        val inflater = LayoutInflater.from(context)
        labels.forEachIndexed { i, label ->
            val tabView = inflater.inflate(R.layout.ds_segment_tab_item, this, false)
            tabView.findViewById<MaterialTextView>(R.id.tabTitle).text = label
            // Zero width with weight 1 splits the row evenly between the tabs.
            tabView.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            // The listener fires on every click, even on the tab already selected, because the
            // setter's early return does not skip it.
            tabView.setOnClickListener {
                selectedIndex = i
                onSelectionChanged?.invoke(i)
            }
            addView(tabView)
            tabs.add(tabView)
        }
        // A previous selection is kept if still in range; for example, index 3 with two new tabs
        // resets to 0.
        if (_selectedIndex < 0 || _selectedIndex >= tabs.size) _selectedIndex = 0
        refreshSelection()
    }
}
