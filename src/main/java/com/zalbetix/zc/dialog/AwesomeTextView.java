package com.zalbetix.zc.dialog;

import android.annotation.SuppressLint;

/**
 * Only holds a nested ViewGroupPosition enum with the same nine constants as the top-level one.
 */
@SuppressLint("AppCompatCustomView")
public class AwesomeTextView{
    public enum ViewGroupPosition
    {
        SOLO,MIDDLE_HORI,MIDDLE_VERT,TOP,BOTTOM,START,RIGHT,LEFT,END
    }


}
