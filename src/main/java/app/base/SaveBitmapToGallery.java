/*
 * Saves the captured bitmap to the device's shared images collection as a JPEG. It inserts a
 * pending MediaStore row, streams the compressed bitmap into it, clears the pending flag and
 * passes the new content URI string to onSaved. If the insert returns null, or any later step
 * throws, onError runs instead.
 */
package app.base;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import java.io.OutputStream;

import kotlinx.coroutines.CoroutineScope;
import app.cache.mapping.TextBindingAdapters;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaveBitmapToGallery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppCompatActivity activity;
    public final Function0 onError;
    public final Function1 onSaved;
    public final Bitmap bitmap;

    public SaveBitmapToGallery(AppCompatActivity appCompatActivity, Function0 function0, Function1 function1, Bitmap bitmap, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = appCompatActivity;
        this.onError = function0;
        this.onSaved = function1;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new SaveBitmapToGallery(this.activity, this.onError, this.onSaved, this.bitmap, coroutineContinuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapToGallery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The name embeds the current epoch milliseconds; a save at 1700000000000 gets the suffix
        // -1700000000000.jpg. Saves made in different milliseconds therefore get distinct names.
        String fileName = "NimboScreenshot-" + System.currentTimeMillis() + ".jpg";
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName);
        contentValues.put("mime_type", "image/jpeg");
        contentValues.put("relative_path", "Pictures/Nimbo/");
        // is_pending = 1 keeps other apps from seeing the row while it is being written; it is
        // cleared after the write.
        contentValues.put("is_pending", new Integer(1));
        AppCompatActivity appCompatActivity = this.activity;
        Uri uri = appCompatActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        Function0 errorCallback = this.onError;
        // A null URI means the insert failed, so onError runs and nothing is written.
        if (uri == null) {
            errorCallback.invoke();
            return Unit.INSTANCE;
        }
        try {
            OutputStream outputStream = appCompatActivity.getContentResolver().openOutputStream(uri);
            // A null stream skips the write; the update and onSaved that follow still run.
            if (outputStream != null) {
                // Closes the stream the way Kotlin's use {} does, keeping the original failure.
                try {
                    // 100 is the highest JPEG quality setting.
                    this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                } catch (Throwable th) {
                    TextBindingAdapters.closeFinally(outputStream, th);
                    throw th;
                }
                TextBindingAdapters.closeFinally(outputStream, null);
            }
            // The values are cleared first so that the update changes only is_pending, which makes
            // the finished image visible.
            contentValues.clear();
            contentValues.put("is_pending", new Integer(0));
            appCompatActivity.getContentResolver().update(uri, contentValues, null, null);
            this.onSaved.invoke(uri.toString());
        } catch (Exception e) {
            // Exceptions from opening the stream, compressing, the update, or onSaved itself all
            // run onError, and the stack trace is printed.
            errorCallback.invoke();
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
