/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): system messages and conversations with their messages and unread counts.
 */
package hmkserver;

public class MessageArea implements Area {

    @Override
    public void register(HmkServer server) {
    }
}
