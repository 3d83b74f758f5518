/*
 * Declares a final LineEnvConfig subclass with an empty body, so it behaves exactly like its
 * parent.
 */
package app.almerio;

import com.linecorp.linesdk.api.LineEnvConfig;

public final class AlmeRioEnvConfig extends LineEnvConfig {
}
