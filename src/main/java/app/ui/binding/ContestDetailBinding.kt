/*
 * Binds a contest detail screen to a ContestCreatorViewModel. It observes the view model's name
 * flow, whose value supplies the waiting, hidden and ended states, the top-voted candidate, the
 * supporter text and the contest info. It pushes these into buttons, texts, an image and the
 * toolbar's right icon. Changes arrive through setVariable (a new view model) or onFieldChange (a
 * new flow value); each sets a bit in dirtyFlags and asks for a rebind, and executeBindings then
 * clears the bits and reapplies. Clicks come back through onPositionChanged for the toolbar icons
 * and onItemSelected for the two buttons, which read the current flow value and call into the view
 * model.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import app.ui.binding.BR
import app.contest.ContestCreatorViewModel
import app.ui.callbacks.ClickCallback
import app.ui.callbacks.IndexCallback
import app.ui.callbacks.IndexClickListener
import app.ui.callbacks.PositionCallback
import viewutils.bindNavigationClick
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.android.R
import com.drasavio.android.model.ContestCandidateModel
import com.drasavio.android.model.ContestModel
import com.drasavio.commoncomponents.button.TeviButton
import com.drasavio.commoncomponents.button.TeviButtonSolidMain
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack

/**
 * Slots 0 to 12 of bindings are filled from the layout's binding tags and slots 13 to 17 from
 * sViewsWithIds. Thirteen of them go to the base class, and slots 11 and 12 are kept here as
 * actionButton6 and secondaryButton1.
 */
