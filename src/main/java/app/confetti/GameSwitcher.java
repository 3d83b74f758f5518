package app.confetti;

/**
 * Holds what its Koin definition (ServiceFactory case 5) gives it: nothing. Nothing injects it yet.
 */
public final class GameSwitcher {
}
