/*
 * Hosts the login sheet's navigation in a container fragment. Once the view exists, it inflates
 * nav_login_sheet, starts it at loginFragment and hands its own arguments to that start
 * destination. Custom events then close it.
 */
package login

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.binding.ToolbarBaseBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginBottomSheet : BaseFragment2<ToolbarBaseBinding, AuthViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel: AuthViewModel by viewModel()
    var onDismiss: (() -> Unit)? = null

    override fun getScreenName(): String = this::class.java.simpleName

    override fun getViewModel(): AuthViewModel = viewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_bottom_sheet_container
    }

    override fun initViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the container with that id holds no NavHostFragment.
        val navController =
            (childFragmentManager.findFragmentById(R.id.home_nav_host_fragment)
                    as NavHostFragment)
                .navController
        val navGraph =
            navController.navInflater.inflate(R.navigation.nav_login_sheet).apply {
                setStartDestination(R.id.loginFragment)
            }
        // Passing arguments here gives the start destination this fragment's arguments.
        navController.setGraph(navGraph, arguments)
    }

    override fun onCustomEvent(requestCode: Int, data: Any?) {
        // Code 100 only closes. Code 101 first runs onDismiss, if one is set, then closes. Any
        // other code is ignored.
        when (requestCode) {
            100 -> dismissAllowingStateLoss()
            101 -> {
                onDismiss?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }
}
