/*
 * Supplies a fresh token when the external SDK reports expiry, choosing the source of the token by
 * the kind code. Kinds 0 and 1 build a coroutine from the level-2 or level-3 fragment and block
 * the calling thread until it finishes. Any other kind calls the source as a plain function. The
 * source object must match the type its kind expects, or the cast throws ClassCastException.
 */
package identification;

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler;
import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel2Fragment;
import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel3Fragment;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;

public final class TokenExpirationDispatcher implements TokenExpirationHandler {

  public final int kind;
  public final Object source;

  public TokenExpirationDispatcher(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final String onTokenExpired() {
    Object source = this.source;
    try { // runBlocking declares InterruptedException
    switch (kind) {
      case 0:
        // runBlocking returns the coroutine's result, which must be a String or null, or the cast
        // throws.
        return (String)
            BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new PreGetLevel2Coroutine(
                    (IdentificationPreGetLevel2Fragment) source,
                    null));
      case 1:
        return (String)
            BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new LoadLevel2Coroutine(
                    (IdentificationPreGetLevel3Fragment) source,
                    null));
      default:
        // For these kinds the source itself is the token supplier, and its result must likewise be
        // a String or null.
        return (String) ((Function0) source).invoke();
    }
    } catch (InterruptedException e) {
      // Interruption is wrapped in an unchecked exception because onTokenExpired declares no
      // checked exceptions.
      throw new IllegalStateException(e);
    }
  }
}
