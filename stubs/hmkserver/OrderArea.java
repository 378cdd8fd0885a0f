/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): carrying out taken tasks: the user's orders through their states, their lists, search, detail, cancelling and refunds.
 */
package hmkserver;

public class OrderArea implements Area {

    @Override
    public void register(HmkServer server) {
    }
}
