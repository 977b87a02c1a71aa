/*
 * Integer ids for the module's data-binding variables, with _all fixed at 0; a binding's
 * setVariable compares the id it is given against these, as the post-publishing binding does with
 * publicModel (7).
 */
package com.lorronex.community;

public class BR {
  public static final int _all = 0;

  public static final int commModel = 1;

  public static final int downloadModel = 2;

  public static final int followVM = 3;

  public static final int ingeralViewModel = 4;

  public static final int locationModel = 5;

  public static final int postModel = 6;

  public static final int publicModel = 7;

  public static final int userId = 8;

  public static final int userName = 9;

  public static final int vModel = 10;

  public static final int viewModel = 11;

  public static final int vm = 12;
}
