/*
 * Holds one static, process-wide concurrent map with no declared element types.
 */
package signature.keys;

import java.util.concurrent.ConcurrentHashMap;

public abstract class KeyCache {
  public static final ConcurrentHashMap entries = new ConcurrentHashMap<>();

}
