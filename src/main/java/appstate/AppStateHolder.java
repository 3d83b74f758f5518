package appstate;

/**
 * Holds what its Koin definition (DefinitionFactoryOne case 15) gives it: nothing. Nothing injects
 * it yet.
 */
public final class AppStateHolder {
}
