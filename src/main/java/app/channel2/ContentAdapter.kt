/*
 * Collector lists go straight into the pager here: setting items redraws every page, and each bind
 * fills a page from string resources, starts its animation and records the animation view for
 * later cancelling.
 */
package app.channel2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.drasavio.android.R
import com.drasavio.android.model.TemplateActiveModel
import app.ui.binding.LottieFlexBinding

/**
 * Pages of the creator template pager (ChannelTabsFragment): one page per active template, each
 * playing its Lottie animation. The bound animation views are kept so a click can cancel them all.
 */
class ContentAdapter : RecyclerView.Adapter<ContentAdapter.PageHolder>() {

    /**
     * Replaced whole by CheckDisplayNameCoroutine; with no diffing, any new list redraws all
     * pages.
     */
    var items: List<TemplateActiveModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Grows on every bind, so a rebound holder's view can be listed more than once.
     */
    val animationViews = ArrayList<LottieAnimationView>()

    class PageHolder(val binding: LottieFlexBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_template_creator_active, parent, false)
        )

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        val context = binding.root.context
        binding.nameText.setText(item.titleRes)
        // With desParam the string fills desRes's placeholder; without it desRes is used as it
        // stands.
        binding.descText.text = if (item.desParam != null) context.getString(item.desRes, item.desParam) else context.getString(item.desRes)
        binding.countText.setText(item.subTitleRes)
        binding.loadingAnimation.setAnimation(item.lottieRes)
        // Playback starts on each bind, so a page that binds again plays again.
        binding.loadingAnimation.playAnimation()
        animationViews.add(binding.loadingAnimation)
    }

    override fun getItemCount(): Int = items.size
}
