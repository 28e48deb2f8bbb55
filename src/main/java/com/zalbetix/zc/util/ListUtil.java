/*
 * Treats a null list the same as an empty one.
 */
package com.zalbetix.zc.util;

import java.util.List;

public class ListUtil {
    public static boolean isEmpty(List<?> sourceList){
        return sourceList == null || sourceList.isEmpty();
    }
}
