/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): appeals, their timelines and replies.
 */
package hmkserver;

public class AppealArea implements Area {

    @Override
    public void register(HmkServer server) {
    }
}
