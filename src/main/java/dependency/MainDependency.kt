package dependency

/**
 * The main screen's dependency that DependencyResolver looks up in a Koin scope; no caller reads
 * a member of it, and no Koin module declares it.
 */
class MainDependency
