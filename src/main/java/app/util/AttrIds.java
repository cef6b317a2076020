/*
 * Holds two constant arrays of integer ids, shared through public static fields with values fixed
 * in source.
 */
package app.util;

public final class AttrIds {
    public static final int[] attrIdsPrimary = {2130968829, 2130969097};
    public static final int[] attrIdsSecondary = {
            2130968680,
            2130969019,
            2130969022,
            2130969110,
            2130969607,
            2130969611,
            2130969615,
            2130969616,
            2130969618,
            2130969826,
            2130969831
    };
}
