/*
 * Null-safe emptiness checks, array-to-list copying and comma joining for collections.
 */
package com.belnofen.common.utils.list;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * List helpers.
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    public static <T> ArrayList<T> arrayToAreList(T[] array) {
        // Copies into a new ArrayList so the result can grow, unlike the fixed-size view from
        // Arrays.asList; a null array throws.
        return new ArrayList<>(Arrays.asList(array));
    }

    /**
     * The items joined by commas, e.g. "a,b,c".
     */
    public static String join(Collection<?> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (Object item : list) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                // Null items are written as "null", e.g. [1, null] joins to "1,null"; a null list
                // gives an empty string.
                builder.append(item);
            }
        }
        return builder.toString();
    }
}
