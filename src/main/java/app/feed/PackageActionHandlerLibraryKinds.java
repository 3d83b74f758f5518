package app.feed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.LayoutSettings;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import kotlin.jvm.functions.Function3;

/**
 * The kinds of PackageActionHandler that no code of the app constructs, moved out of it: merged
 * library callbacks (CameraX's dual surface processor factory). Their classes exist nowhere in the
 * tree, so this file stays out of the build.
 */
public final class PackageActionHandlerLibraryKinds implements Function3 {
    public final int kind;

    public PackageActionHandlerLibraryKinds(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 4:
                {
                    DynamicRange range = (DynamicRange) obj;
                    LayoutSettings primarySettings = (LayoutSettings) obj2;
                    LayoutSettings secondarySettings = (LayoutSettings) obj3;
                    // Builds a new processor from the range and the two layout settings in that
                    // order: primary, then secondary.
                    return new DualSurfaceProcessor(range, primarySettings, secondarySettings);
                }
            default:
                throw new IllegalArgumentException();
        }
    }
}
