package app.space2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the space that was followed has been left: the list is read again from the cache so
 * the left space shows as no longer followed. The index tells which caller left it (0 on switching
 * to another space, 2 after the delayed leave); both reload the same way.
 */
public final class LinkType implements Function0<Unit> {
    public final int index;
    public final SpaceListViewModel viewModel;

    public LinkType(SpaceListViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        viewModel.reloadSpaces();
        return Unit.INSTANCE;
    }
}
