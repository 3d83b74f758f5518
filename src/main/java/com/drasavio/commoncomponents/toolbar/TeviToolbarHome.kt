/*
 * Builds the home header from BalanceBindingBase and exposes one setter per tappable child,
 * premium, add-star, vip, notification, menu and search, each routing that view's clicks to a
 * no-argument lambda. Setting a handler again replaces the earlier one, since a view holds a
 * single click listener; views whose setter is never called keep no listener from this class.
 */
package com.drasavio.commoncomponents.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasavio.commoncomponents.R
import app.binding.BalanceBindingBase

class TeviToolbarHome(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Property initialisers run before init, so the header is attached by the time attributes are
     * read.
     */
    val binding: BalanceBindingBase = BalanceBindingBase.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.AvatarHome, DEFAULT_VALUE, DEFAULT_VALUE).run {
            try {
                getInt(R.styleable.AvatarHome_count_notification, 0)
            } finally {
                recycle()
            }
        }
    }

    fun setOnClickPremium(event: () -> Unit) {
        binding.premium.setOnClickListener {
            event()
        }
    }

    fun setOnAddStar(event: () -> Unit) {
        binding.addStar.setOnClickListener {
            event()
        }
    }
    fun setOnClickVip(event: () -> Unit) {
        binding.vip.setOnClickListener {
            event()
        }
    }

    fun setOnClickNotification(event: () -> Unit) {
        binding.notification.setOnClickListener {
            event()
        }
    }

    fun setOnClickMenu(event: () -> Unit) {
        binding.menu.setOnClickListener {
            event()
        }
    }

    fun setOnClickSearch(event: () -> Unit) {
        binding.search.setOnClickListener {
            event()
        }
    }
}
