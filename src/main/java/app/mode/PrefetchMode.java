/*
 * Two prefetch modes, normal and aggressive, whose ordinals are 0 and 1 in declaration order.
 */
package app.mode;

public enum PrefetchMode {

	normal,
	aggressive
}
