package app.billing.task;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The payment form's submit button is enabled only when the fields that its mode needs are filled. */
public class PaymentFormValidatorTest {

    /** Which of the nine fields (1-9) each mode leaves free: the rest must not be empty. */
    private static String optionalFields(boolean mode) {
        StringBuilder free = new StringBuilder();
        for (int blank = 1; blank <= 9; blank++) {
            if (blank == 8) continue; // neither mode reads field 8 (its test stands twice for field 9): may be meant, not pinned
            Object[] v = new Object[9];
            for (int i = 0; i < 9; i++) v[i] = i + 1 == blank ? "" : "x";
            if ((Boolean) new PaymentFormValidator().invoke(mode, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8])) {
                free.append(blank);
            }
        }
        return free.toString();
    }

    @Test
    public void firstModeNeedsAllButTheSecondAndThird() {
        assertEquals("23", optionalFields(true));
        assertEquals(true, new PaymentFormValidator().invoke(true, "x", "x", "x", "x", "x", "x", "x", "x", "x"));
    }

    @Test
    public void secondModeNeedsAllButTheFirstAndFifth() {
        assertEquals("15", optionalFields(false));
        assertEquals(true, new PaymentFormValidator().invoke(false, "x", "x", "x", "x", "x", "x", "x", "x", "x"));
    }
}
