package app.almerio;

import app.lineenv.EnvConfig;

/**
 * Supplies the environment configuration through a single getter.
 */
public interface EnvConfigProvider {

    EnvConfig getConfig();
}
