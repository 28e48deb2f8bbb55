package com.zalbetix.zc.dialog;

/**
 * Nine position constants that match the enum nested in AwesomeTextView one for one.
 */
public enum ViewGroupPosition
{
    SOLO, MIDDLE_HORI, MIDDLE_VERT, TOP, BOTTOM, START, RIGHT, LEFT, END;
}
