/*
 * Shows the user's signed-in sessions, with the current device in its own card and the other
 * sessions in a paged list, and lets each one be ended after a confirmation. initView wires it
 * together: a parent fragment result listener waits for the passcode, the adapter opens a
 * ConfirmDialog for a tapped session, and the scroll listener asks DevicesViewModel for more rows.
 * A single collector on the sessions flow fills both the card and the list. The companion's static
 * helpers take the fragment as an argument.
 */
package com.drasavio.android.ui.account.settings

import android.view.View
import androidx.lifecycle.Lifecycle
import br.setOnBackClick
import com.drasavio.android.R
import gf.FragmentDevicesBinding
import hk.LoadMoreScrollListener
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import og.DevicesClickListener
import og.DevicesViewModel
import og.RootViewTask
import og.SessionAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import r3.y_2
import th.ConfirmDialog
import ve.BaseFragment
import ve.collectWithLifecycle
import ve.launchInLifecycle

class DevicesFragment : BaseFragment<FragmentDevicesBinding, DevicesViewModel>() {

    override val layoutResId: Int = R.layout.fragment_devices

    override val viewModel: DevicesViewModel by viewModel()

    companion object {

        @JvmStatic
        fun launchWithRootView(fragment: DevicesFragment) {
            fragment.binding.e?.let {
                fragment.launchInLifecycle(RootViewTask(fragment, it, null))
            }
        }

        /**
         * opens the two-factor graph starting at the passcode verification
         */
        @JvmStatic
        fun navigateToTfa(fragment: DevicesFragment) {
            // Each step is null-safe and the cast uses as?, so if there is no controller or the
            // result is not a y_2, the start destination stays unchanged and the navigation below
            // still runs.
            fragment.navController?.h()?.j(R.id.navigation_tfa, true)?.let { it as? y_2 }
                ?.n(R.id.TFAVerifyPasscodeFragment)
            fragment.navigate(
                androidx.navigation.ActionOnlyNavDirections(R.id.action_devicesFragment_to_navigation_tfa),
                false
            )
        }

    }

    override fun initView() {
        // The passcode check that navigateToTfa opens answers under this key.
        parentFragmentManager.setFragmentResultListener("KEY_RESULT_PASSCODE", viewLifecycleOwner, com.google.android.exoplayer2.trackselection.a_2(this, binding, 5))
        /**
         * adapter for sessions
         */
        val adapter = SessionAdapter { session ->
            (childFragmentManager.takeIf { it.D(ConfirmDialog.TAG) == null } ?: return@SessionAdapter)
                .let {
                    // The receiver of this let is ignored and a new dialog is built on each tap.
                    // Its positive action is bound to the tapped session, and it is shown under
                    // the same TAG the guard above looks up, so the lambda returns without a
                    // dialog when that lookup finds something.
                    ConfirmDialog.newInstance(
                        getString(R.string.text_sign_out_from_this_device),
                        getString(R.string.text_terminate_session),
                        getString(R.string.text_cancel)
                    )
                }.apply { onPositiveClick = TerminateSessionAction(this@DevicesFragment, session) }
                .let { d ->
                    d.show(childFragmentManager, ConfirmDialog.TAG)
                }
        }
        binding.apply {
            /**
             * actionbar attach
             */
            toolbar.setOnBackClick(com.google.firebase.firestore.core.NavigateUpHandler(this@DevicesFragment, 24))
            /**
             * session view attach
             */
            sessionsRecyclerView.setAdapter(adapter)
            /**
             * adapter for pagination
             */
            sessionsRecyclerView.setLoadingAdapter(LoadingAdapter())
            /**
             * define pagination listener
             */
            nestedScrollView.setOnScrollChangeListener(LoadMoreScrollListener(nestedScrollView, 10) {
                // The callback's flag decides whether loadMore is called, and it is called only
                // when the flag is true; the new rows reach the list through the sessions
                // collector below.
                if (it) viewModel.loadMore()
            })
            /**
             * terminate actions
             */
            currentSessionTerminate.setOnClickListener(DevicesClickListener(this@DevicesFragment, 0))
            // Both terminate buttons use the same listener class and differ only in its second
            // argument, 0 or 1.
            deviceSessionTerminate.setOnClickListener(DevicesClickListener(this@DevicesFragment, 1))
            /**
             * subscribe session stateflow
             */
            collectWithLifecycle(viewModel.sessions, Lifecycle.State.STARTED) {
                /**
                 * find current session
                 */
                val session = it.firstOrNull { it.isCurrent == true }
                /**
                 * check visibility
                 */
                cstCurrent.visibility = if (session?.isCurrent == true) {
                    // The card shows only when some session has isCurrent true; if several do, the
                    // first one fills the card.
                    View.VISIBLE
                } else {
                    View.GONE
                }
                /**
                 * configure current device layout
                 */
                if (session?.isCurrent == true) {
                    /**
                     * assign current device icon
                     */
                    deviceSessionIcon.setImageResource(session.deviceIcon())
                    /**
                     * assign current device name
                     */
                    deviceSessionName.setText(session.deviceName)
                    /**
                     * assign current device location
                     */
                    deviceSessionLocation.setText(session.location)
                }
                tvAnother.visibility = if (it.filter { it.isCurrent == false }.isEmpty()) {
                    /**
                     * hide another sessions title if there are none
                     */
                    View.GONE
                } else {
                    /**
                     * show another sessions
                     */
                    View.VISIBLE
                }
                // Only sessions whose isCurrent is exactly false reach the list, so a session with
                // a null isCurrent appears neither here nor in the card. For [A true, B false, C
                // null], the card shows A, tvAnother is visible and the adapter gets [B].
                adapter.submitData(it.filter {
                    it.isCurrent == false
                })
            }
            k()
        }
    }

}
