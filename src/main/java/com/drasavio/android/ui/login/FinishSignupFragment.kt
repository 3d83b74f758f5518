/*
 * Finishes sign-up. The screen's AuthViewModel is resolved lazily, and a user model read from the
 * navigation arguments is saved through it when the view is created. The fragment also keeps the
 * image URI reported through UriListener and wires the submit and message controls.
 */
package com.drasavio.android.ui.login

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.base.BaseViewModel
import app.feed2.FragmentAccessor
import app.billing.task.ViewModelSupplier
import app.channels.ViewModelStoreProvider
import app.media.MultiActionCallback
import app.media.UriListener
import app.player.LazyViewModel
import app.ui.binding.StatusInputBinding as SignupFinishScreenBinding
import androidx.lifecycle.ViewModelStoreOwner
import app.lifecycle.ViewModelUtils
import androidx.navigation.NavArgsLazy
import com.drasavio.android.R
import login.AuthViewModel
import login.FinishSignupClickListener
import login.FinishSignupFragmentArgs
import login.saveUserInfoCoroutine

class FinishSignupFragment : BaseFragment<SignupFinishScreenBinding, AuthViewModel>(), UriListener {

    /**
     * This is null until onUriSelected runs, and only that callback writes it.
     */
    var selectedImageUri: Uri? = null

    override fun getLayoutId() = R.layout.fragment_finish_sign_up

    val viewModelLazy: LazyViewModel

    init {
        val owner = FragmentAccessor(this, 12)
        val factory = ViewModelSupplier(15, this, owner as () -> ViewModelStoreOwner)
        viewModelLazy = ViewModelUtils.lazyViewModel(
            this,
            AuthViewModel::class,
            ViewModelStoreProvider(owner, 21),
            factory
        )
    }

    /**
     * Arguments are read lazily through requireArguments(), so navArgs.value must not be read
     * before the fragment has its arguments.
     */
    val navArgs = NavArgsLazy(FinishSignupFragmentArgs::class) { requireArguments() }

    override fun getViewModel(): AuthViewModel = viewModelLazy.value as AuthViewModel

    /**
     * The fragment argument is cast to FinishSignupFragment, so passing any other fragment throws
     * ClassCastException. The source and fallback callbacks are handed to MultiActionCallback
     * together with both fragments.
     */
    fun pickImageFromSource(
        fragment: Fragment,
        source: Function3<*, *, *, *>,
        fallback: () -> Unit
    ) {
        val target = fragment as FinishSignupFragment
        ViewModelUtils.runOnFragment(
            target,
            MultiActionCallback(target, this, source, fallback, 0)
        )
    }
    
    override fun onUriSelected(uri: Uri) {
        selectedImageUri = uri
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // userModel may be null. In that case nothing is saved and the view model is not touched
        // here.
        val user = (navArgs.value as FinishSignupFragmentArgs).userModel
        if (user != null) {
            val vm = viewModelLazy.value as AuthViewModel
            // The save runs through launchSafely on the same AuthViewModel instance that
            // getViewModel returns.
            vm.launchSafely { vm.saveUserInfoCoroutine(user) }
        }

        val binding = binding
        // Both controls use FinishSignupClickListener with the same binding. The index, 0 or 1,
        // picks which action applies.
        binding.submitButton.setOnClickListener(FinishSignupClickListener(this, binding, 0))

        binding.messageText.setOnClickListener(FinishSignupClickListener(this, binding, 1))
    }

    companion object { const val DEFAULT_FLAG = 0 }
}
