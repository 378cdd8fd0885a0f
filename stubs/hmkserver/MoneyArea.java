/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): the money ledger, invitations and their earnings, and the ad-promotion task.
 */
package hmkserver;

public class MoneyArea implements Area {

    @Override
    public void register(HmkServer server) {
    }
}
