/*
 * Holds one integer constant, assigned once in the static initializer block.
 */
package app.res;

public final class ResourceIds {
  public static final int RES_ID;

  static {
    RES_ID = 2131886148;
  }
}
