package app.notify;

/**
 * Kind of a value: a plain number or a time.
 */
public enum ValueKind
{

	/**
	 * A plain number value.
	 */
	NUMERIC,

	/**
	 * A value that represents a time.
	 */
	TIME;

	ValueKind()
	{
	}
}
