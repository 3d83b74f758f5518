package app.notify;

/**
 * Direction of comparison: whether lower or higher values are better.
 */
public enum ScoreDirection
{

	/**
	 * Lower values are better.
	 */
	LowerIsBetter("LOWER_IS_BETTER"),

	/**
	 * Higher values are better.
	 */
	HigherIsBetter("HIGHER_IS_BETTER");

	/**
	 * The string returned by toString, in upper snake case.
	 */
	public final String label;

	ScoreDirection(final String label)
	{
		this.label = label;
	}

	@Override
	public final String toString()
	{
		return label;
	}
}
