/*
 * Receives activity results for QrCodeActivity, with kind choosing how the value is read. Kind 0
 * takes a picked image Uri, decodes it to a bitmap, scans it with ZXing and passes any text found
 * to handleQrContent. When no code is found it shows a message instead. Any other kind takes an
 * ActivityResult and either closes the activity after a reported success or clears its handled
 * flag.
 */
package app.qr;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.drasavio.android.ui.qr.QrCodeActivity;

import app.base.BaseActivity;
import app.media.AppLogger;
import app.ui.helpers.AppUtils;

import java.io.InputStream;

public final class QrImagePicker<O> implements ActivityResultCallback<O> {

    public final QrCodeActivity activity;
    public final int kind;

    public QrImagePicker(QrCodeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(O value) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) value;

                QrCodeActivity activity = this.activity;

                // A null Uri ends the callback with no decoding and no message.
                if (uri != null) {

                    Bitmap bitmap = null;
                    InputStream inputStreamOpenInputStream;
                    try {
                        // ImageDecoder exists only from API 28, so older devices read the stream
                        // and decode it with BitmapFactory.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            ContentResolver contentResolver = activity.getContentResolver();
                            ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                            Bitmap bitmapDecodeBitmap = ImageDecoder.decodeBitmap(source, new QrDecoderHeaderListener());

                            // HARDWARE bitmaps do not allow getPixels, so they are copied to a
                            // mutable ARGB_8888 bitmap first.
                            if (bitmapDecodeBitmap.getConfig() == Bitmap.Config.HARDWARE) {
                                bitmap = bitmapDecodeBitmap.copy(Bitmap.Config.ARGB_8888, true);
                            } else {
                                bitmap = bitmapDecodeBitmap;
                            }

                        } else {
                            ContentResolver contentResolver2 = activity.getContentResolver();
                            inputStreamOpenInputStream = contentResolver2.openInputStream(uri);
                            // When openInputStream returns null, bitmap stays null and nothing is
                            // scanned.
                            if (inputStreamOpenInputStream != null) {
                                Bitmap bitmapDecodeStream;
                                try {
                                    bitmapDecodeStream = BitmapFactory.decodeStream(inputStreamOpenInputStream);
                                } catch (Throwable th) {
                                    // close the stream with the decode failure attached, then rethrow it
                                    kotlin.io.CloseableKt.closeFinally(inputStreamOpenInputStream, th);
                                    throw th;
                                }
                                // Closes the stream on the success path; the failure path has
                                // already closed it and rethrown above.
                                kotlin.io.CloseableKt.closeFinally(inputStreamOpenInputStream, null);
                                bitmap = bitmapDecodeStream;
                            }
                        }
                    } catch (Exception e) {
                        // Decode errors are only printed, and bitmap stays null, so the user sees
                        // no message in this case.
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        try {
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // One int per pixel in ARGB form; for example, a 640x480 image needs
                            // 307200 entries.
                            int[] iArr = new int[width * height];

                            bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

                            // RGBLuminanceSource turns the ARGB pixels into luminance values, and
                            // HybridBinarizer converts those to black and white for the reader.
                            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), iArr)));
                            // MultiFormatReader tries each barcode format it supports and throws
                            // NotFoundException when it finds none, which lands in the catch
                            // below.
                            Result decode = new MultiFormatReader().decode(binaryBitmap);
                            // handleQrContent runs before the log call, so an exception thrown
                            // from it also produces the not-found message.
                            activity.handleQrContent(decode.getText());
                            AppLogger.debug("QR Content: " + decode.getText(), "ZXing Scan", new Object[0]);

                        } catch (Exception e2) {
                            e2.printStackTrace();
                            String string = activity.getString(2132022943);
                            BaseActivity baseActivity = activity;
                            BaseActivity.showMessage(baseActivity, string, 0, 6);
                            AppLogger.debug("Don't found QRCode ", "ZXing Scan", new Object[0]);
                        }
                    }

                    return;
                } else {
                    return;
                }
            }
            // Any kind other than 0 expects an ActivityResult; a value of another type throws
            // ClassCastException at the cast, before the try.
            default: {
                ActivityResult activityResult = (ActivityResult) value;
                QrCodeActivity qrCodeActivity = this.activity;

                try {
                    // Only result code 101 with a success extra of true closes the activity; a
                    // missing intent passes null to toBooleanOrFalse.
                    if (activityResult.getResultCode() == 101) {
                        Intent intent = activityResult.getData();


                        if (AppUtils.toBooleanOrFalse(intent != null ? Boolean.valueOf(intent.getBooleanExtra("success", false)) : null)) {
                            qrCodeActivity.onBackPressed();
                            return;
                        }
                    }
                    // Every other outcome, including an exception inside the try, clears the
                    // handled flag on the activity.
                    qrCodeActivity.setHandled(false);
                    return;
                } catch (Exception e3) {
                    qrCodeActivity.setHandled(false);
                    e3.printStackTrace();
                    return;
                }
            }
        }
    }
}
