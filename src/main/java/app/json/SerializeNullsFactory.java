/*
 * Supplies Moshi adapters that write JSON nulls for requests carrying the SerializeNulls
 * qualifier. If the requested annotations hold it, create removes it, asks Moshi for the next
 * adapter of that type with the rest, and wraps it with serializeNulls; otherwise it returns null
 * so Moshi tries other factories.
 */
package app.json;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter.Factory;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;

import com.drasavio.android.data.remote.middleware.SerializeNulls;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SerializeNullsFactory implements Factory {
    // Only handles types annotated with @SerializeNulls; delegates to the next adapter without that annotation.
    @Override // com.squareup.moshi.JsonAdapter.Factory
    public final JsonAdapter create(Type type, Set set, Moshi moshi) {
        // Runs on every create call, so a SerializeNulls lacking the JsonQualifier meta-annotation
        // makes any lookup reaching this factory throw.
        if (!SerializeNulls.class.isAnnotationPresent(JsonQualifier.class)) {
            throw new IllegalArgumentException((SerializeNulls.class + " is not a JsonQualifier.").toString());
        }
        Set remaining = null;
        if (!set.isEmpty()) {
            Iterator it = set.iterator();
            while (true) {
                if (it.hasNext()) {
                    Annotation annotation = (Annotation) it.next();
                    if (SerializeNulls.class.equals(annotation.annotationType())) {
                        // Works on a copy, leaving the caller's set unchanged, and stops at the
                        // first match.
                        LinkedHashSet linkedHashSet = new LinkedHashSet(set);
                        linkedHashSet.remove(annotation);
                        remaining = Collections.unmodifiableSet(linkedHashSet);
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (remaining == null) {
            return null;
        }
        // Passing this factory makes Moshi skip it, so the lookup never loops back here; for
        // example, {SerializeNulls, Q} resolves the adapter for {Q}.
        return moshi.nextAdapter(this, type, remaining).serializeNulls();
    }
}
