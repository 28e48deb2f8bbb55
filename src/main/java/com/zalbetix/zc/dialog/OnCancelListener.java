package com.zalbetix.zc.dialog;

/**
 * Interface for the cancel callbacks, implemented by clients.
 */
public interface OnCancelListener {
  /**
   * Method to be called when the dialog is cancelled.
   *
   * @param dialog The cancel event occurred in DialogPlus.
   */
  void onCancel(DialogPlus dialog);
}