class ContestDetailBinding private constructor(
    view: View,
    bindings: Array<Any?>,
) : ListScreenBinding6(
    null, view,
    bindings[9] as TeviButton,
    bindings[0] as ConstraintLayout,
    bindings[4] as ConstraintLayout,
    bindings[2] as ConstraintLayout,
    bindings[13] as View,
    bindings[5] as ShapeableImageView,
    bindings[17] as RecyclerView,
    bindings[1] as TeviToolbarBack,
    bindings[6] as MaterialTextView,
    bindings[7] as MaterialTextView,
    bindings[3] as MaterialTextView,
    bindings[10] as MaterialTextView,
    bindings[8] as MaterialTextView
),
    PositionCallback,
    IndexCallback {
    /**
     * Bit 0x1 marks a new value on the name flow, 0x2 a new view model and 0x4 a full
     * invalidation. The initial -1 is replaced by 0x4 when init calls invalidateAll, and later
     * reads and writes happen under synchronized(this).
     */
    var dirtyFlags: Long = -1

    val actionButton6: TeviButtonSolidMain
    val secondaryButton1: TeviButton
    /**
     * The four listeners are created once in init and attached in the 0x4 branch of
     * executeBindings. The ids 1 and 2 passed here match the cases of onPositionChanged, and 3 and
     * 4 match those of onItemSelected.
     */
    val rightIconListener: ClickCallback
    val actionClickListener: IndexClickListener
    val secondaryClickListener: IndexClickListener
    val leftIconListener: ClickCallback

    /**
     * Asks mapBindings for 18 slots, which covers indices 0 to 17 read in the primary constructor.
     */
    constructor(view: View) : this(view,
        mapBindings(null, view, 18, null, sViewsWithIds))

    /**
     * Each bound view's tag is cleared and the root is tagged with this binding. invalidateAll
     * comes last, so the first pass finds every field assigned and runs both the value branch and
     * the one-time branch.
     */
    init {
        this.actionButton.setTag(null)
        this.contentLayout.setTag(null)
        this.headerLayout.setTag(null)
        this.footerLayout.setTag(null)
        this.avatarImage.setTag(null)
        this.actionButton6 = bindings[11] as TeviButtonSolidMain
        this.actionButton6.setTag(null)
        this.secondaryButton1 = bindings[12] as TeviButton
        this.secondaryButton1.setTag(null)
        this.toolbar.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.priceText.setTag(null)
        this.descriptionText.setTag(null)
        this.footerText.setTag(null)
        setRootTag(view)
        rightIconListener = ClickCallback(this, 2, 1)
        actionClickListener = IndexClickListener(this, 3)
        secondaryClickListener = IndexClickListener(this, 4)
        leftIconListener = ClickCallback(this, 1, 1)
        invalidateAll()
    }

    // toolbar icons: 1 = left, 2 = right
    override fun onPositionChanged(sourceId: Int) {
        // A null view model, or any id other than 1 or 2, makes the click do nothing. For example,
        // id 2 with a view model calls emitEvent(5, null), while id 1 calls initialize().
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.emitEvent(5, null)
                }
            }
        } else {
            val viewModel = this.viewModel
            if (viewModel != null) {
                viewModel.initialize()
            }
        }
    }

    // buttons: 3 = action button, 4 = secondary button
    override fun onItemSelected(sourceId: Int) {
        // Both branches need the view model, its name flow and the flow's current value to be
        // non-null, otherwise the click is dropped. Id 3 passes isWaiting() to refreshContests,
        // and id 4 passes isHide() to setLoading.
        if (sourceId != 3) {
            if (sourceId == 4) {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val introduction = viewModel.name
                    if (introduction != null) {
                        val liveDataValue = introduction.value
                        if (liveDataValue != null) {
                            viewModel.setLoading(liveDataValue.isHide())
                        }
                    }
                }
            }
        } else {
            val viewModel = this.viewModel
            if (viewModel != null) {
                val introduction = viewModel.name
                if (introduction != null) {
                    val liveDataValue = introduction.value
                    if (liveDataValue != null) {
                        viewModel.refreshContests(liveDataValue.isWaiting())
                    }
                }
            }
        }
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, so pending bits are dropped. Because 0x4 lies inside
     * the 0x7 mask, the next pass still recomputes every value, and it also reattaches the
     * listeners and paddings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0.toLong()
        }
    }

    /**
     * Only id 61 is accepted: the variable is stored as the view model, marked with 0x2 and
     * followed by a rebind. Any other id returns false and changes nothing, and the cast throws if
     * the variable is neither a ContestCreatorViewModel nor null.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            61 -> {
                this.viewModel = variable as ContestCreatorViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2
                }
                notifyPropertyChanged(61)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Local field 0 is the name flow registered in executeBindings; any other id reports no
     * change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIntroduction(`object`, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelIntroduction(
        viewModelIntroduction: Any?,
        fieldId: Int,
    ): Boolean {
        // Only BR._all sets 0x1 and returns true so that a rebind is scheduled; any specific field
        // id is ignored.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        // Taking and clearing the bits under the lock means a change that lands while binding runs
        // sets fresh bits, and a later pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var ended = false
        var notWaiting = false
        var actionButtonText: String? = null
        var secondaryButtonText: String? = null
        var thumbnailVisible = false
        var contestTitle: String? = null
        var contestState: String? = null
        var topVoteIntroduction: String? = null
        var totalStarFormat: String? = null
        var topVoteName: String? = null
        var isWaiting = false
        var secondaryButtonDrawable: Drawable? = null
        var notEnded = false
        var supportersText: String? = null
        var topVoteThumbnail: String? = null
        // With a null view model, flow or value, every boolean stays false. As a result
        // notWaiting, notEnded and thumbnailVisible all become true, and the action text comes
        // from the non-waiting string.
        if ((dirtyFlags and 0x7L) != 0L) {
            val viewModelIntroduction = if (viewModel != null) viewModel.name else null
            // Registers the current name flow under local field id 0 so its emissions reach
            // onFieldChange. A new view model therefore swaps the observed flow on the next pass.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIntroduction)
            val viewModelIntroductionValue = if (viewModelIntroduction != null) viewModelIntroduction.value else null

            var contestInfo: ContestModel? = null
            var supporter: String? = null
            var isHide = false
            var topVote: ContestCandidateModel? = null
            if (viewModelIntroductionValue != null) {
                isWaiting = viewModelIntroductionValue.isWaiting()
                totalStarFormat = viewModelIntroductionValue.totalStarFormat()
                contestInfo = viewModelIntroductionValue.contestInfo
                supporter = viewModelIntroductionValue.supporter()
                isHide = viewModelIntroductionValue.isHide()
                topVote = viewModelIntroductionValue.topVote()
                ended = viewModelIntroductionValue.isEnded()
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                if (isWaiting) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
            notWaiting = !isWaiting
            // The waiting state picks the text of actionButton6, and below it also decides the
            // visibility of the toolbar's right icon.
            if (isWaiting) {
                actionButtonText = actionButton6.getResources().getString(2132019892)
            } else {
                actionButtonText = actionButton6.getResources().getString(2132019795)
            }
            // The supporter text is passed as the format argument of the string resource, and the
            // result goes on actionButton, not on actionButton6.
            supportersText = actionButton.getResources().getString(2132019878, supporter)
            val notHidden = !isHide
            notEnded = !ended
            if ((dirtyFlags and 0x7L) != 0L) {
                if (notHidden) {
                    dirtyFlags = dirtyFlags or 0x140L
                } else {
                    dirtyFlags = dirtyFlags or 0xa0L
                }
            }
            // Without contest info both the state and the title stay null, and a null state leaves
            // descriptionText's text untouched in setContestState.
            if (contestInfo != null) {
                contestState = contestInfo.state
                contestTitle = contestInfo.title
            }
            var thumbNullOrEmpty = false
            // Without a top vote, the name, introduction and thumbnail are null but
            // thumbNullOrEmpty stays false. thumbnailVisible is therefore still true while
            // loadImage receives a null thumbnail.
            if (topVote != null) {
                thumbNullOrEmpty = topVote.thumbNullOrEmpty()
                topVoteIntroduction = topVote.introduction
                topVoteThumbnail = topVote.thumbnail
                topVoteName = topVote.name
            }
            // The hidden state picks both the secondary button's text and its icon, always as a
            // matching pair.
            if (notHidden) {
                secondaryButtonText = secondaryButton1.getResources().getString(2132019825)
            } else {
                secondaryButtonText = secondaryButton1.getResources().getString(2132019924)
            }
            if (notHidden) {
                secondaryButtonDrawable =
                    drawables.DrawableUtils.getDrawable(
                        secondaryButton1.getContext(),
                        2131232638
                    )
            } else {
                secondaryButtonDrawable =
                    drawables.DrawableUtils.getDrawable(
                        secondaryButton1.getContext(),
                        2131232630
                    )
            }
            thumbnailVisible = !thumbNullOrEmpty
        }
        // Every view below is written on each pass, even when only one source changed, because the
        // whole screen shares the one 0x7 mask.
        if ((dirtyFlags and 0x7L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.actionButton,
                supportersText
            )
            app.callbacks.ViewHelpers.setVisibleIfTrue(
                this.actionButton,
                notWaiting
            )
            // headerLayout and secondaryButton1 receive ended, while actionButton6 receives
            // notEnded, so for any value they get opposite flags.
            app.callbacks.ViewHelpers.setVisibleIfTrue(
                this.headerLayout,
                ended
            )
            adapters.BindingAdapters.loadImage(
                this.avatarImage,
                topVoteThumbnail
            )
            app.callbacks.ViewHelpers.setVisibleIfTrue(this.avatarImage, thumbnailVisible)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.actionButton6,
                actionButtonText
            )
            app.callbacks.ViewHelpers.setVisibleIfTrue(
                this.actionButton6,
                notEnded
            )
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.secondaryButton1,
                secondaryButtonText
            )
            this.secondaryButton1.setIcon(secondaryButtonDrawable)
            app.callbacks.ViewHelpers.setVisibleIfTrue(
                this.secondaryButton1,
                ended
            )
            // This icon carries rightIconListener (id 2), and its visibility is set directly
            // rather than through ViewHelpers.
            this.toolbar.getImgIconRight()
                .setVisibility(if (isWaiting) View.VISIBLE else View.GONE)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.titleText,
                topVoteName
            )
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.subtitleText,
                topVoteIntroduction
            )
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.priceText,
                totalStarFormat
            )
            setContestState(
                this.descriptionText,
                contestState
            )
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.footerText,
                contestTitle
            )
        }
        // only set by invalidateAll: paddings and listeners are applied once
        if ((dirtyFlags and 0x4L) != 0L) {
            adapters.BindingAdapters.setPadding(
                this.footerLayout,
                resources.ResourceUtils.getDimension(
                    this.footerLayout,
                    2131165563
                ),
                null,
                null,
                null,
                null
            )
            adapters.BindingAdapters.setPadding(
                this.avatarImage,
                resources.ResourceUtils.getDimension(
                    this.avatarImage,
                    2131165563
                ),
                null,
                null,
                null,
                null
            )
            // The listeners are final fields, so attaching them on each invalidation is enough;
            // setVariable and onFieldChange alone never reach this branch.
            actionButton6.setOnClickListener(actionClickListener)
            secondaryButton1.setOnClickListener(secondaryClickListener)
            toolbar.bindNavigationClick(leftIconListener)
            toolbar.imgIconRight.setOnClickListener(rightIconListener)
            adapters.BindingAdapters.setPadding(
                this.descriptionText,
                resources.ResourceUtils.getDimension(this.descriptionText, 2131165412),
                null,
                null,
                null,
                null
            )
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps five layout ids to slots 13 to 17 so that mapBindings finds those views by id.
         */
        init {
            sViewsWithIds.put(R.id.contentLayout, 13)
            sViewsWithIds.put(R.id.progress, 14)
            sViewsWithIds.put(R.id.swipeRefresh, 15)
            sViewsWithIds.put(R.id.footerLayout, 16)
            sViewsWithIds.put(R.id.itemList, 17)
        }

        /**
         * Shows the contest's state as its badge text and colour, as the contest list's editable
         * rows do; an unknown or null state leaves the text as it is.
         */
        @JvmStatic
        fun setContestState(view: android.widget.TextView, state: String?) {
            // The else branch returns from setContestState itself, so neither setText nor the
            // colour call runs.
            val (text, color) = when (state) {
                "preparing" -> R.string.badge_status_prepare to R.color.badge_color_primary
                "ended" -> R.string.badge_status_ended to R.color.badge_color_success
                "started" -> R.string.badge_status_live to R.color.badge_color_pink
                "hide" -> R.string.badge_status_hided to R.color.badge_color_gray
                else -> return
            }
            view.setText(text)
            // getColor resolves the colour resource against the view's context, and
            // setBackgroundColor gives the view a plain background of that colour.
            view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.context, color))
        }
    }
}
