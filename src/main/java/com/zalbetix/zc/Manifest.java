/*
 * Declares the custom permission name as a string constant that other code can reference.
 */
package com.zalbetix.zc;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.zalbetix.zc.permission.JPUSH_MESSAGE";
    }
}
