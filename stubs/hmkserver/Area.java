/*
 * Part of hmkserver, the small stand-in for the app's server (see HmkServer): one area of calls
 * (accounts, files, tasks, appeals, ...). Each area registers its routes, and may fill its own
 * numbers into the count answer (insuser!count.htm).
 */
package hmkserver;

import com.alibaba.fastjson.JSONObject;

public interface Area {

    void register(HmkServer server);

    /** Puts this area's numbers for the user into the count answer. */
    default void count(Store store, User user, JSONObject count) {
    }
}
