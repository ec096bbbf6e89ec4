/*
 * Integer ids naming bindable properties and variables; 0 means all properties.
 */
package com.sollera.zwave;

public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int viewModel = 2;
}
