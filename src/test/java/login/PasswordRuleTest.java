/*
 * Checks AccountViewModel.validateAccountInput, which returns SUCCESS alone when a password
 * passes. Otherwise it returns one LIMIT_LENGTH_ERROR for a bad length, followed by one
 * LIMIT_TYPE_CHAR_ERROR for each missing kind.
 */
package login;

import static login.InputValidation.LIMIT_LENGTH_ERROR;
import static login.InputValidation.LIMIT_TYPE_CHAR_ERROR;
import static login.InputValidation.SUCCESS;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/** The password forms (create, change, reset) enable submit only for 8 to 64 characters with a letter, a digit and one of #?!@. */
public class PasswordRuleTest {

    @Test
    public void lengthFrom8To64Passes() {
        // Seven characters fail and eight pass.
        assertEquals(List.of(LIMIT_LENGTH_ERROR), AccountViewModel.validateAccountInput("abc123!"));
        assertEquals(List.of(SUCCESS), AccountViewModel.validateAccountInput("abcd123!"));
        // "a1!" plus 61 characters makes 64 and passes; plus 62 makes 65 and fails.
        assertEquals(List.of(SUCCESS), AccountViewModel.validateAccountInput("a1!" + "x".repeat(61)));
        assertEquals(List.of(LIMIT_LENGTH_ERROR), AccountViewModel.validateAccountInput("a1!" + "x".repeat(62)));
    }

    @Test
    public void eachMissingKindAddsATypeError() {
        assertEquals(List.of(LIMIT_TYPE_CHAR_ERROR), AccountViewModel.validateAccountInput("abcd1234"));
        assertEquals(List.of(LIMIT_TYPE_CHAR_ERROR), AccountViewModel.validateAccountInput("abcdefg#"));
        assertEquals(List.of(LIMIT_TYPE_CHAR_ERROR), AccountViewModel.validateAccountInput("1234567?"));
        // "$" is not among #?!@, so this password counts as having no symbol.
        assertEquals(List.of(LIMIT_TYPE_CHAR_ERROR), AccountViewModel.validateAccountInput("abcd123$"));
        // The empty string fails the length rule and all three kinds, with the length error listed
        // first.
        assertEquals(List.of(LIMIT_LENGTH_ERROR, LIMIT_TYPE_CHAR_ERROR, LIMIT_TYPE_CHAR_ERROR, LIMIT_TYPE_CHAR_ERROR),
                AccountViewModel.validateAccountInput(""));
    }
}
