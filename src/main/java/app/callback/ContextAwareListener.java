/*
 * Marker subtype of ContextListener that adds no methods of its own.
 */
package app.callback;

public interface ContextAwareListener extends ContextListener {}
