// Stand-in for the streaming SDK's JSON settings binder (not served): copies the values of a
// JSON object into the public fields of the same names.
package jsonutil;

import java.lang.reflect.Field;
import java.util.Iterator;

import org.json.JSONObject;

public final class JsonFieldBinder {
    private JsonFieldBinder() {
    }

    /**
     * Sets each public field of {@code type} on {@code target} whose name is a key of {@code json}.
     * Keys with no such field, and values of another type, are skipped.
     */
    public static void bindFields(JSONObject json, Class<?> type, Object target) throws IllegalAccessException {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Field field;
            try {
                field = type.getField(key);
            } catch (NoSuchFieldException e) {
                continue;
            }
            Class<?> t = field.getType();
            Object value = json.opt(key);
            if (t == int.class && value instanceof Number) {
                field.setInt(target, ((Number) value).intValue());
            } else if (t == long.class && value instanceof Number) {
                field.setLong(target, ((Number) value).longValue());
            } else if (t == float.class && value instanceof Number) {
                field.setFloat(target, ((Number) value).floatValue());
            } else if (t == double.class && value instanceof Number) {
                field.setDouble(target, ((Number) value).doubleValue());
            } else if (t == boolean.class && value instanceof Boolean) {
                field.setBoolean(target, (Boolean) value);
            } else if (value != null && t.isInstance(value)) {
                field.set(target, value);
            }
        }
    }
}
