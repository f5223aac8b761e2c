/*
 * Maps the singer status numbers 0 to 3 to constants and back. forNumber is the single lookup: the
 * value map and the range verifier both delegate to it, so any other number is reported as null or
 * out of range. UNRECOGNIZED stands for such numbers but has no number of its own.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smktv$SINGERSTATUS
    implements Internal.EnumLite {
  INIT(0),
  SINGING(1),
  FINISH(2),
  GIVEUP(3),
  /**
   * The -1 is never returned: getNumber throws for this constant instead.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int INIT_VALUE = 0;
  public static final int SINGING_VALUE = 1;
  public static final int FINISH_VALUE = 2;
  public static final int GIVEUP_VALUE = 3;


  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Smktv$SINGERSTATUS valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number outside 0 to 3, including -1, yields null rather than UNRECOGNIZED, so callers must
   * handle null.
   */
  public static Smktv$SINGERSTATUS forNumber(int value) {
    switch (value) {
      case 0: return INIT;
      case 1: return SINGING;
      case 2: return FINISH;
      case 3: return GIVEUP;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Smktv$SINGERSTATUS>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Smktv$SINGERSTATUS> internalValueMap =
        new Internal.EnumLiteMap<Smktv$SINGERSTATUS>() {
          public Smktv$SINGERSTATUS findValueByNumber(int number) {
            return Smktv$SINGERSTATUS.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return SINGERSTATUSVerifier.INSTANCE;
  }

  private static final class SINGERSTATUSVerifier implements
       Internal.EnumVerifier {
          static final Internal.EnumVerifier INSTANCE = new SINGERSTATUSVerifier();
          @Override
          public boolean isInRange(int number) {
            // Range follows forNumber exactly: 3 passes, while 4 or -1 fails.
            return Smktv$SINGERSTATUS.forNumber(number) != null;
          }
        };

  private final int value;

  private Smktv$SINGERSTATUS(int value) {
    this.value = value;
  }
}
