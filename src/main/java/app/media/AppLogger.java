/*
 * Static logging facade over CardBinding's trees and forest: every logging overload ends in
 * log(priority, e, message, args, tag, tag2, mask), using Android priorities 3 debug, 4 info, 5
 * warn and 6 error. The mask clears arguments before use (bit 2 drops the throwable, 4 the
 * message, 32 tag2). A non-null tag is then stored on every tree in CardBinding.Trees, and one of
 * three output forms is chosen by which of throwable and message remain. cropImage is separate
 * from logging: it builds crop options through CropOptionsConfigurator and launches them.
 */
package app.media;

import android.net.Uri;

import com.canhub.cropper.CropImageOptions;

import com.canhub.cropper.CropImageContractOptions;
import log.CardBinding;
import log.LogTree;
import app.log.TimberForest;
import androidx.activity.result.ActivityResultLauncher;

import java.util.Arrays;

public final class AppLogger {
    public static final void debug(String message, String tag, Object... args) {
        // Mask 34 is 32 plus 2, clearing the throwable and tag2, both already null here, so this
        // takes the message-only branch.
        log(3, null, message, Arrays.copyOf(args, args.length), tag, null, 34);
    }

    public static void debug(String str, Object... objArr) {
        debug(str, "", objArr);
    }

    public static final void error(String tag, String message, Throwable tr) {
        // The caller's message is passed as tag2, not as the formatted message, so output reads
        // "Origin: tag | message | throwable message | cause".
        log(6, tr, null, new Object[0], tag, message, 4);
    }

    public static void error(int i, String str, Throwable th) {
        // Bit 2 of i replaces str with an empty tag; e.g. i = 2 logs th with origin "".
        if ((i & 2) != 0) {
            str = "";
        }
        // Resolves to the (String, String, Throwable) overload, so str becomes the tag and the
        // detail column is empty.
        error(str, "", th);
    }

    public static void error(String str, Object... objArr) {
        // With tag and tag2 both "", output is "Origin:  |  | str" formatted with objArr, and the
        // empty tag is still written to every tree.
        log(6, null, str, Arrays.copyOf(objArr, objArr.length), "", "", 2);
    }

    public static void info(String str, Object... objArr) {
        log(4, null, str, Arrays.copyOf(objArr, objArr.length), "", null, 34);
    }

    public static void warn(String str, Object... objArr) {
        log(5, null, str, Arrays.copyOf(objArr, objArr.length), "", null, 34);
    }

    public static void e(String message) {
        error(message);
    }

    public static void e(String tag, String message, Throwable tr) {
        error(tag, message, tr);
    }

    public static void e(String message, String tag, String detail) {
        // Mask 0 keeps detail as tag2, but with no throwable the message-only branch does not
        // print tag2, so detail never appears in the output.
        log(6, null, message, new Object[0], tag, detail, 0);
    }

    public static void e(Throwable tr) {
        error("", "", tr);
    }

    public static void d(Object message) {
        // A null message logs the text "null".
        debug(String.valueOf(message));
    }

    public static void d(String message, String tag) {
        // Picks the (message, tag, args) overload with no format arguments, since it is more
        // specific than the single-vararg one.
        debug(message, tag);
    }

    public static void i(String message) {
        info(message);
    }

    public static void log(String message) {
        debug(message);
    }

    public static void log(int i, String str, Throwable th) {
        error(i, str, th);
    }

    public static void logD(String message) {
        debug(message);
    }

    public static void logError(String tag, String message, Throwable tr) {
        error(tag, message, tr);
    }

    public static void logError(Object message) {
        // Throwables go to the throwable-only branch with empty origin and detail; anything else
        // is logged as its string form at error level.
        if (message instanceof Throwable) {
            e((Throwable) message);
        } else {
            error(String.valueOf(message));
        }
    }

    public static void logException(Throwable tr) {
        e(tr);
    }

    public static void log(int priority, Throwable e, String message,
            Object[] args, String tag, String tag2, int mask) {
        if ((mask & 2) != 0) {
            e = null;
        }
        if ((mask & 4) != 0) {
            message = null;
        }
        if ((mask & 32) != 0) {
            tag2 = null;
        }
        // A null tag leaves each tree's previous tag in place for this and later calls.
        if (tag != null) {
            for (LogTree tree : CardBinding.Trees) {
                tree.tag.set(tag);
            }
        }
        try {
            // With both present, the throwable is wrapped in a new Exception whose text carries
            // origin, detail, its message and cause, and the message is formatted with args.
            if (e != null && message != null) {
                TimberForest forest = CardBinding.Forest;
                String origin = tag == null ? "" : tag;
                String detail = tag2 == null ? "" : tag2;
                String errorMessage = e.getMessage();
                Throwable cause = e.getCause();
                String text = new StringBuilder("Origin: ").append(origin).append(" | ").append(detail).append(" | ")
                        .append(errorMessage).append(" | ").append(cause).toString();
                forest.logWithLevel(priority, new Exception(text, e), message, Arrays.copyOf(args, args.length));
            } else if (e != null) {
                CardBinding.Forest.logFormatted(priority,
                        "Origin: " + (tag == null ? "" : tag) + " | " + (tag2 == null ? "" : tag2) + " | " + e.getMessage()
                        + " | " + e.getCause());
            } else {
                // Without a message, null is passed as the format; the middle column is empty in
                // this branch.
                CardBinding.Forest.logFormatted(priority, message != null ? "Origin: " + (tag == null ? "" : tag) + " |  | " + message : null,
                        Arrays.copyOf(args, args.length));
            }
        } catch (Exception e3) {
            // Exceptions from the forest calls are printed rather than passed to the caller.
            e3.printStackTrace();
        }
    }

    public static void cropImage(Uri uri, ActivityResultLauncher launcher, boolean showProgress, boolean fixAspectRatio, int maxWidth, int maxHeight, boolean touchMode, boolean allowRotation, int flags) {
        // Flag bits override arguments: 4 clears showProgress, 8 fixAspectRatio, 128
        // allowRotation; e.g. flags 12 clears the first two.
        if ((flags & 4) != 0) {
            showProgress = false;
        }
        if ((flags & 8) != 0) {
            fixAspectRatio = false;
        }
        if ((flags & 128) != 0) {
            allowRotation = false;
        }
        CropOptionsConfigurator cropOptionsConfigurator = new CropOptionsConfigurator(fixAspectRatio, showProgress, allowRotation, touchMode, maxWidth, maxHeight, uri);
        // Starts from a default CropImageOptions and no Uri; the configurator mutates these
        // options in place before launch.
        CropImageContractOptions options = new CropImageContractOptions(null, new CropImageOptions());
        cropOptionsConfigurator.invoke(options);
        launcher.launch(options, null);
    }
}
