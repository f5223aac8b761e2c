package com.caldevio.sdk.proto;

/**
 * <pre>
 *主持人功能定义
 * </pre>
 *
 * Protobuf enum {@code HOISTINGTYPE}
 */
public enum Smmessage$HOISTINGTYPE
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *房间内所有人员
   * </pre>
   *
   * <code>ONLINE_USERS = 0;</code>
   */
  ONLINE_USERS(0),
  /**
   * <pre>
   *出题
   * </pre>
   *
   * <code>SUBJECT = 1;</code>
   */
  SUBJECT(1),
  /**
   * <pre>
   *回答
   * </pre>
   *
   * <code>ANSWER = 2;</code>
   */
  ANSWER(2),
  /**
   * <pre>
   *抢答结果
   * </pre>
   *
   * <code>MATCH_RESULTS = 3;</code>
   */
  MATCH_RESULTS(3),
  /**
   * <pre>
   *答题结束
   * </pre>
   *
   * <code>MATCH_END = 4;</code>
   */
  MATCH_END(4),
  /**
   * <pre>
   *答题开始
   * </pre>
   *
   * <code>MATCH_START = 5;</code>
   */
  MATCH_START(5),
  /**
   * The -1 given here is never returned by getNumber, which throws for this entry.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *房间内所有人员
   * </pre>
   *
   * <code>ONLINE_USERS = 0;</code>
   */
  public static final int ONLINE_USERS_VALUE = 0;
  /**
   * <pre>
   *出题
   * </pre>
   *
   * <code>SUBJECT = 1;</code>
   */
  public static final int SUBJECT_VALUE = 1;
  /**
   * <pre>
   *回答
   * </pre>
   *
   * <code>ANSWER = 2;</code>
   */
  public static final int ANSWER_VALUE = 2;
  /**
   * <pre>
   *抢答结果
   * </pre>
   *
   * <code>MATCH_RESULTS = 3;</code>
   */
  public static final int MATCH_RESULTS_VALUE = 3;
  /**
   * <pre>
   *答题结束
   * </pre>
   *
   * <code>MATCH_END = 4;</code>
   */
  public static final int MATCH_END_VALUE = 4;
  /**
   * <pre>
   *答题开始
   * </pre>
   *
   * <code>MATCH_START = 5;</code>
   */
  public static final int MATCH_START_VALUE = 5;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED stands for a wire value outside 0 to 5, so asking its number throws instead of
    // returning -1.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Smmessage$HOISTINGTYPE valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static Smmessage$HOISTINGTYPE forNumber(int value) {
    switch (value) {
      case 0: return ONLINE_USERS;
      case 1: return SUBJECT;
      case 2: return ANSWER;
      case 3: return MATCH_RESULTS;
      case 4: return MATCH_END;
      case 5: return MATCH_START;
      // Any number outside 0 to 5, including -1, gives null, so callers must handle null
      // themselves.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Smmessage$HOISTINGTYPE>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * This lookup defers to forNumber, so it also gives null for unknown numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Smmessage$HOISTINGTYPE> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Smmessage$HOISTINGTYPE>() {
          @Override
          public Smmessage$HOISTINGTYPE findValueByNumber(int number) {
            return Smmessage$HOISTINGTYPE.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return HoistingTypeVerifier.instance;
  }

  private static final class HoistingTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           instance = new HoistingTypeVerifier();
          @Override
          public boolean isInRange(int number) {
            // A number is in range only when forNumber knows it, so 6 or -1 counts as out of
            // range.
            return Smmessage$HOISTINGTYPE.forNumber(number) != null;
          }
        };

  /**
   * The wire number of each entry; only UNRECOGNIZED holds -1.
   */
  private final int value;

  private Smmessage$HOISTINGTYPE(int value) {
    this.value = value;
  }

}
