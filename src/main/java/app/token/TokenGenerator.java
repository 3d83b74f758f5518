package app.token;

import androidx.camera.core.CodeMessageFormatter;

import java.security.SecureRandom;

/**
 * Utility for generating cryptographically secure random strings.
 */
public abstract class TokenGenerator
{

	/** Alphabet built from the ranges a-z, A-Z and 0-9. */
	public static final String ALPHABET =
			CodeMessageFormatter.concat2(CodeMessageFormatter.concat2(charRange('a', 'z'), charRange('A', 'Z')), charRange('0', '9'));

	/** Cryptographic random number generator. */
	public static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * Generates a cryptographically secure random string of the specified length
	 * using characters from the alphabet.
	 *
	 * @param length the desired string length
	 * @return a random string of {@code length} characters
	 */
	public static String randomString(final int length)
	{
		final StringBuilder sb = new StringBuilder();
		// Zero or negative length yields an empty string; each character is drawn independently
		// with uniform index.
		for (int i = 0; i < length; i++)
		{
			// nextInt bound is the alphabet length, so every index from 0 to length-1 is
			// reachable.
			sb.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
		}
		return sb.toString();
	}

	/** Builds an inclusive character range, e.g. charRange('a','z') → "abcd...z". */
	public static String charRange(final char from, final char to)
	{
		final StringBuilder sb = new StringBuilder();
		// If from is greater than to, the result is empty; a range ending at the maximum char
		// value would never terminate.
		for (char c = from; c <= to; c++)
		{
			sb.append(c);
		}
		return sb.toString();
	}
}
