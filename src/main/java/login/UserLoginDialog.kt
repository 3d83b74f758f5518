/*
 * Sets up the dialog's navigation in initViews. It finds the nested nav host, inflates
 * nav_complete_profile and picks its start destination from this dialog's arguments before setting
 * the graph.
 */
package login

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.media.AppLogger
import app.ui.binding.BaseLayoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog hosting the complete-profile nav graph; KEY_TYPE_SCREEN "TYPE_LOGIN_EMAIL" starts it at
 * the email sign-in, anything else at completeProfileFragment.
 */
class UserLoginDialog : BaseFragment2<BaseLayoutBinding, AccountViewModel>() {

    /**
     * A fixed screen name, not taken from the class name as LoginBottomSheet's is.
     */
    override fun getScreenName(): String =
        "UserLoginDialogFragment"

    @get:JvmName("viewModelOf") private val viewModel: AccountViewModel by viewModel()
    /**
     * Null until initViews has found the nav host.
     */
    private var navController: NavController? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_dialog_login
    }

    override fun getViewModel(): AccountViewModel = viewModel

    override fun initViews() {
        AppLogger.debug("UserLoginDialogFragment initView", "")
        val binding = binding
        // The cast throws if the container with this id holds no NavHostFragment.
        val navHostFragment =
            childFragmentManager
                .findFragmentById(R.id.home_nav_host_fragment_user_dialog_login) as NavHostFragment
        navController = navHostFragment.navController
        val navGraph =
            navHostFragment.navController.navInflater
                .inflate(R.navigation.nav_complete_profile)
                .also { it.setStartDestination(if (arguments?.getString("KEY_TYPE_SCREEN") == "TYPE_LOGIN_EMAIL") R.id.loginEmailFragment else R.id.completeProfileFragment) }
        // The graph gets null arguments, so the start destination does not receive this dialog's
        // arguments, unlike in LoginBottomSheet.
        navController?.setGraph(navGraph, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply { getString("KEY_TYPE_SCREEN") }
    }
}
