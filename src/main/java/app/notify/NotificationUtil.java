package app.notify;

import android.app.NotificationChannel;

import java.time.format.DateTimeFormatter;

/**
 * Shared helpers for building notification channels and date formatters.
 */
public abstract class NotificationUtil
{

	/**
	 * Builds a {@link NotificationChannel}.
	 *
	 * @param name user-visible channel name
	 * @param importance notification importance level
	 * @param id unique channel identifier
	 * @return a new {@link NotificationChannel} instance
	 */
	public static NotificationChannel createChannel(final CharSequence name, final int importance, final String id)
	{
		// The platform constructor takes id first, then name and importance, so the argument order
		// here differs from this method's parameters.
		return new NotificationChannel(id, name, importance);
	}

	/**
	 * Creates a {@link DateTimeFormatter} for date-time strings with a zone offset.
	 * <p>
	 * Pattern: {@code "yyyy-MM-dd'T'HH:mm:ssZ"}
	 *
	 * @return a {@link DateTimeFormatter} for that pattern
	 */
	public static DateTimeFormatter dateFormatter()
	{
		// Z prints the offset without a colon, for example +0700, so the result is not strict
		// ISO-8601 offset syntax.
		return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
	}
}
