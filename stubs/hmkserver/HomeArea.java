/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): the main screen: notices, the latest system notice, the ad banner, success bubbles, daily sign-in and its awards, new-hand tasks and the freeze reason.
 */
package hmkserver;

public class HomeArea implements Area {

    @Override
    public void register(HmkServer server) {
    }
}
