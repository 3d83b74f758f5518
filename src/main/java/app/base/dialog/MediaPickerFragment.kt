package app.base.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.canhub.cropper.CropImageContract
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drasavio.android.R
import app.ui.binding.MenuPairBinding
import app.holder.MultiTypeHolder
import app.ui.helpers.AppUtils

// The sheet's two rows: a title row that closes the sheet, and the row that opens the picker.
private val MenuPairBinding.toolbar get() = firstMenu
private val MenuPairBinding.btnChooseMedia get() = secondMenu

/** Bottom sheet for picking an image, or a GIF/video when KEY_ACCEPT_VIDEO is set. */
class MediaPickerFragment<T> : BottomSheetDialogFragment() {

    var payload: T? = null
    var pickedResult: Pair<T, String?>? = null
    /**
     * Kind 0, so invoking it does nothing.
     */
    val uriResultCallback: PostDelegate = PostDelegate(this, 0)



    val dialogTag: String = "ChooseImageDialog"
    /**
     * This default handler does nothing; assign one to receive (uri, payload, MIME type).
     */
    var uriResultHandler: Function3<Any?, Any?, Any?, Any?> = UriResultReference(
        3,
        this,
        MediaPickerFragment::class.java,
        "onUriResultWithPathDefault",
        "onUriResultWithPathDefault(Landroid/net/Uri;Ljava/lang/Object;Ljava/lang/String;)V",
        0
    )

    /**
     * Registered as a property initializer, since registerForActivityResult must be called before
     * the fragment is created. A cancelled pick gives a null uri and skips the handler. getType
     * may pass null.
     */
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                val type = requireContext().contentResolver.getType(uri)
                uriResultHandler.invoke(uri, payload, type)
            }
        }

    var onDismissAction: () -> Unit = {}

    /** Capture and crop settings that PickMediaAction hands to the cropper. */
    @JvmField
    var captureUriPair: Pair<Uri, String>? = null
    @JvmField
    var targetWidth = 0
    @JvmField
    var targetHeight = 0
    @JvmField
    var cropEnabled = false
    @JvmField
    var allowMultiple = false

    /** The cropped image goes to the same handler as a picked one; a cancelled crop gives none. */
    @JvmField
    val pickerLauncher =
        registerForActivityResult(CropImageContract()) { result ->
            val uri = result.uriContent
            if (uri != null) {
                uriResultHandler.invoke(uri, payload, requireContext().contentResolver.getType(uri))
            }
        }

    fun showDialog(fragmentManager: FragmentManager) {
        showNow(fragmentManager, dialogTag)
    }

    override fun getTheme(): Int {
        return 2132083593
    }

    private var acceptVideo = false
    private var cancelable = true
    private var maxCount = 16
    private var columnCount = 9


    /**
     * Read before super.onCreate. Missing arguments mean images only.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        acceptVideo = AppUtils.orFalse(arguments?.getBoolean("KEY_ACCEPT_VIDEO", false))

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Applied once the dialog is shown.
        dialog?.setOnShowListener { isCancelable = cancelable }
        return inflater.inflate(2131558544, container, false)
    }

    val binding by MultiTypeHolder<MenuPairBinding>(this)

    /**
     * The view is also destroyed on configuration change, so onDismissAction can run without a
     * user dismiss.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Gọi onDismissAction MỖI KHI fragment bị đóng,
        // (trừ khi user đã pick 1 ảnh rồi, lúc đó pickedResult != null)
        if (pickedResult == null) {
            onDismissAction.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the keyboard hidden while the sheet is open.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        (binding as MenuPairBinding)?.let { binding ->

            binding.toolbar.setTitle(getString (
                if (acceptVideo) R.string.str_choose_gif_image_or_video
                else R.string.str_choose_image
            ))

            binding.btnChooseMedia.setOnClickListener {
                // A picker made with a crop frame (MediaPickerFactory.createPicker) picks through canhub's cropper.
                if (targetWidth > 0) ClickDispatcher(this@MediaPickerFragment, 1).onClick(it) else pickImageLauncher.launch(
                    PickVisualMediaRequest(
                        if (acceptVideo) ActivityResultContracts.PickVisualMedia.ImageAndVideo
                        else ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }
            // Dismissing destroys the view, which then triggers onDismissAction.
            binding.toolbar.setOnClickListener { dismiss() }
        }
    }

    /** Shows the sheet under its own tag, as [showDialog]. */
    fun show(manager: FragmentManager) = showDialog(manager)
}
