package effects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.effects.EffectManager

/**
 * The board of camera effects under the go-live preview: one button per effect; a tap hands the
 * effect to [onEffectSelected]. While effects are off the buttons are disabled.
 */
class EffectBoardFragment : Fragment() {
    /** Whether the beauty tabs show above the effects. */
    var showBeautyTabs: Boolean = true
    var onEffectSelected: ((EffectItem) -> Unit)? = null
    var effectManager: EffectManager? = null
    private val items = ArrayList<EffectItem>()
    private var effectsOn = true
    private var row: LinearLayout? = null

    fun setup(activity: FragmentActivity, manager: EffectManager?, effects: List<EffectItem>) {
        effectManager = manager
        items.clear()
        items.addAll(effects)
    }

    fun setEffectsOn(on: Boolean) {
        effectsOn = on
        row?.let { r -> for (i in 0 until r.childCount) r.getChildAt(i).isEnabled = on }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        items.forEach { item ->
            buttons.addView(Button(context).apply {
                text = context.getString(item.titleRes)
                isEnabled = effectsOn
                setOnClickListener { onEffectSelected?.invoke(item) }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        row = buttons
        return buttons
    }

    override fun onDestroyView() {
        row = null
        super.onDestroyView()
    }
}
