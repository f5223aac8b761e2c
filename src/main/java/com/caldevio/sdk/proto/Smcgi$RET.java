/*
 * Maps the status numbers 0 to 3 to enum constants and back, with UNRECOGNIZED left over for
 * numbers outside that set. forNumber is the one lookup that valueOf, the value map and the
 * verifier all call, so a new constant must also be added to its switch. getNumber rejects
 * UNRECOGNIZED because its -1 is not a real status number.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 状态码
 * </pre>
 */
public enum Smcgi$RET
    implements Internal.EnumLite {
  /**
   * <pre>
   * 成功
   * </pre>
   *
   * <code>SUCCESS = 0;</code>
   */
  SUCCESS(0),
  /**
   * <pre>
   * 系统异常、系统内部错误
   * </pre>
   *
   * <code>SYSTEM_FAIL = 1;</code>
   */
  SYSTEM_FAIL(1),
  /**
   * <pre>
   * 逻辑错误、业务错误
   * </pre>
   *
   * <code>LOGIC_FAIL = 2;</code>
   */
  LOGIC_FAIL(2),
  /**
   * <pre>
   * 需要权限验证
   * </pre>
   *
   * <code>AUTH_REQUIRED = 3;</code>
   */
  AUTH_REQUIRED(3),
  /**
   * forNumber never returns this constant, so no number lookup can produce it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 成功
   * </pre>
   *
   * <code>SUCCESS = 0;</code>
   */
  public static final int SUCCESS_VALUE = 0;
  /**
   * <pre>
   * 系统异常、系统内部错误
   * </pre>
   *
   * <code>SYSTEM_FAIL = 1;</code>
   */
  public static final int SYSTEM_FAIL_VALUE = 1;
  /**
   * <pre>
   * 逻辑错误、业务错误
   * </pre>
   *
   * <code>LOGIC_FAIL = 2;</code>
   */
  public static final int LOGIC_FAIL_VALUE = 2;
  /**
   * <pre>
   * 需要权限验证
   * </pre>
   *
   * <code>AUTH_REQUIRED = 3;</code>
   */
  public static final int AUTH_REQUIRED_VALUE = 3;


  @Override
  public final int getNumber() {
    // Checked before reading value so the -1 placeholder is never handed out as a status number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Smcgi$RET valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Unknown numbers give null, not UNRECOGNIZED: forNumber(4) and forNumber(-1) both return null,
   * so callers must check for null.
   */
  public static Smcgi$RET forNumber(int value) {
    switch (value) {
      case 0: return SUCCESS;
      case 1: return SYSTEM_FAIL;
      case 2: return LOGIC_FAIL;
      case 3: return AUTH_REQUIRED;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<Smcgi$RET>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      Smcgi$RET> internalValueMap =
        new Internal.EnumLiteMap<Smcgi$RET>() {
          @Override
          public Smcgi$RET findValueByNumber(int number) {
            return Smcgi$RET.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return RetVerifier.INSTANCE;
  }

  private static final class RetVerifier implements 
       Internal.EnumVerifier { 
          static final Internal.EnumVerifier           INSTANCE = new RetVerifier();
          @Override
          public boolean isInRange(int number) {
            // A number passes only when forNumber finds a constant, so 0 through 3 pass and 4 or
            // -1 fail.
            return Smcgi$RET.forNumber(number) != null;
          }
        };


  private final int value;

  private Smcgi$RET(int value) {
    this.value = value;
  }
}
