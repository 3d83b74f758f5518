package app.data

import com.google.firebase.storage.FirebaseStorage
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Access to the app's Firebase Storage bucket for uploads (profile images); the bucket is the
 * Koin single that the storage module registers.
 */
class FirebaseRepository : KoinComponent {
    @JvmField
    val storage: FirebaseStorage = get()
}
