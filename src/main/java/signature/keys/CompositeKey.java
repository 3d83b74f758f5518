package signature.keys;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A {@link Key} that combines an int value with another key.
 *
 * <p>The other key is written to the digest first, followed by the int value.
 */
public final class CompositeKey implements Key {
  public final Key key;
  public final int value;

  public CompositeKey(int value, Key key) {
    this.value = value;
    this.key = key;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    // Writing the wrapped key before the int fixes the digest order, so swapping these two steps
    // would change every stored disk cache key.
    key.updateDiskCacheKey(messageDigest);
    // The int is written as four big-endian bytes; for example, a value of 1 becomes 00 00 00 01.
    byte[] intValue = ByteBuffer.allocate(4).putInt(value).array();
    messageDigest.update(intValue);
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof CompositeKey)) {
      return false;
    }
    CompositeKey other = (CompositeKey) o;
    int id = other.value;
    // Both the int and the wrapped key must match, which agrees with hashCode combining the same
    // two fields.
    return this.value == id && key.equals(other.key);
  }

  @Override
  public final int hashCode() {
    return Util.hashCode(key, value);
  }

}
