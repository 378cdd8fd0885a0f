/*
 * Callback through which a broadcast receiver hands each received Intent on.
 */
package com.pelvavia.hmk;

import android.content.Context;
import android.content.Intent;

public interface HmkBroadcastInterface {
    public void onReceive(Context context, Intent intent);
}
