/*
 * Exposes permission name strings as constants in a nested permission class.
 */
package com.lanrenia.hgame;

public final class Manifest {
  public static final class permission {
    public static final String INSTALL_PACKAGES="android.permission.INSTALL_PACKAGES";
    public static final String JPUSH_MESSAGE="com.lanrenia.hgame.sgmjz.permission.JPUSH_MESSAGE";
  }
}
