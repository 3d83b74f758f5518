/*
 * Binds a contest detail screen to a ContestCreatorViewModel. It reads the view model's `name`
 * state flow and turns its ContestDetailModel into texts, visibilities, an icon and a drawable for
 * the inherited views. setVariable() and changes to the observed flow set bits in mDirtyFlags and
 * request a rebind. executeBindings() then copies and clears those bits under a lock before
 * applying values. Clicks return through the ClickCallback and IndexClickListener fields built in
 * init, which route to onPositionChanged() or onItemSelected() with their ids, and those methods
 * call back into the view model.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.drasavio.android.R
import com.drasavio.android.model.ContestCandidateModel
import com.drasavio.android.model.ContestDetailModel
import com.drasavio.android.model.ContestModel
import com.drasavio.commoncomponents.button.TeviButton
import com.drasavio.commoncomponents.button.TeviButtonSolidMain
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack
import androidx.databinding.adapters.TextViewBindingAdapter
import app.base.BaseViewModel
import app.ui.callbacks.IndexCallback
import app.ui.callbacks.IndexClickListener
import app.ui.callbacks.PositionCallback
import app.contest.ContestCreatorViewModel
import drawables.DrawableUtils
import adapters.ImageBinder
import app.ui.callbacks.ClickCallback
import resources.ResourceResolver
import app.callbacks.ViewHelpers

/**
 * The base class receives the views at array slots 9, 0, 4, 2, 13, 5, 17, 1, 6, 7, 3, 10 and 8 in
 * that order, so this order must match its parameter list; slots 11 and 12 are kept as fields
 * here.
 */
