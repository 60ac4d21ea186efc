/*
 * Integer ids of binding variables, one constant per variable name, numbered consecutively.
 */
package com.galrevio.shapp;

/** Binding variable ids, as DataBinderMapperImpl's InnerBrLookup lists them. */
public class BR {
  /**
   * _all = 0 is the id that stands for all variables at once rather than a single one.
   */
  public static final int _all = 0;
  public static final int bill = 1;
  public static final int coll = 2;
  public static final int data = 3;
  public static final int icon = 4;
  public static final int inv = 5;
  public static final int jn = 6;
  public static final int news = 7;
  public static final int type = 8;
  public static final int video = 9;
}
