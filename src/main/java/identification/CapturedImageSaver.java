/*
 * Coroutine body that turns the captured photo into an upright, mirrored JPEG template and hands
 * it back. It decodes the fragment's photo file and finds the first front-facing camera for its
 * sensor orientation. It then rotates and mirrors the bitmap and writes it to a new cache file. On
 * the main thread it passes that file to the result callback, releases the camera and closes the
 * dialog. Without a photo file, a camera manager or a front camera it does nothing, and any
 * exception releases the camera and is printed instead of propagated.
 */
package identification;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.Display;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import app.cache.mapping.TextBindingAdapters;
import app.lifecycle.ViewModelUtils;
import kotlin.coroutines.Continuation;
import app.ui.binding.IdentificationBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.FilesKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class CapturedImageSaver extends SuspendLambda implements Function2<Object, Object, Object> {

  public final IdentificationCameraFragment fragment;

  public CapturedImageSaver(IdentificationCameraFragment identificationCameraFragment, Continuation coroutineContinuation) {
    super(2, coroutineContinuation);
    this.fragment = identificationCameraFragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation coroutineContinuation) {
    return new CapturedImageSaver(this.fragment, coroutineContinuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each invocation builds a new instance bound to its continuation; the body never suspends and
    // completes with Unit.
    return ((CapturedImageSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    IdentificationCameraFragment this$0 = this.fragment;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure handed in on resumption; on the first start the argument is Unit, so it
    // passes.
    ResultKt.throwOnFailure(obj);
    try {
      // The retake button sets this to null, in which case nothing is written and the dialog stays
      // open.
      File photoFile = this$0.getPhotoFile();
      if (photoFile != null) {
        byte[] photoBytes = FilesKt.readBytes(photoFile);
        Bitmap bitmap = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.length);
        String sensorId = null;
        CameraManager cameraManager = this$0.getCameraManager();
        if (cameraManager != null) {
          String[] idList = cameraManager.getCameraIdList();
          if (idList != null) {
            int size = idList.length;
            int idx = 0;
            // first front-facing camera
            while (true) {
              if (idx >= size) {
                break;
              } else {
                String cameraId = idList[idx];
                CameraManager cameraManager2 = this$0.getCameraManager();
                // A camera manager that becomes null mid-scan skips the current id rather than
                // ending the search.
                if (cameraManager2 == null) {
                  idx++;
                } else {
                  CameraCharacteristics characteristics = cameraManager2.getCameraCharacteristics(cameraId);
                  if (characteristics == null) {
                    idx++;
                  } else {
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    if (facing != null && facing.intValue() == 0) {
                      sensorId = cameraId;
                      break;
                    }
                    idx++;
                  }
                }
              }
            }
            if (sensorId != null) {
              CameraManager cameraManager3 = this$0.getCameraManager();
              CameraCharacteristics characteristics2 = cameraManager3 == null ? null : cameraManager3.getCameraCharacteristics(sensorId);
              Integer orientation = characteristics2 != null ? characteristics2.get(CameraCharacteristics.SENSOR_ORIENTATION) : null;
              // A camera reporting no sensor orientation is treated as 0 degrees.
              int sensorOrientation = (orientation != null) ? orientation.intValue() : 0;
              View textureView = ((IdentificationBinding) this$0.getBinding()).textureView;
              Display display = textureView == null ? null : textureView.getDisplay();
              Integer rotation = display != null ? Integer.valueOf(display.getRotation()) : null;
              // Maps display rotation codes 0–3 to 0, 90, 180 and 270 degrees; a null display or
              // any other code counts as 0.
              int deviceRotation = (rotation != null && rotation.intValue() == 0) ? 0 : (rotation != null && rotation.intValue() == 1) ? 90 : (rotation != null && rotation.intValue() == 2) ? 180 : (rotation != null && rotation.intValue() == 3) ? 270 : 0;
              // Adding 360 keeps the operand non-negative, since Java's % keeps the sign of the
              // dividend. For example, sensor 90 with device rotation 270 gives (90 − 270 + 360) %
              // 360 = 180 rather than −180. Sensor 270 at rotation 90 also gives 180.
              int angle = ((sensorOrientation - deviceRotation + 360) % 360);
              // rotate upright, then mirror horizontally
              Matrix matrix = new Matrix();
              // Both operations pivot on the bitmap centre, and postScale applies after the
              // rotation. For 90 or 270 degrees createBitmap sizes the output to the transformed
              // bounds, so width and height swap; true enables filtering.
              matrix.postRotate((float) angle, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
              matrix.postScale((float) -1, 1.0f, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
              Bitmap mirrorBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
              // The timestamp gives each saved template its own name, so earlier files in the
              // cache are not overwritten.
              String fileName = "identification_template_" + System.currentTimeMillis() + ".jpg";
              File file = new File(this$0.requireContext().getCacheDir(), fileName);
              FileOutputStream stream = new FileOutputStream(file);
              try {
                // JPEG quality is 90 on a 0–100 scale; the stream is closed on success, and on
                // failure it is closed with the error before that error is rethrown to the outer
                // catch.
                mirrorBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
              } catch (Throwable th) {
                TextBindingAdapters.closeFinally(stream, th);
                throw th;
              }
              TextBindingAdapters.closeFinally(stream, null);
              // The callback gets the file before the camera is released and the dialog closed, on
              // the main thread while the view lasts.
              ViewModelUtils.launchOnMain(this$0.getViewLifecycleOwner(), (scope, continuation) -> {
                // The file is fully written and closed before the callback sees it.
                this$0.getResultCallback().invoke(file);
                this$0.releaseCamera();
                this$0.dismissAllowingStateLoss();
                return Unit.INSTANCE;
              });
            }
          }
        }
      }
    } catch (Exception e) {
      // Only Exceptions are handled here; Errors pass on to the coroutine's scope.
      this$0.releaseCamera();
      e.printStackTrace();
    }
    return Unit.INSTANCE;
  }
}
