package com.pelvavia.hmk.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.data.PlaceData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Provinces, cities and areas from assets/address.json. Each level is a list of {id, pid, name}
 * whose pid is the id of the place one level up; provinces have no pid.
 */
public class AddressUtil {

    private static final String ADDRESS_FILE = "address.json";

    private static JSONObject sAddress;

    public static List<PlaceData> getProvince(Context context) {
        return load(context).getJSONArray("province").toJavaList(PlaceData.class);
    }

    public static List<PlaceData> getCityByPid(int pid, Context context) {
        return getByPid(load(context).getJSONArray("city"), pid);
    }

    /**
     * The areas of a city; empty for a city that has none.
     */
    public static List<PlaceData> getAreaByPid(int pid, Context context) {
        return getByPid(load(context).getJSONArray("area"), pid);
    }

    private static List<PlaceData> getByPid(JSONArray places, int pid) {
        JSONArray children = new JSONArray();
        for (int i = 0; i < places.size(); i++) {
            JSONObject place = places.getJSONObject(i);
            if (String.valueOf(pid).equals(place.getString("pid"))) {
                children.add(place);
            }
        }
        return children.toJavaList(PlaceData.class);
    }

    private static synchronized JSONObject load(Context context) {
        if (sAddress == null) {
            InputStream in = null;
            try {
                in = context.getAssets().open(ADDRESS_FILE);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                sAddress = JSON.parseObject(out.toString("UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + ADDRESS_FILE, e);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return sAddress;
    }
}
