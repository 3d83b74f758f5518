/*
 * Shows the user's sessions: the one marked current fills a fixed card, and all others go to a
 * paged list adapter. initViews wires the callbacks and click handlers, then collects the view
 * model's session flow while the screen is at least STARTED and re-splits every emitted list
 * between the card and the adapter. The binding is dereferenced with !!, so initViews,
 * showLocationHint and showOtherSourceDialog all need the view to exist. showOtherSourceDialog
 * opens a passcode entry dialog whose entered email goes to a ResultHandler bound to this
 * fragment.
 */
package app.sessions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.account.tfa.PasscodeEntryFragment
import app.base.BaseFragment2
import app.chat2.MultiViewTypeAdapter
import app.chat2.ResultHandler
import identification.ViewModelStoreLambda
import androidx.lifecycle.ViewModelStoreOwner
import app.feed2.FragmentAccessor
import app.post2.ViewModelLazyFactory
import app.ui.binding.SettingsScreenBinding4
import app.lifecycle.ViewModelUtils
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.ui.recycler.ScrollChangeListener

// Screen showing the current device's session card plus a list of the other active sessions.
class SessionsFragment : BaseFragment2<SettingsScreenBinding4, SessionsViewModel>() {
    override fun getLayoutId(): Int = R.layout.sessions_screen
    override val screenTag: String = SessionsFragment::class.java.simpleName

    companion object {
        const val FLAG_NONE = 0
    }

    override fun getViewModel() = viewModel
    /**
     * The view model is created lazily on first access. The factory producer casts the owner from
     * FragmentAccessor to ViewModelStoreOwner, so that cast throws if the owner is anything else.
     */
    @get:JvmName("viewModelOf") val viewModel: SessionsViewModel by run {
        val ownerProducer = FragmentAccessor(this, 4)
        val factoryProducer = ViewModelLazyFactory(8, this) { ownerProducer() as ViewModelStoreOwner }
        ViewModelUtils.createViewModelLazy(
            this,
            SessionsViewModel::class,
            ViewModelStoreLambda(ownerProducer, 15),
            factoryProducer,
        )
    }

    override fun initViews() {
        binding!!.apply {
            val adapter = MultiViewTypeAdapter(SessionCallback(this@SessionsFragment, 0))
            appBar.btnLeft.setOnClickListener(SessionClickHandler(this@SessionsFragment, 0))
            recyclerView.setAdapter(adapter)
            recyclerView.setLoadingAdapter(LoadingAdapter())
            scrollView.setOnScrollChangeListener(ScrollChangeListener(scrollView, 10, SessionCallback(this@SessionsFragment, 1)))
            primaryButton.setOnClickListener(SessionClickHandler(this@SessionsFragment, 1))
            secondaryButton.setOnClickListener(SessionClickHandler(this@SessionsFragment, 2))
            // Collection pauses below STARTED and resumes on return, so the card and list always
            // show the latest emitted list.
            ViewModelUtils.collectInLifecycle(this@SessionsFragment, viewModel.allSessions, Lifecycle.State.STARTED) { models ->
                val currentSession = models.firstOrNull { it.isCurrent == true }
                // The card shows only when some session has isCurrent == true; a null isCurrent
                // counts as not current.
                container.visibility = if (currentSession?.isCurrent == true) View.VISIBLE else View.GONE
                if (currentSession?.isCurrent == true) {
                    avatarImage.setImageResource(currentSession.deviceIcon())
                    subtitleText.text = currentSession.deviceName
                    captionText.text = currentSession.location
                }
                // Only sessions with isCurrent == false reach the list, so one with a null
                // isCurrent shows nowhere. For example, [A true, B false, C null] puts A on the
                // card and only B in the list.
                val otherSessions = models.filter { it.isCurrent == false }
                // The section title hides when no other sessions exist, so an empty list shows no
                // heading.
                titleText.visibility = if (otherSessions.isEmpty()) View.GONE else View.VISIBLE
                adapter.submitData(otherSessions)
            }
        }
        // This applies pending binding changes at once rather than on the next frame.
        binding!!.executePendingBindings()
    }

    fun showLocationHint() {
        val view = binding!!.locationHint ?: return
        ViewModelUtils.launch(this, ShowInfoSuspend(this, view, null))
    }

    fun showOtherSourceDialog() {
        PasscodeEntryFragment().apply {
            // This flag is passed to the dialog through its arguments bundle.
            arguments = Bundle().apply { putBoolean("KEY_FROM_OTHER_SOURCE", true) }
            // Each email entered in the dialog is passed to this ResultHandler, built from this
            // fragment and the dialog.
            onEmailEntered = ResultHandler(21, this@SessionsFragment, this) as (String) -> Unit
            showSafely(this@SessionsFragment.childFragmentManager)
        }
    }
}

// The layout's views under the names this screen uses; the hint is shown on the root.
private val SettingsScreenBinding4.appBar get() = toolbar
private val SettingsScreenBinding4.primaryButton get() = actionButton
private val SettingsScreenBinding4.container get() = coordinatorLayout
private val SettingsScreenBinding4.locationHint: View? get() = root
