/*
 * Explains the photo step of identity verification and requests the camera permission before
 * opening the picture screen. The photo button launches the permission request, and only a granted
 * result moves on to the picture screen; a denial keeps the user on this screen.
 */
package com.drasavio.android.ui.account.menu.identification

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.drasavio.android.R
import databinding.FragmentIdentificationInformTakePhotoBinding
import identification.IdentificationViewModel
import views.showNotice

class IdentificationInformTakePhotoFragment : BaseFragment<FragmentIdentificationInformTakePhotoBinding, IdentificationViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0 // read by app/channel/ActionClickListener.java
    }

    /**
     * The launcher is registered in a property initializer because result launchers must be
     * registered before the fragment reaches STARTED; registering later throws.
     */
    val photoLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            findNavController().navigate(R.id.go_to_navigation_verify_picture)
        }
    }

    @get:JvmName("viewModelOf") private val viewModel by viewModels<IdentificationViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(R.id.nav_kyc_verification) }
    )

    override fun getLayoutId(): Int = R.layout.fragment_identification_inform_take_photo_kyc

    override fun onDataReady() {
        val binding = binding2
        binding.toolbar.btnLeft.setOnClickListener { findNavController().navigateUp() }

        binding.btnGuide.setOnClickListener {
            findNavController().navigate(R.id.action_identification_inform_take_photo_kyc)
        }

        // Every click, whether it checks or unchecks the box, enables the photo button, and
        // nothing in this screen disables it again.
        binding.cbConfirm.setOnClickListener { binding.btnTakePhoto.isEnabled = true }

        binding.btnTakePhoto.setOnClickListener { photoLauncher.launch(Manifest.permission.CAMERA) }

        val title = getString(R.string.attach_your_photo)
        val message = getString(R.string.identification_verification_center_title)

        // The notice's callback navigates up, the same as the toolbar back button.
        showNotice(binding.noticeView, title, message, R.drawable.ic_notification, false) {
            findNavController().navigateUp()
        }
    }

    override fun getViewModel(): IdentificationViewModel = viewModel
}
