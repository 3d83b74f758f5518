/*
 * Empty final class with no members; nothing in it runs.
 */
package app.action;

public final class ReservedHolder {}
