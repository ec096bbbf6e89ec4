/*
 * Holds the integer ids that bindings compare against in setVariable and in field-change
 * callbacks.
 */
package com.sollera.mvvm;

public class BR {
  public static final int _all = 0;
  public static final int handler = 1;
  public static final int viewModel = 2;
}
