/*
 * Forwards each broadcast to an optional HmkBroadcastInterface, so callers supply handling logic
 * without subclassing BroadcastReceiver.
 */
package com.pelvavia.hmk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HmkBroadcastReceiver  extends BroadcastReceiver {

    private HmkBroadcastInterface broadInterface;

    /**
     * Android creates manifest-declared receivers through a public no-argument constructor; made
     * this way the callback stays null and broadcasts are ignored.
     */
    public HmkBroadcastReceiver(){

    }

    public HmkBroadcastReceiver(HmkBroadcastInterface hmkBroadcastInterface) {
        this();
        broadInterface = hmkBroadcastInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing callback turns the broadcast into a no-op instead of a NullPointerException.
        if(broadInterface != null){
            broadInterface.onReceive(context,intent);
        }
    }
}
