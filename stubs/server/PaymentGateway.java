/*
 * Stand-in for the payment service that the app's server (server.ApiServer) asks when do_suning_pay
 * charges a withholding bank card. No payment service can be had here: the default, UNPAID, never
 * charges and answers unpaid. Only tests, by code among the tests, install one that answers paid
 * (ApiServer.setPaymentGateway).
 */
package server;

public interface PaymentGateway {
    /** The default: every payment stays unpaid. */
    PaymentGateway UNPAID = new PaymentGateway() {
        @Override
        public boolean pay(String payId, String cardNo, String amount) {
            return false;
        }
    };

    /** Charges amount (e.g. "116.00") for payId to the bank card cardNo; true when it is paid. */
    boolean pay(String payId, String cardNo, String amount);
}
