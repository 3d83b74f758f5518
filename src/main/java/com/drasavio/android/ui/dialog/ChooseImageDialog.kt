/*
 * Presents a bottom sheet whose two menu entries both open the system photo picker for images and
 * video. A chosen Uri goes to onUriResultWithPath with null data and path, after which the sheet
 * dismisses itself. Backing out of the picker returns null and leaves the sheet open. Callers
 * build the sheet through newInstance, which installs their handler, and show it with
 * showImageChooser.
 */
package com.drasavio.android.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drasavio.android.R

class ChooseImageDialog<T> : BottomSheetDialogFragment() {


    companion object Factory {
        /**
         * Returns a ChooseImageDialog<Any?> so the caller's (Uri, Any?, String?) handler fits the
         * onUriResultWithPath type.
         */
        fun newInstance(resultHandler: (Uri, Any?, String?) -> Unit): ChooseImageDialog<Any?> {
            return ChooseImageDialog<Any?>().apply {
                    this.data = null
                    this.cropWidth = 342
                    this.cropHeight = 180
                    this.onUriResultWithPath = resultHandler
            }
        }
    }


    private val binding by ChooseImageDialogBindingLazy(this)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =inflater.inflate(R.layout.dialog_chooser_image, container, false).apply {
        // Runs when the dialog appears, once the sheet container exists, and sets that container's
        // background to transparent.
        dialog?.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog)
                .findViewById<View>(com.drasavio.android.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.run {
             firstMenu.setOnClickListener {
                 pickImageLauncher.launch( PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
             }
            secondMenu.setOnClickListener {
                pickImageLauncher.launch( PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
            }
        }
    }

    private var data: T? = null
    private var onUriResultWithPath: (Uri, T?, String?) -> Unit = ::onUriResultWithPathDefault
    private var onUriResult: (Uri?, T?) -> Unit = ::onUriResultDefault
    private lateinit var resultPair : Pair< Uri?,String?>
    private var allowCrop :Boolean = true

    //default is 16,9
    private var cropWidth : Int = 16
    private var cropHeight : Int = 9

    // The default result handlers ignore the result until a caller supplies its own.
    private fun onUriResultWithPathDefault(uri: Uri, data: T?, path: String?) {
    }

    private fun onUriResultDefault(uri: Uri?, data: T?) {
    }



    override fun getTheme(): Int = R.style.ThemeOverlay_App_BottomSheetDialog

    /**
     * Registered in a property initializer, that is while the fragment is being constructed,
     * because the launcher must be registered before the fragment is created.
     */
    private val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        if (uri == null)
            return@registerForActivityResult
        onUriResultWithPath(uri,null, null)
        // State loss is allowed because the result can arrive after the host's state has already
        // been saved.
        dismissAllowingStateLoss()
    }

    fun showImageChooser(manager: FragmentManager){
        // showNow commits the transaction synchronously, so the sheet is added before this
        // returns.
        showNow(manager, "ChooseImage")
    }
}
