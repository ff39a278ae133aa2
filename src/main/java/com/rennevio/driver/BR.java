/*
 * Holds the one binding variable id the layouts refer to by name.
 */
package com.rennevio.driver;

/**
 * Binding variable ids, numbered as in LayoutBinderMapper's InnerBrLookup. The bindings name
 * only _all; the other ids are written as numbers.
 */
public class BR {
  public static final int _all = 0;
}
