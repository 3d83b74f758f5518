/*
 * Image reader listener that copies each available image's first plane byte-for-byte into a
 * timestamped file in the cache directory, then records that file as the fragment's photo. The
 * image is closed on both success and failure, so the reader can reuse its buffer. A close failure
 * during an error is attached to the original error as suppressed, and the error is rethrown
 * unwrapped.
 */
package identification;

import android.media.Image;
import android.media.ImageReader;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

import app.cache.mapping.TextBindingAdapters;
import kotlin.ExceptionsKt;
import kotlin.Unit;

public final class FullResImageSaver implements ImageReader.OnImageAvailableListener {

  public final IdentificationCameraFragment fragment;

  public FullResImageSaver(IdentificationCameraFragment identificationCameraFragment) {
    this.fragment = identificationCameraFragment;
  }

  @Override
  public final void onImageAvailable(ImageReader imageReader) {
    IdentificationCameraFragment this$0 = this.fragment;
    int i = IdentificationCameraFragment.INITIAL_STATE;
    Image image = imageReader.acquireNextImage();
    try {
      // For a JPEG-format reader the single plane holds the whole encoded image, so the bytes are
      // written without conversion.
      ByteBuffer buffer = image.getPlanes()[0].getBuffer();
      // remaining() sizes the array to exactly the unread bytes, and get then consumes them all.
      byte[] jpgData = new byte[buffer.remaining()];
      buffer.get(jpgData);
      File fullResFile = new File(this$0.requireContext().getCacheDir(), "fullres_" + System.currentTimeMillis() + ".jpg");
      FileOutputStream closeable = new FileOutputStream(fullResFile);
      try {
        closeable.write(jpgData);
        Unit unit = Unit.INSTANCE;
      } catch (Throwable th) {
        TextBindingAdapters.closeFinally(closeable, th);
        throw th;
      }
      TextBindingAdapters.closeFinally(closeable, null);
      // The photo file is published only after the stream is closed, so a reader of it never sees
      // a partly written file.
      this$0.setPhotoFile(fullResFile);
    } catch (Throwable th) {
      if (image != null) {
        try {
          image.close();
        } catch (Throwable th2) {
          ExceptionsKt.addSuppressed(th, th2);
        }
      }
      // Passes the original throwable on unwrapped, since the listener method cannot declare
      // checked exceptions.
      throw sneakyThrow(th);
    }
    image.close();
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
