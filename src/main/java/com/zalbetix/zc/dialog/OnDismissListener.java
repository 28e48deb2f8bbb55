package com.zalbetix.zc.dialog;

/**
 * Interface for the dismiss callbacks, implemented by clients.
 */
public interface OnDismissListener {
  /**
   * Method to be called when the dialog is dismissed.
   *
   * @param dialog The dismiss event occurred in DialogPlus.
   */
  void onDismiss(DialogPlus dialog);
}
