/*
 * Supplies the Android keystore, loaded with no input so it can be queried.
 */
package app.error

import java.security.KeyStore

object AndroidKeyStoreLoader : Function0<KeyStore> {
    override fun invoke(): KeyStore {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        return keyStore
    }
}
