package com.zalbetix.zc.dialog;

import android.view.View;

/**
 * Interface for callbacks when an item in the DialogPlus is clicked, implemented by clients.
 */
public interface OnClickListener {
  /**
   * Method to be called when an item in the DialogPlus is clicked.
   *
   * @param dialog The dialog in which the click event occurred
   * @param v      The specific view that was clicked
   */
  void onClick(DialogPlus dialog, View v);
}
