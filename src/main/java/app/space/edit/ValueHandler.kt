/*
 * A one-argument callback whose handling depends on kind. Kind 0 checks a typed slug against the
 * server through the preview view model, kind 1 validates a slug through the space view model, and
 * kind 2 reverts the avatar and cover to the current space state. Kinds 3 and 4 hand a string to
 * the URL and title updaters, and any other kind resets the avatar and shows a toast. On a
 * successful response, kinds 0 and 1 build a new handler of kind 3 or 4 with the same fragment and
 * binding. Kinds 0 through 4 cast the value to String, so any other type throws.
 */
package app.space.edit

import android.view.View
import adapters.BindingAdapters
import app.channel2.ReportErrorCodes
import app.remote.calls.FetchBySlugCoroutine
import com.drasavio.commoncomponents.button.TeviButton
import app.ui.binding.ProfileEditBinding
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.launch

class ValueHandler(private val spaceFragment: SpaceEditFragment, private val binding: ProfileEditBinding, private val kind: Int) :
    (Any?) -> Unit {

    /**
     * Takes the binding first and always creates kind 0.
     */
    constructor(binding: ProfileEditBinding, spaceFragment: SpaceEditFragment) : this(
        spaceFragment, binding, 0
    )

    override fun invoke(pv: Any?) {
        when (kind) {
            0 -> {
                val each = pv as String
                // The action button is hidden before any check, and only kind 2 shows it again.
                binding.actionButton.visibility = View.GONE
                spaceFragment.getPreviewViewModel().apply {
                    // The space's own slug needs no availability check
                    if (each != spaceState.value?.slug) {
                        // Only error code 400 is handled here: it shows the first error message
                        // and clears the loading text and currentText, so a rejected slug isn't
                        // kept.
                        onErrorResponse {
                            if (it?.errorCode == 400) {
                                errorState.value = it?.errors?.firstOrNull()?.error
                                loadingState.value = null
                                currentText = ""
                            }
                        }.launch {
                            val response = repository.withContext(FetchBySlugCoroutine(each, repository))
                            response.suspendBody {
                                // A slug like "myspace" is stored and shown as "myspace is
                                // available", and kind 3 then updates the profile URL.
                                if (it.success == true) {
                                    currentText = each
                                    loadingState.value = "$each is available"
                                    errorState.value = null
                                    ValueHandler(spaceFragment, binding, 3).invoke(each)
                                }
                            }
                        }
                    } else {
                        // The space's current slug only clears the error, with no request, and
                        // leaves loadingState and currentText unchanged.
                        errorState.value = null
                    }
                }
            }

            1 -> {
                val each = pv as String
                spaceFragment.getSpaceViewModel().apply {
                    // currentSlug is recorded before the emptiness check, so it holds an empty
                    // string too.
                    currentSlug = each
                    if (each.isNotEmpty()) {
                        onErrorResponse(ReportErrorCodes(this)).launch {
                            val response =
                                repository.withContext(SlugCoroutineCall(params = each))
                            response.suspendBody {
                                if (it.success == true) {
                                    // A confirmed slug is passed on to kind 4, which runs
                                    // TitleUpdater.
                                    ValueHandler(spaceFragment, binding, 4).invoke(each)
                                }
                            }
                        }
                    } else {
                        // An empty slug skips the network call and runs EmptySlugHandler in the
                        // lifecycle scope instead.
                        launchInLifecycleScope(this, EmptySlugHandler(this))
                    }
                }
            }

            2 -> {
                val each = pv as String
                // The space state is read again for each image, and a null state falls through to
                // a null thumb and a null cover URL.
                val slug: SpaceModel? = spaceFragment.getSpaceViewModel().getSpaceState().value
                val avatarVideo = slug?.images?.avatarVideo
                // A stored avatar video takes precedence over the thumbnail image.
                if (avatarVideo != null) {
                    binding.avatarView.bindWithCurrentSession(
                        avatarVideo, spaceFragment.playerController, true
                    )
                } else {
                    val slug2: SpaceModel? = spaceFragment.getSpaceViewModel().getSpaceState().value
                    binding.avatarView.setAvatar(slug2?.images?.thumb)
                }
                val slug3: SpaceModel? = spaceFragment.getSpaceViewModel().getSpaceState().value
                BindingAdapters.setImageUrl(binding.coverImage, slug3?.images?.cover)
                // All three pending media paths are cleared along with the image reset.
                spaceFragment.getSpaceViewModel().profilePicPath = null
                spaceFragment.getSpaceViewModel().coverPhotoPath = null
                spaceFragment.getSpaceViewModel().avatarVideoPath = null
                (binding.actionButton as TeviButton).apply {
                    visibility = View.VISIBLE
                    text = each
                }
            }

            3 -> {
                val each = pv as String
                spaceFragment.execute(ProfileUrlUpdater(binding, each, null))
            }

            4 -> {
                val each = pv as String
                spaceFragment.execute(TitleUpdater(binding, each, null))
            }

            else -> {
                // This branch ignores the value, reapplies the avatar, clears only the
                // avatar-video path and shows a toast.
                spaceFragment.execute(AvatarUpdater(binding, spaceFragment, null))
                spaceFragment.getSpaceViewModel().avatarVideoPath = null
                spaceFragment.showToast(spaceFragment.getString(2132021494), 1)
            }
        }
    }
}
