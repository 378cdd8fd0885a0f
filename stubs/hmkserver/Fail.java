/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): a refused call. The
 * server answers it as {"status": status, "msg": msg}.
 */
package hmkserver;

public class Fail extends RuntimeException {

    public static final int LOGIN_EXPIRED = 102;

    public final int status;

    public Fail(int status, String msg) {
        super(msg);
        this.status = status;
    }

    /** A refusal with the general error status 1. */
    public Fail(String msg) {
        this(1, msg);
    }
}
