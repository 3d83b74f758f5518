/*
 * Lets the user edit their profile name and avatar, using an AccountViewModel shared through Koin
 * with the host activity. Name edits go straight to the view model as they are typed. The avatar
 * works in two steps: setImageUri stores a Uri, and the picker callback later shows that Uri and
 * keeps its string result in avatarUrl.
 */
package com.drasavio.android.ui.account.profile

import android.net.Uri
import br.setOnNavigationClick
import com.drasavio.android.R
import dg.FragmentClickListener
import gf.FragmentEditProfileBinding
import hg.ToolbarBackHandler
import jj.ImagePickerDelegate
import kotlinx.coroutines.launch
import ng.AccountViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.base.BaseFragment

class EditProfileFragment : BaseFragment<FragmentEditProfileBinding, AccountViewModel>(),
    ImagePickerDelegate<EditProfileFragment> {

    override fun getLayoutId(): Int = R.layout.fragment_edit_profile

    /**
     * Resolved with sharedViewModel, so other fragments of the same activity that ask for
     * AccountViewModel get this same instance and see its name and profile state.
     */
    @get:JvmName("viewModelOf") private val viewModel: AccountViewModel by sharedViewModel()
    override fun getViewModel(): AccountViewModel = viewModel

    /**
     * Written only by setImageUri and read in the picker callback, so it is null there unless
     * setImageUri ran first.
     */
    private var avatarUri: Uri? = null

    private var avatarUrl: String? = null

    override fun initView() {
        binding.apply {
            toolbar.setOnNavigationClick(ToolbarBackHandler(this@EditProfileFragment, this, 4))
            changeAvatar.setOnClickListener(FragmentClickListener(this@EditProfileFragment, 14))
            // Runs on each name edit while the view lifecycle is alive; a non-empty name is saved
            // and the profile loaded again once the save has ended, and an empty one clears the
            // stored name.
            nameEditText.onTextChanges(viewLifecycleOwner.lifecycle) {
                // Stored before the empty check, so an emptied field also sets name to the empty
                // string before clearName runs.
                viewModel.name = it
                if (it.isNotEmpty()) {
                    viewModel.request(block = {
                        viewModel.loadProfile()
                    }).launch {
                        viewModel.saveName(it)
                    }
                } else {
                    with(viewModel) {
                        execute(block = {
                            clearName()
                        })
                    }
                }
            }
        }
    }

    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == 1) {
            pickImage(this, 1, 1) { _, _, result ->
                binding.profileView.setAvatar(avatarUri)
                avatarUrl = result
            }
        }
    }

    override fun setImageUri(uri: Uri) {
        avatarUri = uri
    }

}
