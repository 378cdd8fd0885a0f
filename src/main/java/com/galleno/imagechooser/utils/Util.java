package com.galleno.imagechooser.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvavia.hmk.data.ImageData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reads and writes the chooser's last choice.
 */
public class Util {

    /**
     * The images chosen last, in the order they were picked; null when there is no choice.
     */
    public static ArrayList<ImageData> getSeletedImages(Context context) {
        String json = ConfigUtil.getInstance(context).getString(ConfigUtil.C_SELECTED_IMAGES);
        if (json == null) {
            return null;
        }
        JSONArray array = JSON.parseArray(json);
        ArrayList<ImageData> images = new ArrayList<ImageData>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            images.add(new ImageData(item.getString("path"), new Date(item.getLongValue("time"))));
        }
        return images;
    }

    public static void saveSelectedImages(Context context, List<ImageData> images) {
        JSONArray array = new JSONArray();
        for (ImageData image : images) {
            JSONObject item = new JSONObject();
            item.put("path", image.getPath());
            item.put("time", image.getCreateTime());
            array.add(item);
        }
        ConfigUtil.getInstance(context).putString(ConfigUtil.C_SELECTED_IMAGES, array.toJSONString());
    }
}
