/*
 * Holds the app's custom permission name as a string constant for permission checks in code.
 */
package com.pelvavia.hmk;

public final class Manifest {
  public static final class permission {
    public static final String hmk = "getui.permission.GetuiService.com.pelvavia.hmk";
  }
}
