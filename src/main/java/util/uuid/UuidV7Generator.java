package util.uuid;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Builds version 7 UUIDs: a 48-bit millisecond timestamp followed by 74 random bits. Calls made
 * within the same millisecond count upward, so they sort in call order.
 */
public abstract class UuidV7Generator {
    public static long lastTimestamp = -1L;
    public static final byte[] randomBytes = new byte[10];
    public static final SecureRandom random = new SecureRandom();
    public static final ReentrantLock lock = new ReentrantLock();

    public static UUID createTimeOrderedUuid() {
        UUID uuid;
        byte[] bytes;
        long mostSigBits;
        long leastSigBits;
        long currentTimeMillis;
        ReentrantLock reentrantLock = lock;
        // The timestamp is read after the lock is taken, so threads that wait on the lock read
        // their millisecond in the order they are served.
        reentrantLock.lock();
        try {
            currentTimeMillis = System.currentTimeMillis();
            long previousTimestamp = lastTimestamp;
            bytes = randomBytes;
            if (currentTimeMillis == previousTimestamp) {
                // Same millisecond: the random bytes are incremented as a big-endian counter
                boolean carry = true;
                // Adds one at byte 9 and carries toward byte 0. For example, ..., 0x00, 0xFF
                // becomes ..., 0x01, 0x00.
                for (int index = 9; -1 < index; index--) {
                    if (carry) {
                        byte current = bytes[index];
                        bytes[index] = (byte) (current + 1);
                        carry = current == -1;
                    }
                }
                // A carry out of byte 0 means all 80 bits were 0xFF. The counter has wrapped, and
                // ordering within this millisecond would be lost.
                if (carry) {
                    throw new IllegalStateException(new StringBuilder("overflow on same millisecond").toString());
                }
            } else {
                lastTimestamp = currentTimeMillis;
                random.nextBytes(bytes);
            }
            // Timestamp in the top 48 bits, then random bytes 0 and 1 in the low 16 bits. The
            // version nibble later overwrites the top four bits of byte 0.
            mostSigBits = currentTimeMillis << 16 | (((long) (bytes[0] & 255)) << 8) + ((long) (bytes[1] & 255));
            // Bytes 2..5 form the high int and bytes 6..9 the low int. The shift pair clears the
            // sign extension of the low int.
            leastSigBits = (readBigEndianInt(2, bytes) << 32) + (readBigEndianInt(6, bytes) << 32 >>> 32);
            // Version 7 in the high word, IETF variant in the low word
            uuid = new UUID((mostSigBits & -61441) | 28672, (leastSigBits << 2 >>> 2) | Long.MIN_VALUE);
        } catch (Throwable e) {
            reentrantLock.unlock();
            throw e;
        }
        reentrantLock.unlock();
        return uuid;
    }

    /**
     * Reads four bytes as a big-endian int. Only the first byte keeps its sign, so the result is
     * sign-extended like a Java int.
     */
    public static long readBigEndianInt(int offset, byte[] bytes) {
        return ((long) (bytes[offset + 3] & 255)) + (((long) bytes[offset]) << 24) + (((long) (bytes[offset + 1] & 255)) << 16) + (((long) (bytes[offset + 2] & 255)) << 8);
    }
}
