package signature.keys;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A basic {@link Key} implementation that wraps an object in order to mix it into a cache key.
 *
 * <p>The object's toString() is written to the digest, so it should be deterministic.
 */
public final class ObjectKey implements Key {
  public final Object object;

  /**
   * Constructs a key that wraps the given object.
   *
   * @param object An object to store in the key for identification in the cache.
   */
  public ObjectKey(Object object) {
    // Rejecting null here lets equals, hashCode and the digest call the object without null
    // checks.
    Preconditions.checkNotNull(object, "Argument must not be null");
    this.object = object;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    // The digest uses toString while equals uses the object's equals, so two equal objects with
    // different strings give different disk keys.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return object.hashCode();
  }

  @Override
  public final String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }

}