class ContestDetailBinding2 private constructor(view: View, os: Array<Any?>) : ListScreenBinding6(
    null, view, os[9] as com.drasavio.commoncomponents.button.TeviButton,
    os[0] as ConstraintLayout,
    os[4] as ConstraintLayout, os[2] as ConstraintLayout,
    os[13] as View,
    os[5] as ShapeableImageView, os[17] as RecyclerView,
    os[1] as TeviToolbarBack,
    os[6] as MaterialTextView, os[7] as MaterialTextView,
    os[3] as MaterialTextView, os[10] as MaterialTextView,
    os[8] as MaterialTextView), PositionCallback, IndexCallback {

    /**
     * mapBindings() fills an 18-slot array from the inflated hierarchy, using sViewsWithIds for
     * the slots of views found by id.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 18, null, sViewsWithIds))

    // views
    val actionButton7: TeviButtonSolidMain
    val secondaryButton: TeviButton
    // listeners
    val mCallback75: ClickCallback
    /**
     * Built with id 3 and attached to actionButton7, so its clicks reach onItemSelected(3).
     */
    val mCallback73: IndexClickListener
    /**
     * Built with id 4 and attached to secondaryButton, so its clicks reach onItemSelected(4).
     */
    val mCallback74: IndexClickListener
    /**
     * Id 1, attached as the toolbar back click; mCallback75 has id 2 and is attached to the
     * toolbar's right icon.
     */
    val mCallback72: ClickCallback

    // dirty flag: 0x1 detail state changed, 0x2 view model set, 0x4 full rebind
    var mDirtyFlags = (-1).toLong()
    /**
     * Id 1 (toolbar back) runs initialize() and id 2 (toolbar right icon) emits event 5 with no
     * payload; other ids and a null view model do nothing.
     */
    override fun onPositionChanged(position: Int) {
        when (position) {
            1 -> {
                val vm = viewModel
                vm?.initialize()
            }
            2 -> {
                val vm = viewModel
                vm?.emitEvent(5, null)
            }
        }
    }

    /**
     * Reads the current ContestDetailModel at click time rather than the values from the last
     * binding pass, and does nothing if the view model, flow or value is null. Id 3 passes
     * isWaiting() to refreshContests(); id 4 passes isHide() to setLoading().
     */
    override fun onItemSelected(index: Int) {
        when (index) {
            3 -> {
                val vm = viewModel
                if (vm != null) {
                    val state = vm.name
                    if (state != null) {
                        val model = state.value
                        if (model != null) {
                            vm.refreshContests(model.isWaiting())
                        }
                    }
                }
            }
            4 -> {
                val vm = viewModel
                if (vm != null) {
                    val state = vm.name
                    if (state != null) {
                        val model = state.value
                        if (model != null) {
                            vm.setLoading(model.isHide())
                        }
                    }
                }
            }
        }
    }

    init {
        // Clears the tags that mapBindings() used to locate these views before setRootTag() marks
        // the root.
        actionButton.setTag(null)
        contentLayout.setTag(null)
        headerLayout.setTag(null)
        footerLayout.setTag(null)
        avatarImage.setTag(null)
        actionButton7 = os[11] as TeviButtonSolidMain
        actionButton7.setTag(null)
        secondaryButton = os[12] as TeviButton
        secondaryButton.setTag(null)
        toolbar.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        priceText.setTag(null)
        descriptionText.setTag(null)
        footerText.setTag(null)
        setRootTag(view)
        mCallback75 = ClickCallback(this, 2, 1)
        mCallback73 = IndexClickListener(this, 3)
        mCallback74 = IndexClickListener(this, 4)
        mCallback72 = ClickCallback(this, 1, 1)
        // Runs last, after the callbacks exist, so the first executeBindings() sees bit 0x4 and
        // attaches them.
        invalidateAll()
    }

    /**
     * The read is locked because setters and field changes write mDirtyFlags under the same
     * monitor.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 0x4 alone still passes the 0x7 mask, so a full rebind
            // recomputes values and also attaches listeners and dimensions.
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    /**
     * Only local field 0, the observed detail flow (view model `name`), is tracked. Changes to any other field
     * never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeIntroductionState(`object`,
                    fieldId)
        }
        return false
    }

    /**
     * Only field id 0 counts; returning true tells the caller the binding is dirty. The changed
     * object itself is not read.
     */
    private fun onChangeIntroductionState(introductionState: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 61 is accepted; null is allowed, and a value of another type fails the
     * cast. Other ids return false and leave the dirty bits unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (61 == variableId) {
            viewModel = variable as ContestCreatorViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            notifyPropertyChanged(61)
            requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Copying and clearing the bits under the lock means changes that arrive during this pass set
     * fresh bits for another pass. All locals start false or null, so with a null detail value
     * actionButton, actionButton7 and avatarImage are shown while headerLayout, secondaryButton
     * and the toolbar right icon are hidden.
     */
    override fun executeBindings() {
        var theme3 = false
        var supporter: String? = null
        var resourceUrl1: String? = null
        var totalStarFormat: String? = null
        var waitingString: String? = null
        var contestInfoModelTitle: String? = null
        var voteString: String? = null
        var textButton = false
        var secondaryText: String? = null
        var descString: String? = null
        var openState = false
        var contestInfoModelState: String? = null
        var descName: String? = null
        var theme1Drawable: Drawable? = null
        var topVoteModelThumbnailNullOrEmpty = false
        var waiting = false
        var textInfo = false
        var voteState = false
        var flag = 0L
        synchronized(this) {
            flag = mDirtyFlags
            mDirtyFlags = 0
        }

        val vm = viewModel
        // The 0x7 mask covers all three dirty reasons, so every dirty pass recomputes every value.
        if ((flag and 0x7) != 0.toLong()) {
            val introductionState = vm?.name
            // Registers the detail flow as observed field 0. Later value changes then reach onFieldChange()
            // and mark bit 0x1. A null state unregisters the previous one.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, introductionState)

            // The flow value is read once, so all derived values come from the same snapshot.
            val model = if (introductionState != null) introductionState.value else null
            var contestInfoModel: ContestModel? = null
            var topVoteModel: ContestCandidateModel? = null
            if (model != null) {
                waiting = model.isWaiting()
                totalStarFormat = model.totalStarFormat()
                contestInfoModel = model.contestInfo
                supporter = model.supporter()
                theme3 = model.isHide()
                topVoteModel = model.topVote()
                textInfo = model.isEnded()
            }
            if ((flag and 0x7) != 0.toLong()) {
                if (waiting) {
                    flag = flag or 0x10
                }
                else {
                    flag = flag or 0x8
                }
            }
            // Example: a waiting contest hides actionButton, picks the first string for
            // actionButton7 and shows the toolbar right icon.
            openState = waiting.not()
            val actionButtonContext = actionButton7.getResources()
            waitingString = actionButtonContext.getString(if (waiting) 2132019892 else 2132019795)
            val actionButtonContext6 = actionButton.getResources()
            voteString = actionButtonContext6.getString(2132019878, supporter)
            // shown is the inverse of isHide() and selects the label and icon of secondaryButton:
            // when not hidden, the first string and first drawable are used.
            val shown = theme3.not()
            textButton = textInfo.not()
            if ((flag and 0x7) != 0.toLong()) {
                if (shown) {
                    flag = flag or 0x140
                }
                else {
                    flag = flag or 0xA0
                }
            }
            if (contestInfoModel != null) {
                contestInfoModelState = contestInfoModel.state
                contestInfoModelTitle = contestInfoModel.title
            }
            if (topVoteModel != null) {
                topVoteModelThumbnailNullOrEmpty = topVoteModel.thumbNullOrEmpty()
                descString = topVoteModel.introduction
                resourceUrl1 = topVoteModel.thumbnail
                descName = topVoteModel.name
            }

            val secTextContext = secondaryButton.getResources()
            secondaryText = secTextContext.getString(if (shown) 2132019825 else 2132019924)
            val secTextContext4 = secondaryButton.getContext()
            val secTextContext5 = if (shown) 2131232638 else 2131232630
            theme1Drawable = DrawableUtils.getDrawable(secTextContext4, secTextContext5)
            // The avatar is shown when the top vote thumbnail is not null or empty, and also when
            // there is no top vote at all, because the flag then stays false.
            voteState = topVoteModelThumbnailNullOrEmpty.not()
        }
        // Views are only written in a pass that recomputed the values above.
        if ((flag and 0x7) != 0.toLong()) {
            TextViewBindingAdapter.setText(actionButton, voteString)
            ViewHelpers.setVisible(actionButton, openState)
            // textInfo (isEnded) shows headerLayout and secondaryButton while its inverse shows
            // actionButton7, so an ended contest swaps actionButton7 for secondaryButton.
            ViewHelpers.setVisible(headerLayout, textInfo)
            ImageBinder.loadImage(avatarImage, resourceUrl1)
            ViewHelpers.setVisible(avatarImage, voteState)
            TextViewBindingAdapter.setText(actionButton7, waitingString)
            ViewHelpers.setVisible(actionButton7, textButton)
            TextViewBindingAdapter.setText(secondaryButton, secondaryText)
            secondaryButton.setIcon(theme1Drawable)
            ViewHelpers.setVisible(secondaryButton, textInfo)
            toolbar.imgIconRight.setVisibility(if (waiting) View.VISIBLE else View.GONE)
            TextViewBindingAdapter.setText(titleText, descName)
            TextViewBindingAdapter.setText(subtitleText, descString)
            TextViewBindingAdapter.setText(priceText, totalStarFormat)
            // The contest state goes through ContestDetailBinding.setContestState() instead of
            // plain setText().
            ContestDetailBinding.setContestState(descriptionText, contestInfoModelState)
            TextViewBindingAdapter.setText(footerText, contestInfoModelTitle)
        }
        // Bit 0x4 is set only by invalidateAll(), so click listeners and dimensions are applied once per full
        // rebind, not on every state change.
        if ((flag and 0x4) != 0.toLong()) {
            // footerLayout and avatarImage use the same dimension id but resolve it through
            // different resolvers, resolveDimen() and resolveImageDimen().
            val footerLayoutContext = footerLayout
            val footerLayoutContext11 = ResourceResolver.resolveDimen(footerLayoutContext, 2131165563)
            ImageBinder.applyDimensions(footerLayoutContext, footerLayoutContext11, null, null, null, null)
            val footerLayoutContext13 = avatarImage
            ImageBinder.applyDimensions(footerLayoutContext13, ResourceResolver.resolveImageDimen(footerLayoutContext13, 2131165563), null, null, null, null)
            actionButton7.setOnClickListener(mCallback73)
            secondaryButton.setOnClickListener(mCallback74)
            com.bumptech.glide.ToolbarHelpers.setBackClick(toolbar, mCallback72)
            com.bumptech.glide.ToolbarHelpers.setRightIconClick(toolbar, mCallback75)
            val descNameContext11 = descriptionText
            ImageBinder.applyDimensions(descNameContext11, ResourceResolver.resolveTextDimen(descNameContext11, 2131165412), null, null, null, null)
        }
    }

    companion object {
        // views without binding expressions, mapped to their slot in the bindings array
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.calendarLayout, 13)
            put(R.id.totalVoteText, 14)
            put(R.id.textView, 15)
            put(R.id.seeAllButton, 16)
            put(R.id.recyclerView, 17)
        }
    }
}
