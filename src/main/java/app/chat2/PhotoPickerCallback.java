/*
 * Receives photos picked in ChatSheetDialog as a list of content Uris plus an id string. It turns
 * each Uri into a MediaFile carrying its displayed size, then launches SendReplyCoroutine on the
 * chat view model to send them with the fragment's current message. For each Uri it opens a stream
 * through the sheet's ContentResolver to read only the image bounds, gets a File from
 * ActivityHolderUtils.fileFromUri, and reads the EXIF orientation from that file. After the
 * launch, or when the list is null, it hides the footer and clears the fragment's message. Any
 * exception, checked ones included, leaves invoke unchanged.
 */
package app.chat2;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;

import android.view.View;
import androidx.fragment.app.Fragment;

import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.commoncomponents.easyphotopicker.MediaFile;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.base.BaseViewModel;
import app.callback.AnalyticsLogger;
import app.ui.binding.PostDetailBinding4;
import adapters.BindingAdapters;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import app.fileutils.ActivityHolderUtils;

public final class PhotoPickerCallback implements Function2 {
    public final ChatSheetDialog sheet;
    public final DmChatFragment fragment;
    public final PostDetailBinding4 binding;

    public PhotoPickerCallback(DmChatFragment chatFragment, ChatSheetDialog chatSheetDialog, PostDetailBinding4 postDetailBinding4) {
        this.fragment = chatFragment;
        this.sheet = chatSheetDialog;
        this.binding = postDetailBinding4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        try {
            final ArrayList arrayList;
            List list = (List) obj;
            // The second argument is passed to SendReplyCoroutine as-is.
            final String sendId = (String) obj2;
            AnalyticsLogger analyticsLogger = DmChatFragment.sharedConfig;
            final PostDetailBinding4 postDetailBinding4 = this.binding;
            final DmChatFragment chatFragment = this.fragment;
            // A null list skips the send but still runs the footer and message reset below. An
            // empty list still launches a send, with an empty MediaFile list.
            if (list != null) {
                arrayList = new ArrayList();
                int index = 0;
                for (Object item : (Iterable) list) {
                    int nextIndex = index + 1;
                    // The index wraps negative only after Integer.MAX_VALUE items, and the loop
                    // then throws instead of continuing with a bad index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Uri resourceUri = (Uri) item;
                    Fragment sheetFragment = this.sheet;
                    Context context = sheetFragment.getContext();
                    ContentResolver contentResolver;
                    InputStream openInputStream;
                    // If the sheet has no context, the stream stays null, and requireContext in
                    // the try block then throws IllegalStateException out of invoke.
                    if (context != null && (contentResolver = context.getContentResolver()) != null) {
                        openInputStream = contentResolver.openInputStream(resourceUri);
                    } else {
                        openInputStream = null;
                    }
                    MediaFile mediaFile;
                    try {
                        File file = ActivityHolderUtils.fileFromUri(sheetFragment.requireContext(), resourceUri);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inJustDecodeBounds fills outWidth and outHeight without allocating
                        // pixels, so only the header of each photo is decoded.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(openInputStream, null, options);
                        int outWidth = options.outWidth;
                        int outHeight = options.outHeight;
                        // A missing Orientation tag defaults to 1, the EXIF value for no rotation.
                        // For example, a 4000x3000 image tagged 6 becomes Point(3000, 4000).
                        int orientation = new ExifInterface(file.getPath()).getAttributeInt("Orientation", 1);
                        // Orientations 6 and 8 are rotated by 90 degrees, so width and height swap
                        Point size = orientation != 6 && orientation != 8 ? new Point(outWidth, outHeight)
                                : new Point(outHeight, outWidth);
                        // The last argument is the photo's position in the picked list, starting
                        // at 0.
                        mediaFile = new MediaFile(resourceUri, file, size, null, Integer.valueOf(index));
                    } finally {
                        // The stream is closed even when fileFromUri, decoding or EXIF reading
                        // throws.
                        if (openInputStream != null) {
                            openInputStream.close();
                        }
                    }
                    arrayList.add(mediaFile);
                    index = nextIndex;
                }
            } else {
                arrayList = null;
            }
            if (arrayList != null) {
                // The same uuid goes to both ErrorHandlingContinuation and SendReplyCoroutine for
                // this one send.
                final String uuid = UUID.randomUUID().toString();
                ChatViewModel2 viewModel = chatFragment.getViewModel();
                // The current message is captured here, before it is reset to null below.
                LocalChatMessageModel localChatMessageModel = chatFragment.message;
                ChatMenuActionHandler3 chatMenuActionHandler3 = new ChatMenuActionHandler3(chatFragment, postDetailBinding4, 2);
                ChatMenuActionHandler2 chatMenuActionHandler2 = new ChatMenuActionHandler2(chatFragment, 4);
                ChatMenuActionHandler2 chatMenuActionHandler22 = new ChatMenuActionHandler2(chatFragment, 5);
                ChatMenuActionHandler2 chatMenuActionHandler23 = new ChatMenuActionHandler2(chatFragment, 6);
                ChatMenuActionHandler2 chatMenuActionHandler24 = new ChatMenuActionHandler2(chatFragment, 7);
                viewModel.getClass();
                // ChatMenuActionHandler2 kind 7 is handed to both the error continuation and the
                // coroutine. ChatMenuActionHandler3 kind 2 prepends whatever message it receives
                // and scrolls the list.
                BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, new ErrorHandlingContinuation(chatMenuActionHandler24, viewModel, uuid, null), null, 47), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendReplyCoroutine(viewModel, uuid, sendId, localChatMessageModel, arrayList, chatMenuActionHandler3, chatMenuActionHandler2, chatMenuActionHandler22, chatMenuActionHandler23, chatMenuActionHandler24, null));
            }
            PostDetailBinding4 currentBinding = (PostDetailBinding4) chatFragment.getBinding();
            if (postDetailBinding4.footerLayout.getVisibility() == View.VISIBLE) {
                BindingAdapters.setVisibleOrGone(postDetailBinding4.footerLayout, false);
            }
            // This runs whether or not a send was launched.
            chatFragment.message = null;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws; this throw is never reached and only ends the catch
            // block.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked stream exceptions without declaring them on invoke
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is rethrown unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
