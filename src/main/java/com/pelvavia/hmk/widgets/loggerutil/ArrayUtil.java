package com.pelvavia.hmk.widgets.loggerutil;

/**
 * Array helpers.
 */
public class ArrayUtil {

    /**
     * Boxes the ints in order; null stays null.
     */
    public static Integer[] arrayToObject(int[] array) {
        if (array == null) {
            return null;
        }
        Integer[] result = new Integer[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }
}
