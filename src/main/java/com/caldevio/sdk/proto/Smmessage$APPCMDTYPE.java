/*
 * Maps protobuf wire numbers to the constants of this lite enum. forNumber is the single lookup,
 * and both the value map and the verifier delegate to it, so all three agree that only 0 is a
 * known number. UNRECOGNIZED carries no usable number.
 */
package com.caldevio.sdk.proto;

import com.google.protobuf.Internal;

public enum Smmessage$APPCMDTYPE implements Internal.EnumLite {
   APP_COMMON(0),
   UNRECOGNIZED(-1);

   public static final int APP_COMMON_VALUE = 0;
   private static final Internal.EnumLiteMap<Smmessage$APPCMDTYPE> internalValueMap = new Internal.EnumLiteMap<Smmessage$APPCMDTYPE>() {
      public Smmessage$APPCMDTYPE findValueByNumber(int number) {
         return Smmessage$APPCMDTYPE.forNumber(number);
      }
   };
   private final int value;

   private Smmessage$APPCMDTYPE(int value) {
      this.value = value;
   }

   @Deprecated
   public static Smmessage$APPCMDTYPE valueOf(int value) {
      return forNumber(value);
   }

   public final int getNumber() {
      if (this == UNRECOGNIZED) {
         // UNRECOGNIZED stores -1, but that is not a wire number, so asking for it throws instead
         // of returning -1.
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.value;
      }
   }

   public static Smmessage$APPCMDTYPE forNumber(int value) {
      switch(value) {
      case 0:
         return APP_COMMON;
      default:
         // Unknown numbers such as 5, or even -1, give null rather than UNRECOGNIZED, so callers
         // must check for null.
         return null;
      }
   }

   public static Internal.EnumLiteMap<Smmessage$APPCMDTYPE> internalGetValueMap() {
      return internalValueMap;
   }

   public static Internal.EnumVerifier internalGetVerifier() {
      return Smmessage$APPCMDTYPE.AppCmdTypeVerifier.INSTANCE;
   }

   private static final class AppCmdTypeVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new Smmessage$APPCMDTYPE.AppCmdTypeVerifier();

      public boolean isInRange(int number) {
         // Here 0 is in range and 1 is not.
         return Smmessage$APPCMDTYPE.forNumber(number) != null;
      }
   }
}
