package com.lorrenia.gift.utils;

import io.reactivex.b0.b.a;

public class SchedulerUtils {

  private static final io.reactivex.t TRANSFORMER =
          upstream -> upstream.k0(io.reactivex.h0.a.b())
                  .U(a.a());

  /**
   * 切换调度器的转换器
   */
  public static <T> io.reactivex.t<T, T> getTransformer() {
    // One shared instance serves every element type. The cast only changes the generic view.
    return (io.reactivex.t<T, T>) TRANSFORMER;
  }
}
