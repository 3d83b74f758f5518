/*
 * Factory that returns a new SecureRandom on every call.
 */
package security

import java.security.SecureRandom

object SecureRandomFactory : () -> SecureRandom {
    override fun invoke() = SecureRandom()
}
