package app.json.types;

import linkedlist.JsonAdapter;
import linkedlist.JsonReader2;
import linkedlist.JsonWriter2;

public final class NullSafeAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NullSafeAdapter(JsonAdapter jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override
    public final Object read(JsonReader2 jsonReader) {
        // token 9 marks a JSON null
        if (jsonReader.peek() == 9) {
            // Consuming the null token advances the reader, so the next read starts at the
            // following value.
            jsonReader.skipValue();
            return null;
        }
        return this.delegate.read(jsonReader);
    }

    /**
     * Null is handled here on both paths, so the delegate never sees a JSON null on read and is
     * never handed a null value to write.
     */
    @Override
    public final void write(JsonWriter2 jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.write(jsonWriter, obj);
        }
    }

    @Override
    public final String toString() {
        // The suffix shows the null handling in a printed adapter chain.
        return this.delegate + ".nullSafe()";
    }
}
