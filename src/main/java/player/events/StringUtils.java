/*
 * Static helpers that build strings, fill collections, write values to a database in order and
 * turn int state codes into names for logs. No helper keeps state between calls.
 */
package player.events;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.db.SqliteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.handles.Handle;
import app.handles.Identifier;
import app.io.DataReader;

public abstract class StringUtils {
    /**
     * Negates value only when sign is exactly 1: (1, 5) gives -5, while a sign of 0, -1 or 2
     * leaves 5. Negating Integer.MIN_VALUE wraps back to the same value.
     */
    public static int applySign(int sign, int value) {
        if (sign != 1) {
            return value;
        }
        return -1 * value;
    }

    /**
     * The context comes from parent, but the view is inflated against container; with attachToRoot
     * true, the returned view is container and not the new layout.
     */
    public static View inflateView(ViewGroup parent, int layoutRes, ViewGroup container, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, container, attachToRoot);
    }

    /**
     * Reads an int and reinterprets its bits as an IEEE 754 float, returned boxed.
     */
    public static Float readFloat(DataReader reader) throws IOException {
        return Float.intBitsToFloat(reader.readInt());
    }


    /**
     * length only sets the builder's initial capacity; the result equals str whatever its length.
     */
    public static String buildString(int length, String str) {
        return new StringBuilder(length).append(str).toString();
    }


    /**
     * The value goes after the text: (42, "id=") gives "id=42".
     */
    public static String concatLong(long value, String str) {
        return (new StringBuilder(str)).append(value).toString();
    }

    /**
     * Appends to the caller's builder, changing it, then returns its whole content.
     */
    public static String appendErrorMessage(Exception ex, StringBuilder stringBuilder2) {
        stringBuilder2.append(ex.getMessage());
        return stringBuilder2.toString();
    }

    public static String concatTwo(String _stringBuilder, String str2) {
        return (new StringBuilder(_stringBuilder)).append(str2).toString();
    }

    public static String concatFour(String _stringBuilder, String str, String str2, String str3) {
        return _stringBuilder + str + str2 + str3;
    }

    public static String concatWithIdentifiers(String str1, Identifier identifier1, String str2, Identifier identifier2) {
        return (new StringBuilder(str1)).append(identifier1).append(str2).append(identifier2).toString();
    }

    /**
     * Like appendErrorMessage, this changes the given builder and returns all of its content, not
     * just the two new parts.
     */
    public static String appendTwo(StringBuilder builder, String str1, String str2) {
        builder.append(str1);
        builder.append(str2);
        return builder.toString();
    }


    /**
     * The int goes between str3 and str4, not first: (7, "a", "b", "c", "d") builds "abc7d". The
     * builder is returned unconverted so callers can keep appending.
     */
    public static StringBuilder buildMixed(int value, String str1, String str2, String str3, String str4) {
        return new StringBuilder(str1).append(str2).append(str3).append(value).append(str4);
    }


    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }


    /**
     * An existing entry under key is replaced; the returned set is new, empty and sized by
     * capacity, and it has no link to the map.
     */
    public static HashSet putAndCreateSet(HashMap map, String key, Handle value, int capacity) {
        map.put(key, value);
        return new HashSet(capacity);
    }

    /**
     * The tag comes last in the parameters; the message is str followed by value.
     */
    public static void logDebug(int value, String str, String tag) {
        Log.d(tag, (new StringBuilder(str)).append(value).toString());
    }


    /**
     * Appends range1, separator, range2 and unit in that order to the given builder; a null bound
     * prints as null.
     */
    public static void appendRange(StringBuilder builder, Long range1, String separator, Long range2, String unit) {
        builder.append(range1);
        builder.append(separator);
        builder.append(range2);
        builder.append(unit);
    }


    public static void addFour(ArrayList list, String element1, String element2, String element3, String element4) {
        list.add(element1);
        list.add(element2);
        list.add(element3);
        list.add(element4);
    }


    /**
     * Writes the four values in argument order, one write call each.
     */
    public static void writeFour(SqliteDatabase database, String value1, String value2, String value3, String value4) {
        database.write(value1);
        database.write(value2);
        database.write(value3);
        database.write(value4);
    }

    /**
     * Codes start at 1; 0 or any unmapped code returns the text "null", not a null reference. The
     * other describe methods below follow the same rule.
     */
    public static String describeEncoderState(int state) {
        switch (state) {
            case 1:
                return "INITIALIZING";
            case 2:
                return "IDLING";
            case 3:
                return "DISABLED";
            case 4:
                return "ENABLED";
            case 5:
                return "ERROR_ENCODER";
            case 6:
                return "ERROR_SOURCE";
            default:
                return "null";
        }
    }

    public static String describeRecorderState(int state) {
        switch (state) {
            case 1:
                return "NOT_INITIALIZED";
            case 2:
                return "INITIALIZING";
            case 3:
                return "PENDING_RELEASE";
            case 4:
                return "READY";
            case 5:
                return "RELEASED";
            default:
                return "null";
        }
    }

    public static String describeSourceState(int state) {
        switch (state) {
            case 1:
                return "ACTIVE_STREAMING";
            case 2:
                return "ACTIVE_NON_STREAMING";
            case 3:
                return "INACTIVE";
            default:
                return "null";
        }
    }

    public static String describeCameraState(int state) {
        switch (state) {
            case 1:
                return "CONFIGURED";
            case 2:
                return "STARTED";
            case 3:
                return "RELEASED";
            default:
                return "null";
        }
    }

    public static String describeSourceType(int sourceType) {
        switch (sourceType) {
            case 1:
                return "NETWORK";
            case 2:
                return "SOURCE";
            case 3:
                return "CONSOLE";
            case 4:
                return "LOGGER";
            case 5:
                return "AGENT";
            case 6:
                return "WEBVIEW";
            default:
                return "null";
        }
    }
}
