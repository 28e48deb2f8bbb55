package com.zalbetix.zc.dialog;

/**
 * Interface for callbacks when the DialogPlus backPress is clicked, implemented by clients.
 */
public interface OnBackPressListener {
  /**
   * Method to be called when the backPress is clicked
   *
   * @param dialogPlus The dialog in which the click event occurred
   */
  void onBackPressed(DialogPlus dialogPlus);
}
