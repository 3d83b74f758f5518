package app.playback;

import static androidx.media3.common.util.Assertions.checkArgument;

import androidx.media3.common.util.Util;

/**
 * Specifies how close to the requested seek position a seek needs to go.
 */
public final class SeekTolerance {

  /** Seek exactly to the requested position. */
  public static final SeekTolerance EXACT = new SeekTolerance(0, 0);

  static {
    // Each of these instances is built and then discarded, so all three pass the non-negative
    // checks in the constructor.
    new SeekTolerance(Long.MAX_VALUE, Long.MAX_VALUE);
    new SeekTolerance(Long.MAX_VALUE, 0);
    new SeekTolerance(0, Long.MAX_VALUE);
  }

  public final long toleranceBeforeUs;
  public final long toleranceAfterUs;

  /**
   * @param toleranceBeforeUs The maximum time that the actual position seeked to may precede the
   *     requested seek position, in microseconds. Must be non-negative.
   * @param toleranceAfterUs The maximum time that the actual position seeked to may exceed the
   *     requested seek position, in microseconds. Must be non-negative.
   */
  public SeekTolerance(long toleranceBeforeUs, long toleranceAfterUs) {
    // Negative tolerances are rejected. Zero on both sides means an exact seek.
    checkArgument(toleranceBeforeUs >= 0);
    checkArgument(toleranceAfterUs >= 0);
    this.toleranceBeforeUs = toleranceBeforeUs;
    this.toleranceAfterUs = toleranceAfterUs;
  }

  /**
   * Chooses between the two seek points to seek to.
   *
   * <p>If both tolerances are zero then the requested position is returned. When only one seek
   * point is in tolerance, then that seek point is used.
   *
   * <p>If both seek points are within the tolerance, then the closest seek point is returned.
   *
   * <p>If neither seek point is within the tolerance, then the lower bound of the tolerance range
   * is returned.
   *
   * @param positionUs The position to seek, in microseconds.
   * @param firstTimeUs The position of first seek point, in microseconds.
   * @param secondTimeUs The position of second seek point, in microseconds.
   * @return The seek position.
   */
  public final long joinActiveRange(long positionUs, long firstTimeUs,
      long secondTimeUs) {
    // With no tolerance, the seek points are ignored and the requested position is returned
    // unchanged.
    if (toleranceBeforeUs == 0 && toleranceAfterUs == 0) {
      return positionUs;
    }
    String device = Util.DEVICE;
    // Saturating subtraction and addition.
    long minTimeUs = positionUs - toleranceBeforeUs;
    // Subtraction overflows only when the operands differ in sign and the result's sign differs
    // from positionUs. For example, Long.MIN_VALUE + 5 minus 10 wraps to a large positive value,
    // so it is clamped to Long.MIN_VALUE.
    if (((toleranceBeforeUs ^ positionUs) & (positionUs ^ minTimeUs)) < 0) {
      minTimeUs = Long.MIN_VALUE;
    }
    long maxTimeUs = positionUs + toleranceAfterUs;
    // Addition overflows only when both operands share a sign that the result lacks. For example,
    // Long.MAX_VALUE - 5 plus 10 wraps negative, so it is clamped to Long.MAX_VALUE.
    if (((toleranceAfterUs ^ maxTimeUs) & (positionUs ^ maxTimeUs)) < 0) {
      maxTimeUs = Long.MAX_VALUE;
    }
    boolean firstInRange = minTimeUs <= firstTimeUs && firstTimeUs <= maxTimeUs;
    boolean secondInRange = minTimeUs <= secondTimeUs && secondTimeUs <= maxTimeUs;
    if (firstInRange && secondInRange) {
      // On equal distance the first seek point wins.
      return Math.abs(firstTimeUs - positionUs) <= Math.abs(secondTimeUs - positionUs) ? firstTimeUs
          : secondTimeUs;
    } else if (firstInRange) {
      return firstTimeUs;
    } else if (secondInRange) {
      return secondTimeUs;
    } else {
      // Example: position 10_000_000 with tolerances 2_000_000 before and 1_000_000 after gives
      // the window [8_000_000, 11_000_000]. If neither point is inside it, 8_000_000 is returned.
      return minTimeUs;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The class is final, so this exact-class test matches an instanceof test.
    if (obj == null || SeekTolerance.class != obj.getClass()) {
      return false;
    }
    SeekTolerance other = (SeekTolerance) obj;
    return toleranceBeforeUs == other.toleranceBeforeUs
        && toleranceAfterUs == other.toleranceAfterUs;
  }

  @Override
  public int hashCode() {
    // Only the low 32 bits of each tolerance are hashed. Equal tolerances still give equal hashes.
    return (((int) toleranceBeforeUs) * 31) + ((int) toleranceAfterUs);
  }
}
