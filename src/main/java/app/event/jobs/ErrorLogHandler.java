/*
 * One-argument Kotlin function whose branch is chosen by a type number fixed at construction. Most
 * branches cast the argument and return Unit with no further effect. A few branches do real work:
 * type 15 logs a throwable, 22 and 25 print a stack trace, 17 tests a string for being non-empty,
 * 19 formats a byte as hex, and 20 validates an amount. Callers must pass the kind of value each
 * type casts to, and must expect a Boolean from 17 and 20 and a String from 19 instead of Unit.
 */
package app.event.jobs;

import com.drasavio.android.utils.postview.PostNeedToUnlockView;
import com.drasavio.socket.model.MessageBodyPinCommentModel;

import app.action.GameCollectionFragment;
import app.action.MiniGameFragment;
import app.adapter.PinMessageDialog;
import app.game.dialog.LuckyMoneyListFragment;
import app.media.AppLogger;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ErrorLogHandler implements Function1 {
   /**
    * Selects the branch in invoke; values above 28 and negative values take the default, which
    * casts to Throwable.
    */
   public final int type;

   public ErrorLogHandler(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object value) {
      // Boolean answer for types 17 and 20; it stays false unless that type's test passes, and is
      // boxed on return.
      boolean result = false;
      switch (this.type) {
         case 0:
            return Unit.INSTANCE;
         case 1: {
            ((Integer) value).intValue();
            int state = PostNeedToUnlockView.DEFAULT_STATE;
            return Unit.INSTANCE;
         }
         case 2: {
            String text = (String) value;
            boolean fromMyGame = MiniGameFragment.fromMyGame;
            return Unit.INSTANCE;
         }
         case 3: {
            String text = (String) value;
            boolean fromMyGame = MiniGameFragment.fromMyGame;
            return Unit.INSTANCE;
         }
         case 4: {
            String text = (String) value;
            boolean fromMyGame = MiniGameFragment.fromMyGame;
            return Unit.INSTANCE;
         }
         case 5: {
            ((Integer) value).intValue();
            int flag = GameCollectionFragment.INITIAL_FLAG;
            return Unit.INSTANCE;
         }
         case 6: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         case 7: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         case 8: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         case 9: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         case 10: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         case 11: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         case 12: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         case 13: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         case 14: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         case 15:
            // Passes the throwable to AppLogger with level 6 and a null message.
            AppLogger.log(6, null, (Throwable) value);
            return Unit.INSTANCE;
         case 16: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         case 17:
            // True for any string of length at least 1, whitespace-only strings such as " "
            // included, and false for a zero-length string; null throws on the cast.
            return ((String) value).length() > 0 ? true : result;
         case 18: {
            MessageBodyPinCommentModel model = (MessageBodyPinCommentModel) value;
            return Unit.INSTANCE;
         }
         case 19: {
            // formats one byte as two lowercase hex digits
            Object[] args = new Object[1];
            Byte b = (Byte) value;
            args[0] = b;
            b.byteValue();
            // Formatter treats a negative Byte as unsigned for %x, so -1 gives "ff" and 10 gives
            // "0a".
            return String.format("%02x", Arrays.copyOf(args, 1));
         }
         case 20: {
            // true when the amount is empty, unparsable or outside 1..500
            String text = (String) value;
            int length = text.toString().length();
            double amount = 0.0;
            // For example, "250" parses to 250.0 and gives false, "0.5" gives true, "abc" cannot
            // be parsed so amount stays 0.0 and gives true, "500" gives false, and "500.01" gives
            // true.
            if (length > 0) {
               Double parsed = StringsKt.toDoubleOrNull(text);
               if (parsed != null) {
                  amount = parsed;
               }
            }
            return amount < 1.0 || amount > 500.0 ? true : result;
         }
         case 21: {
            String text = (String) value;
            int flag = LuckyMoneyListFragment.DEFAULT_FLAG;
            return Unit.INSTANCE;
         }
         case 22:
            ((Throwable) value).printStackTrace();
            return Unit.INSTANCE;
         case 23: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         case 24: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         case 25:
            ((Throwable) value).printStackTrace();
            return Unit.INSTANCE;
         case 26: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         case 27: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         case 28: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
         default: {
            Throwable error = (Throwable) value;
            return Unit.INSTANCE;
         }
      }
   }
}
