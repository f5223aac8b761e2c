/*
 * Declares named int constants and fixed int arrays; the class computes nothing and only holds
 * values. Several groups reuse the same small numbers: styleModeA, posDefault, speedDefault,
 * levelLow, orientationNone, tierNone and modeNone are all 0, so a bare 0 does not say which group
 * it came from.
 */
package com.lorrenia.gift;

public final class GiftAttrIds {
    public static final int styleModeA = 0;
    public static final int styleModeB = 1;
    public static final int posDefault = 0;
    public static final int speedDefault = 0;
    public static final int speedFast = 1;
    public static final int speedSlow = 2;
    public static final int levelLow = 0;
    public static final int levelMid = 1;
    public static final int levelHigh = 2;
    public static final int levelMax = 3;
    public static final int levelFull = 4;
    public static final int orientationNone = 0;
    public static final int orientationLeft = 1;
    public static final int orientationRight = 2;
    public static final int tierNone = 0;
    public static final int modeNone = 0;
    public static final int modeOne = 1;
    public static final int modeTwo = 2;
    public static final int modeThree = 3;
    /**
     * Slot values cover only 2 through 9; no slot constant is 0 or 1.
     */
    public static final int slotTwo = 2;
    public static final int slotThree = 3;
    public static final int slotFour = 4;
    public static final int slotFive = 5;
    public static final int slotSix = 6;
    public static final int slotSeven = 7;
    public static final int slotEight = 8;
    public static final int slotNine = 9;
    /**
     * Each array keeps its entries in ascending order, with lengths fixed here: five in
     * giftStyleAttrs, three in giftLayoutAttrs, one in giftBadgeAttrs, four in giftAnimAttrs,
     * twelve in giftPanelAttrs, two in giftTagAttrs, one in giftFrameAttrs and three in
     * giftEffectAttrs. final fixes only the array reference, so an element written by any caller
     * changes it for every reader.
     */
    public static final int[] giftStyleAttrs = new int[] {
            2130968644,
            2130968645,
            2130968646,
            2130968680,
            2130968911
    };
    public static final int[] giftLayoutAttrs = new int[] {
            2130968829,
            2130968830,
            2130968831
    };
    public static final int[] giftBadgeAttrs = new int[] {
            2130969667
    };
    public static final int[] giftAnimAttrs = new int[] {
            2130968765,
            2130968766,
            2130968767,
            2130968768
    };
    public static final int[] giftPanelAttrs = new int[] {
            2130968752,
            2130968753,
            2130968754,
            2130968755,
            2130968756,
            2130968757,
            2130968758,
            2130968759,
            2130968760,
            2130968761,
            2130969341,
            2130969442
    };
    public static final int[] giftTagAttrs = new int[] {
            2130968951,
            2130968952
    };
    public static final int[] giftFrameAttrs = new int[] {
            2130969488
    };
    public static final int[] giftEffectAttrs = new int[] {
            2130969507,
            2130969508,
            2130969509
    };
}
