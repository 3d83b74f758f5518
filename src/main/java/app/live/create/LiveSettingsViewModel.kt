package app.live.create

import app.remote.calls.AccountTask
import app.remote.calls.MessageOps
import app.remote.calls.PurchaseManager
import app.remote.calls.UploadTask

/**
 * The live set-up view model under the name the settings screen and the Koin module use; the
 * bindings and helpers that name LiveSetupViewModel receive the same instance.
 */
class LiveSettingsViewModel(
    eventRepository: AccountTask,
    uploadRepository: UploadTask,
    purchaseManager: PurchaseManager,
    messageOps: MessageOps,
) : LiveSetupViewModel(eventRepository, uploadRepository, purchaseManager, messageOps)
