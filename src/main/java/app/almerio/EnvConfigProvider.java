/*
 * Declares one method through which an implementer supplies a LineEnvConfig.
 */
package app.almerio;

import com.linecorp.linesdk.api.LineEnvConfig;

public interface EnvConfigProvider {

    LineEnvConfig getConfig();
}
