package com.pelvavia.hmk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelvavia.hmk.data.PlaceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The place picker walks province -> city -> area by handing each chosen id on as the next pid.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressUtilTest {

    private static List<String> names(List<PlaceData> places) {
        List<String> names = new ArrayList<String>();
        for (PlaceData place : places) {
            names.add(place.getName());
        }
        return names;
    }

    private static PlaceData find(List<PlaceData> places, String name) {
        for (PlaceData place : places) {
            if (place.getName().equals(name)) {
                return place;
            }
        }
        throw new AssertionError(name + " missing");
    }

    @Test
    public void eachLevelListsTheChildrenOfTheChosenPlace() {
        Context context = RuntimeEnvironment.getApplication();
        List<PlaceData> provinces = AddressUtil.getProvince(context);
        assertTrue(names(provinces).contains("广东省"));

        List<PlaceData> cities = AddressUtil.getCityByPid(Integer.parseInt(find(provinces, "广东省").getId()), context);
        assertEquals(4, cities.size());
        assertTrue(names(cities).contains("深圳市"));

        List<PlaceData> areas = AddressUtil.getAreaByPid(Integer.parseInt(find(cities, "深圳市").getId()), context);
        assertEquals(3, areas.size());
        assertTrue(names(areas).contains("南山区"));
        // A city id is not a province id: the levels do not mix.
        assertTrue(AddressUtil.getCityByPid(Integer.parseInt(find(cities, "深圳市").getId()), context).isEmpty());
    }

    @Test
    public void aCityWithoutAreasGivesAnEmptyListAndUnknownIdsGiveNothing() {
        Context context = RuntimeEnvironment.getApplication();
        List<PlaceData> cities = AddressUtil.getCityByPid(3, context);
        assertTrue(AddressUtil.getAreaByPid(Integer.parseInt(find(cities, "东莞市").getId()), context).isEmpty());
        assertTrue(AddressUtil.getCityByPid(0, context).isEmpty());
        assertTrue(AddressUtil.getAreaByPid(999999, context).isEmpty());
    }
}
