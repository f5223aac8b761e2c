/*
 * Maps the integer values 0 and 1 of a protobuf enum field to constants, with UNRECOGNIZED
 * reserved for numbers outside that set. forNumber is the single lookup: the deprecated valueOf,
 * the value map and the verifier all delegate to it, so a new constant also needs a case there.
 */
package com.caldevio.sdk.proto;

public enum Smktv$SING_WAY
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SOLO = 0;</code>
   */
  SOLO(0),
  /**
   * <code>CHORUS = 1;</code>
   */
  CHORUS(1),
  /**
   * Its -1 is only a marker; Smktv$Singer.getSingWay returns it when the stored number, such as 5,
   * has no case.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SOLO = 0;</code>
   */
  public static final int SOLO_VALUE = 0;
  /**
   * <code>CHORUS = 1;</code>
   */
  public static final int CHORUS_VALUE = 1;


  @java.lang.Override
  public final int getNumber() {
    // Stops the -1 marker from being handed out as a real field number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static Smktv$SING_WAY valueOf(int value) {
    return forNumber(value);
  }

  public static Smktv$SING_WAY forNumber(int value) {
    switch (value) {
      case 0: return SOLO;
      case 1: return CHORUS;
      // Unknown numbers, such as 2 or -1, give null rather than UNRECOGNIZED, so callers must
      // check for null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Smktv$SING_WAY>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Smktv$SING_WAY> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Smktv$SING_WAY>() {
          public Smktv$SING_WAY findValueByNumber(int number) {
            return Smktv$SING_WAY.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SingWayVerifier.INSTANCE;
  }

  private static final class SingWayVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SingWayVerifier();
          public boolean isInRange(int number) {
            // Only 0 and 1 pass, because forNumber returns null for everything else.
            return Smktv$SING_WAY.forNumber(number) != null;
          }
        };

  private final int value;

  private Smktv$SING_WAY(int value) {
    this.value = value;
  }
}
