/*
 * Wraps another JsonAdapter so that a JSON null reads as a Java null and a Java null writes as a
 * JSON null. Every other value goes to the delegate, which never receives a null in either
 * direction.
 */
package app.json.types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class NullSafeAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NullSafeAdapter(JsonAdapter jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        // token 9 marks a JSON null
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            // The null token is consumed so the reader is left past it, just as after a value the
            // delegate had read.
            jsonReader.skipValue();
            return null;
        }
        return this.delegate.fromJson(jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.toJson(jsonWriter, obj);
        }
    }

    @Override
    public final String toString() {
        // The name shows the wrapped adapter followed by a .nullSafe() suffix.
        return this.delegate + ".nullSafe()";
    }
}
