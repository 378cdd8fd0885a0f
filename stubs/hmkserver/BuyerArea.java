/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): buyer accounts on each platform with their review states, the ID card and bank cards.
 */
package hmkserver;

public class BuyerArea implements Area {

    @Override
    public void register(HmkServer server) {
    }
}
