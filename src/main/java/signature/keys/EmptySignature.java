package signature.keys;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A key type for creating the empty signature.
 */
public final class EmptySignature implements Key {
  /**
   * One shared instance suffices because the empty signature adds nothing to the digest.
   */
  public static final EmptySignature INSTANCE = new EmptySignature();

  /**
   * Writing nothing lets this key be mixed in without changing the digest of the keys around it.
   */
  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public final String toString() {
    return "EmptySignature";
  }
}
