/*
 * Inflates a pager layout into this LinearLayout while the view is constructed. It also lets
 * callers give the pager's inner RecyclerView a start padding, taken from a dimension resource,
 * that items can scroll under.
 */
package com.drasavio.commoncomponents.carousel

import app.binding.PagerBinding
import app.ui.binding.BaseItemBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class CarouselView @JvmOverloads constructor(context : Context, attr : AttributeSet) : LinearLayout(context, attr) {


    var adapter : BaseItemBinding? = null
        private set

    val binding : PagerBinding


    /**
     * size is a dimension resource id converted to pixels, and the pager's first child must be a
     * RecyclerView; top, end and bottom padding are set to zero, and clipToPadding false lets
     * items draw into the start padding.
     */
    fun setClipPaddingStart(size : Int){
        (binding.pager.getChildAt(0) as RecyclerView).apply {
            setPadding(resources.getDimensionPixelSize(size),0,0,0)
            clipToPadding = false
        }
    }


    init {
        LayoutInflater.from(context).apply {
            // Attaching to this view means binding is assigned before any method can use it.
            binding = PagerBinding.inflate(this, this@CarouselView, true)
        }
    }



}
