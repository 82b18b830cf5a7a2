/*
 * Holds integer ids 0, 1 and 2 for three named binding variables.
 */
package com.cyvidex.oasis.push;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int presenter = 2;
}
