package com.star.face;

/**
 * Constants that are mirrors of declarations in <code>AndroidManifest.xml</code>.
 */
/* Auto-generated; do not edit! */
public final class Manifest {

  /**
   * Equivalent of <code>uses-permission</code>.
   */
  public static final class permission {

    /**
     * Allows an application to use JPush service.
     * <p>Constant Value: {@value}</p>
     */
    public static final String JPUSH_MESSAGE = "com.star.face.permission.JPUSH_MESSAGE";
  }
}
