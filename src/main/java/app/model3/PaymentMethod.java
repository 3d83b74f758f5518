package app.model3;

public enum PaymentMethod {

    USDT("usdt"),
    BANK_TRANSFER("bank_transfer"),
    ZELLE("zelle"),
    MOMO("momo"),
    ZALO_PAY("zalopay"),
    PAYONEER("payoneer"),
    PAYPAL("paypal"),
    VAI_WALLET("vai_wallet"),
    E_WALLET("e_wallet"),
    STRIPE("stripe");

    /**
     * The code argument is not stored, so it cannot be read back from a constant.
     */
    PaymentMethod(String code) {
    }

}
