/*
 * Checks ten form values for completeness and returns a Boolean: the first value, a flag, picks
 * which set of text fields must be non-empty, and stateRegion is checked in neither case.
 */
package app.billing.task;

import kotlin.jvm.functions.Function10;

public final class PaymentFormValidator implements Function10 {
    @Override
    public final Object invoke(Object flag, Object value1, Object value2, Object value3, Object value4, Object value5, Object value6, Object value7, Object value8, Object value9) {
        // A null flag throws on unboxing, and a null string throws once the chosen branch reaches
        // it.
        Boolean bool = (Boolean) flag;
        String cardName = (String) value1;
        String cardNumber = (String) value2;
        String cvv = (String) value3;
        String expiry = (String) value4;
        String billingAddress = (String) value5;
        String city = (String) value6;
        String postalCode = (String) value7;
        String stateRegion = (String) value8;
        String emailAddress = (String) value9;

        // The flag selects which set of fields has to be filled in.
        if (bool.booleanValue()) {
            // With the flag true, cardName, expiry, billingAddress, city, postalCode and
            // emailAddress must all be non-empty; for example, billingAddress "" returns false
            // even when cardNumber is filled.
            if (cardName.length() <= 0 || expiry.length() <= 0 || billingAddress.length() <= 0 || city.length() <= 0 || postalCode.length() <= 0 || emailAddress.length() <= 0 || emailAddress.length() <= 0) {
                return false;
            }
            return true;
        } else if (cardNumber.length() <= 0 || cvv.length() <= 0 || expiry.length() <= 0 || city.length() <= 0 || postalCode.length() <= 0 || emailAddress.length() <= 0 || emailAddress.length() <= 0) {
            // Reached when the flag is false and any of cardNumber, cvv, expiry, city, postalCode
            // or emailAddress is empty.
            return false;
        } else {
            return true;
        }
    }
}
