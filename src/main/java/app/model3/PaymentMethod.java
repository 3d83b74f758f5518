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

    /** The method's slug, as the server's payout methods name it. */
    public final String slug;

    PaymentMethod(String code) {
        this.slug = code;
    }

    /**
     * The slug of a payout method type code: the codes count from 1 in the order above (1 USDT,
     * 2 bank transfer, ... 7 PayPal), as the country's method list asks for them.
     */
    public static String slugOf(int type) {
        PaymentMethod[] all = values();
        return type >= 1 && type <= all.length ? all[type - 1].slug : "";
    }

}
