/*
 * Firebase ComponentFactory that delegates by kind. Kind 0 passes the name, a Component payload
 * and the container to ComponentMonitor.a. Any other kind passes the name, a
 * LibraryVersionComponent.VersionExtractor payload and the container to LibraryVersionComponent.a.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int kind;
    public final String name;

    /**
     * The payload's type must match kind, because create casts it unchecked; a mismatch throws
     * ClassCastException.
     */
    public final Object payload;

    public ComponentFactoryAdapter(String name, Object payload, int kind) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                return ComponentMonitor.a(this.name, (Component) this.payload, container);
            default:
                return LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor) this.payload, container);
        }
    }
}
