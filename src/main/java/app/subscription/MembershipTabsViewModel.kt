/*
 * Pages through memberships: fetchPage asks the repository, cast to MembershipCalls, for the
 * current page filtered by the active and future statuses. Non-null data is passed to
 * onPageLoaded, and init calls reset.
 */
package app.subscription

import app.base.PagedListViewModel
import app.remote.calls.MembershipCalls
import app.remote.calls.MessageOps

class MembershipTabsViewModel(
    private val repository: MessageOps
) : PagedListViewModel() {

    var activeStatus = "active"
    var futureStatus = "future"

    public override suspend fun fetchPage() {

        (repository as MembershipCalls).searchWithLimit(
            page,
            activeStatus,
            futureStatus,
            ""
        ).data?.let { onPageLoaded(it) }

    }

    init {
        reset()
    }

}
