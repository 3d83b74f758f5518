/*
 * Either passes a pending resource through untouched or extracts the raw bytes held by its decoder
 * and returns them as a new byte-array resource. The mode field picks the path, and IDENTITY is a
 * shared mode-0 instance that always passes through.
 */
package app.convert;

import app.ui.binding.BaseViewModelFragment;
import frames.BufferHolder;
import frames.EmptyTrackSelector;

import bytes.ArraySlice;
import bytes.ByteBufferCache;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import options.BaseLiveFragment;

import loading.PendingAction;

public final class ByteBufferTransformer implements ResourceTransformer {
  public static final ByteBufferTransformer IDENTITY = new ByteBufferTransformer(0);
  // 0 passes the resource through; any other mode copies out the held bytes.
  public final int mode;

  public ByteBufferTransformer(int mode) {
    this.mode = mode;
  }

  @Override
  public final PendingAction transform(final PendingAction toTransform, final BaseLiveFragment options) {
    switch (mode) {
      case 0:
        return toTransform;
      default: {
        // The chain of casts fixes the shape this transformer accepts: the resource must hold a
        // BufferHolder whose loader is an EmptyTrackSelector, or a ClassCastException is thrown.
        ByteBuffer buffer =
            ((EmptyTrackSelector) ((BufferHolder) toTransform.get()).state.loader).decoder.rawData.asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferCache.BUFFER_REF;
        ArraySlice slice;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
          slice = new ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
          slice = null;
        }

        byte[] bytes;
        // Reuse the backing array only when it covers exactly the buffer's contents.
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
          bytes = buffer.array();
        } else {
          // Copying through a separate view rewound to position 0 takes every byte up to the
          // limit, even if the source buffer's position had advanced, and leaves that source
          // buffer's position unchanged.
          ByteBuffer copySource = buffer.asReadOnlyBuffer();
          bytes = new byte[copySource.limit()];
          ((Buffer) copySource).position(0);
          copySource.get(bytes);
        }

        // The input resource is not released here, so whoever passed it in still owns it.
        return new BaseViewModelFragment(bytes);
      }
    }
  }
}
