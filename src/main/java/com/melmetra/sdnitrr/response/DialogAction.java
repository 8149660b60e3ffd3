/*
 * Lists the three outcomes a dialog can report: update, close or cancel.
 */
package com.melmetra.sdnitrr.response;

public enum DialogAction {
  UPDATE,
  CLOSE,
  CANCEL
}
