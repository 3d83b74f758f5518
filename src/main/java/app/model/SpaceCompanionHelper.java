/*
 * Declares an empty final class that contains no fields or methods.
 */
package app.model;

public final class SpaceCompanionHelper {
}
