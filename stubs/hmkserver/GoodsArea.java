/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): the shopping tab: goods from goods data, filtered, sorted and paged.
 */
package hmkserver;

public class GoodsArea implements Area {

    @Override
    public void register(HmkServer server) {
    }
}
