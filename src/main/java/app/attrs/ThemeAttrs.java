/*
 * Shared constant integer arrays: shortAttrIds with two IDs and extendedAttrIds with seven.
 */
package app.attrs;

public abstract class ThemeAttrs {
  public static final int[] shortAttrIds = {2130903755, 2130904228};

  public static final int[] extendedAttrIds = {16842931, 2130903772, 2130903773, 2130903774, 2130903823, 2130903836, 2130903837};
}
