/*
 * Click handler for the buttons of a card-sharing sheet, where the type fixed at construction
 * picks the action. Most types capture the sheet's content with captureBitmap, hand the bitmap to
 * a sharing helper or to the device gallery, and then close the enclosing ShareBottomSheet if the
 * card sheet is nested in one. One type only closes the card sheet itself. Another runs a
 * permission request that ends in QrCodeStartCallback opening a new screen. A click does nothing
 * when captureBitmap returns null or the needed activity or context is missing.
 */
package app.share;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.OutputStream;

import app.cache.mapping.TextBindingAdapters;
import app.ui.helpers.AppUtils;
import app.permission.ActivityPermissionHelper;
import app.lifecycle.ViewModelUtils;

public final class QrCodeActionClickListener implements View.OnClickListener {
    /**
     * 0 is a general share, 1 closes, 2 requests permission and then opens a screen, 3 saves to
     * the gallery, and 4 to 7 and any other value each share to one fixed app package.
     */
    public final int type;
    public final ShareCardSheet sheet;

    public QrCodeActionClickListener(ShareCardSheet shareCardSheet, int type) {
        this.type = type;
        this.sheet = shareCardSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = ShareCardSheet.DEFAULT_STATE;
                Bitmap bmp = this.sheet.captureBitmap();
                // A null bitmap ends the click silently, with no share, no toast and no dismissal.
                if (bmp != null) {
                    ViewModelUtils.shareBitmap(this.sheet, bmp);
                    Fragment parentFragment = this.sheet.getParentFragment();
                    // Only a ShareBottomSheet parent is dismissed; a card sheet shown under any
                    // other parent stays open after sharing.
                    ShareBottomSheet shareBottomSheet = parentFragment instanceof ShareBottomSheet ? (ShareBottomSheet) parentFragment : null;
                    if (shareBottomSheet != null) {
                        shareBottomSheet.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int i2 = ShareCardSheet.DEFAULT_STATE;
                // Only the card sheet is closed here; its parent sheet, if any, stays visible.
                this.sheet.dismissAllowingStateLoss();
                return;
            case 2:
                int i3 = ShareCardSheet.DEFAULT_STATE;
                FragmentActivity activity = this.sheet.getActivity();
                // A sheet detached from its activity has nothing to request permissions from, so
                // the click does nothing.
                if (activity != null) {
                    // S_V2 is API level 32, so devices up to that level take the legacy request
                    // with callback type 0, and newer ones use the other request with callback
                    // type 1.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        ActivityPermissionHelper.requestLegacyPermissions(activity, new QrCodeStartCallback(this.sheet, activity, 0));
                        return;
                    } else {
                        ActivityPermissionHelper.requestPermissions(activity, new QrCodeStartCallback(this.sheet, activity, 1));
                        return;
                    }
                }
                return;
            case 3:
                int i4 = ShareCardSheet.DEFAULT_STATE;
                Bitmap bmp2 = this.sheet.captureBitmap();
                if (bmp2 != null) {
                    // The name is a fixed prefix plus the current time in milliseconds, so a save
                    // at millisecond 12345 yields the prefix followed by 12345.png.
                    String filename = "lumora_qr_code_" + System.currentTimeMillis() + ".png";
                    Context context = this.sheet.getContext();
                    if (context != null) {
                        // Store the image as a new MediaStore entry in the pictures folder
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", filename);
                        contentValues.put("mime_type", "image/png");
                        // The relative path puts the file in a subfolder of the shared Pictures
                        // collection, so gallery apps list it without a file path.
                        contentValues.put("relative_path", "Pictures/Lumora/");
                        // insert returns null when the provider cannot create the row; that case
                        // falls through to the "Failed to create file" toast below.
                        Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        if (imageUri != null) {
                            try {
                                OutputStream outputStream = context.getContentResolver().openOutputStream(imageUri);
                                if (outputStream != null) {
                                    try {
                                        // Writes PNG data at quality 100 straight into the new
                                        // MediaStore entry through the resolver's stream.
                                        bmp2.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                    } catch (Throwable th) {
                                        try {
                                            throw th;
                                        } catch (Throwable th2) {
                                            TextBindingAdapters.closeFinally(outputStream, th);
                                            throw th2;
                                        }
                                    }
                                    // On the normal path closeFinally gets the stream with no
                                    // throwable once compression returns.
                                    TextBindingAdapters.closeFinally(outputStream, null);
                                }
                                // Reached only when the stream block finished without an
                                // exception.
                                AppUtils.showToast(this.sheet, "Image saved to gallery!", 0);
                                Fragment parentFragment2 = this.sheet.getParentFragment();
                                ShareBottomSheet shareBottomSheet2 = parentFragment2 instanceof ShareBottomSheet ? (ShareBottomSheet) parentFragment2 : null;
                                if (shareBottomSheet2 != null) {
                                    shareBottomSheet2.dismissAllowingStateLoss();
                                    return;
                                }
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtils.showToast(this.sheet, "Failed to save image", 0);
                                return;
                            }
                        }
                        AppUtils.showToast(this.sheet, "Failed to create file", 0);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                int i5 = ShareCardSheet.DEFAULT_STATE;
                Bitmap bmp3 = this.sheet.captureBitmap();
                if (bmp3 != null) {
                    // Same flow as the general share, but the image goes to shareBitmapToApp with
                    // the package name written in the call; cases 5 to 7 differ from this one only
                    // in that name.
                    ViewModelUtils.shareBitmapToApp(this.sheet, bmp3, "com.facebook.katana");
                    Fragment parentFragment3 = this.sheet.getParentFragment();
                    ShareBottomSheet shareBottomSheet3 = parentFragment3 instanceof ShareBottomSheet ? (ShareBottomSheet) parentFragment3 : null;
                    if (shareBottomSheet3 != null) {
                        shareBottomSheet3.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                int i6 = ShareCardSheet.DEFAULT_STATE;
                Bitmap bmp4 = this.sheet.captureBitmap();
                if (bmp4 != null) {
                    ViewModelUtils.shareBitmapToApp(this.sheet, bmp4, "org.telegram.messenger");
                    Fragment parentFragment4 = this.sheet.getParentFragment();
                    ShareBottomSheet shareBottomSheet4 = parentFragment4 instanceof ShareBottomSheet ? (ShareBottomSheet) parentFragment4 : null;
                    if (shareBottomSheet4 != null) {
                        shareBottomSheet4.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                int i7 = ShareCardSheet.DEFAULT_STATE;
                Bitmap bmp5 = this.sheet.captureBitmap();
                if (bmp5 != null) {
                    ViewModelUtils.shareBitmapToApp(this.sheet, bmp5, "com.twitter.android");
                    Fragment parentFragment5 = this.sheet.getParentFragment();
                    ShareBottomSheet shareBottomSheet5 = parentFragment5 instanceof ShareBottomSheet ? (ShareBottomSheet) parentFragment5 : null;
                    if (shareBottomSheet5 != null) {
                        shareBottomSheet5.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                int i8 = ShareCardSheet.DEFAULT_STATE;
                Bitmap bmp6 = this.sheet.captureBitmap();
                if (bmp6 != null) {
                    ViewModelUtils.shareBitmapToApp(this.sheet, bmp6, "com.instagram.android");
                    Fragment parentFragment6 = this.sheet.getParentFragment();
                    ShareBottomSheet shareBottomSheet6 = parentFragment6 instanceof ShareBottomSheet ? (ShareBottomSheet) parentFragment6 : null;
                    if (shareBottomSheet6 != null) {
                        shareBottomSheet6.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                }
                return;
            // Every type outside 0 to 7 lands here and shares to the package named in this call.
            default:
                int i9 = ShareCardSheet.DEFAULT_STATE;
                Bitmap bmp7 = this.sheet.captureBitmap();
                if (bmp7 != null) {
                    ViewModelUtils.shareBitmapToApp(this.sheet, bmp7, "com.snapchat.android");
                    Fragment parentFragment7 = this.sheet.getParentFragment();
                    ShareBottomSheet shareBottomSheet7 = parentFragment7 instanceof ShareBottomSheet ? (ShareBottomSheet) parentFragment7 : null;
                    if (shareBottomSheet7 != null) {
                        shareBottomSheet7.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
