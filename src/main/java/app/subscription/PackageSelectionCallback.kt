package app.subscription

/**
 * Called when the checked sub-packages of a package list change; the list reads the new selection
 * from its adapter.
 */
interface PackageSelectionCallback : () -> Unit
