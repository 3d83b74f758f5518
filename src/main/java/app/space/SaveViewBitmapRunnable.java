/*
 * Runnable that draws a view into an ARGB_8888 bitmap and sets it on the binding's image view. All
 * three kinds run the same steps, so the kind code does not change the outcome.
 */
package app.space;

import android.graphics.Bitmap;
import android.view.View;

import app.ui.binding.ImageActionsBinding;

import adapters.BindingAdapters;

public final class SaveViewBitmapRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final ImageActionsBinding binding;

    public SaveViewBitmapRunnable(View view, ImageActionsBinding binding,
                                  int kind) {
        this.kind = kind;
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final void run() {
        ImageActionsBinding binding = this.binding;
        View view = this.view;
        switch (this.kind) {
            case 0: {
                int flag = NsfwDialogFragment.DEFAULT_FLAG;
                try {
                    // drawToBitmap throws if the view has not been laid out yet; that failure, and
                    // any from setting the bitmap, is printed and swallowed.
                    Bitmap bitmap = androidx.core.view.ViewKt.drawToBitmap(view, Bitmap.Config.ARGB_8888);
                    BindingAdapters.setBitmap(binding.imageView, bitmap);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                int flag = NsfwDialogFragment.DEFAULT_FLAG;
                try {
                    Bitmap bitmap = androidx.core.view.ViewKt.drawToBitmap(view, Bitmap.Config.ARGB_8888);
                    BindingAdapters.setBitmap(binding.imageView, bitmap);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                int flag = NsfwDialogFragment.DEFAULT_FLAG;
                try {
                    Bitmap bitmap = androidx.core.view.ViewKt.drawToBitmap(view, Bitmap.Config.ARGB_8888);
                    BindingAdapters.setBitmap(binding.imageView, bitmap);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
