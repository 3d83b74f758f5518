/*
 * A voting row view that reads styled attributes at construction to pick a blue or red look and to
 * decide whether the avatar frame shows. Callers then push up to three avatar images, a progress
 * value and a your-choice marker. Colors and the drawable are set only once, in init, so changing
 * the voting type later means recreating the view.
 */
package com.drasavio.commoncomponents.voting

import app.binding.ProgressCardBinding
import app.outline.AvatarViewStyleable
import adapters.BindingAdapters
import android.widget.ImageView
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.drasavio.commoncomponents.R

class VotingItemView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding: ProgressCardBinding =
        ProgressCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // Attributes are read by index into votingItemAttrs: index 2 is the voting type (default
        // 0) and index 0 turns the avatar off (default false). Any type other than 1, including
        // the default 0, gets the red styling.
        context.theme.obtainStyledAttributes(
            attrs,
            AvatarViewStyleable.votingItemAttrs,
            0,
            0
        ).apply {
            try {
                val typeVoting = getInt(2, 0)
                val isAvatarOff =
                    getBoolean(0, false)
                binding.frameLayout.isVisible = !isAvatarOff
                binding.imageView.isVisible = !isAvatarOff
                setProgressHorizontal(typeVoting)
                binding.progressBar.apply {
                    progressDrawable = ContextCompat.getDrawable(
                        this.context, if (typeVoting == 1) {
                            R.drawable.bg_progress_horizontal_blue
                        } else {
                            R.drawable.bg_progress_horizontal_red
                        }
                    )
                    progress = 0
                }
            } finally {
                // Recycling in finally releases the typed array even if a lookup or a drawable
                // load throws.
                recycle()
            }
        }
    }

    /**
     * An empty list leaves the current avatars as they are. Otherwise the first three entries fill
     * the three circles, and a null or missing entry hides its circle. The extra text shows only
     * when there are more than three images, so five images show three circles plus the text.
     */
    fun setImages(images: List<String?>) {
        if (images.isNotEmpty()) {
            val primaryImage = images.getOrNull(0)
            val secondaryImage = images.getOrNull(1)
            val tertiaryImage = images.getOrNull(2)
            binding.primaryCircleView.isVisible = primaryImage != null
            binding.secondaryCircleView.isVisible = secondaryImage != null
            binding.tertiaryCircleView.isVisible = tertiaryImage != null
            binding.primaryCircleView.binding.imageView.setImage(primaryImage)
            binding.secondaryCircleView.binding.imageView.setImage(secondaryImage)
            binding.tertiaryCircleView.binding.imageView.setImage(tertiaryImage)
            binding.secondaryText.isVisible = (images.size > 3)
        }
    }

    fun setProgress(progress: Int) {
        binding.linearProgress.setProgress(progress)
    }

    /**
     * Type 1 gives a blue_10 track with a blue_20 indicator, and every other value gives the
     * red_10 and red_20 pair.
     */
    private fun setProgressHorizontal(typeVoting: Int) {
        binding.linearProgress.apply {
            setTrackColor(
                ContextCompat.getColor(
                    this.context,
                    if (typeVoting == 1) R.color.blue_10 else R.color.red_10
                )
            )
            setIndicatorColor(
                if (typeVoting == 1) ContextCompat.getColor(
                    this.context,
                    R.color.blue_20
                )
                else ContextCompat.getColor(this.context, R.color.red_20)
            )
        }
    }

    fun setYourChoice(isVisible: Boolean) {
        binding.quinaryText.isVisible = isVisible
    }
}

// Loads the image model (url, uri or resource) into the view.
private fun ImageView.setImage(model: Any?) = BindingAdapters.setImage(this, model)
