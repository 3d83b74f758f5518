package app.json;

import U7.F_2;
import U7.p_2;
import U7.r_2;
import U7.s_2;
import U7.u_2;

import com.drasavio.android.data.remote.middleware.SerializeNulls;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SerializeNullsFactory implements r_2 {
    // Only handles types annotated with @SerializeNulls; delegates to the next adapter without that annotation.
    @Override // U7.r_2
    public final s_2 a(Type type, Set set, F_2 moshi) {
        // Refuses to work unless SerializeNulls carries the qualifier annotation, since the lookup
        // below relies on it.
        if (!SerializeNulls.class.isAnnotationPresent(u_2.class)) {
            throw new IllegalArgumentException((SerializeNulls.class + " is not a JsonQualifier.").toString());
        }
        Set remaining = null;
        if (!set.isEmpty()) {
            Iterator it = set.iterator();
            while (true) {
                if (it.hasNext()) {
                    Annotation annotation = (Annotation) it.next();
                    if (SerializeNulls.class.equals(annotation.annotationType())) {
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
        // Returns null when the annotation is absent so Moshi tries the next factory.
        if (remaining == null) {
            return null;
        }
        // Looks up the adapter that comes after this factory for the other annotations and wraps
        // it.
        return new p_2(moshi.d(this, type, remaining), 2);
    }
}
