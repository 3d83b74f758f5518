/*
 * Applies text typed into the contest vote form to the view model's voteState. kind 0 stores the
 * text as the contest title. Any other kind parses it as a whole number and stores it as the
 * amount. It then shows a toast with the formatted minimum when the amount is below minStar. Both
 * paths swap in a copied model through a compare-and-set loop, so a concurrent change makes the
 * loop read the value again and retry.
 */
package app.contest.viewer

import app.base.BaseFragment
import com.drasavio.android.game.contest.viewer.ContestViewerVoteFragment
import com.drasavio.android.model.ContestCreateVoteModel
import app.ui.helpers.AppUtils

class ContestVoteInputCallback(val fragment: ContestViewerVoteFragment, val kind: Int): (String) -> Unit {

	override operator fun invoke(str: String) {
		val b = fragment
		when (kind) {
			0 -> {
				val s = str
				val i = ContestViewerVoteFragment.DEFAULT_START
				val target = b.getViewModel().voteState
				// retry until the state update is applied atomically
				while (true) {
					val currentValue = target.value
					if (target.compareAndSet(currentValue, (currentValue as ContestCreateVoteModel).copy(contestTitle = s))) {
						break
					}
				}
			}
			else -> {
				val s2 = str
				val i = ContestViewerVoteFragment.DEFAULT_START
				val viewModel2 = b.getViewModel()
				// Blank input leaves the state unchanged. Input such as "12a" makes toLong throw,
				// which is printed and becomes null, so nothing is stored.
				if (!s2.isBlank()) {
					val targetStar = try {
						s2.toLong()
					} catch (e: Exception) {
						e.printStackTrace()
						null
					}
					if (targetStar != null) {
						val state = viewModel2.voteState
						try {
							while (true) {
								val model = state.value
								if (state.compareAndSet(model, (model as ContestCreateVoteModel).copy(amount = targetStar))) {
									break
								}
							}
							// The check comes after the write, so amount 5 against minStar 10
							// still stores 5 and then shows the toast.
							if (targetStar < (state.value as ContestCreateVoteModel).minStar) {
								val value2 = state.value as ContestCreateVoteModel
								val objArr = arrayOf<Any?>(AppUtils.formatNumber(value2.minStar.toString()))
								val i3 = ContestViewerVoteFragment.DEFAULT_START
								b.showToast(b.getString(2132019845, *objArr))
							}
						} catch (e2: Exception) {
							e2.printStackTrace()
						}
					}
				}
			}
		}
	}
}
