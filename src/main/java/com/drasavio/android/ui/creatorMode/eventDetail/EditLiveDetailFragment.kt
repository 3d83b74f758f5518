/*
 * Fills the event editor from the navigation argument and lets the user replace the banner image.
 * initView copies the passed event into the shared ScheduleEventInfoViewModel live data, sets up
 * the two text inputs, and makes a banner click emit action 2. onNavigationResult handles that
 * same type by opening the picker, and its callback writes the chosen image into both the banner
 * and thumbnail fields.
 */
package com.drasavio.android.ui.creatorMode.eventDetail

import android.net.Uri
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.drasavio.android.R
import databinding.EditLiveDetailBinding
import scheduleevent.ScheduleEventInfoViewModel
import extensions.ImageLoader
import imagepicker.ImagePickerHost
import livedetail.EditLiveDetailFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditLiveDetailFragment : BaseFragment<EditLiveDetailBinding, ScheduleEventInfoViewModel>(),
    ImagePickerHost<EditLiveDetailFragment> {

    @get:JvmName("viewModelOf") private val viewModel: ScheduleEventInfoViewModel by viewModel()
    override fun getViewModel(): ScheduleEventInfoViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_edit_live_detail

    private val args: EditLiveDetailFragmentArgs by navArgs()

    override fun initView() {
        val eventModel = args.eventModel
        // With no event argument nothing is copied, so the view model keeps its current values; a
        // null description or banner becomes an empty string, while the title is copied as is.
        eventModel?.let {
            viewModel.eventLiveData.value = it
            viewModel.titleLiveData.value = it.title
            viewModel.descriptionLiveData.value = it.description ?: ""
            viewModel.bannerLiveData.value = it.images?.banner ?: ""
        }
        binding.titleInput.apply {
            // Both inputs get the Done action with a plain text input type, so the keyboard shows
            // Done instead of a newline key.
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        binding.descriptionInput.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        // The layout's bound click: the banner opens the image chooser (action 2).
        binding.bannerImage.setOnClickListener { viewModel.emitEvent(2) }
    }

    override fun onNavigationResult(type: Int, data: Any?) {
        when (type) {
            // Asks for a 342 by 180 image; a null result still reaches loadImage, but the view
            // model fields change only for a non-null image, which is used as both banner and
            // thumbnail.
            2 -> pickImage(
                this,
                342,
                180
            ) { _, _, image ->
                binding.bannerImage?.let { ImageLoader.loadImage(it, image) }
                image?.let {
                    viewModel.bannerLiveData.value = it
                    viewModel.thumbnailLiveData.value = it
                }
            }
        }
    }

    override fun onImagePicked(uri: Uri) {}
}
