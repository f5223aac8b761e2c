/*
 * Supplies one shared transformer that subscribes upstream on the io scheduler and delivers
 * results on the Android main thread.
 */
package com.lorrenia.gift.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerUtils {
  private static final ObservableTransformer TRANSFORMER =
          upstream -> upstream.subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread());

  /**
   * 切换调度器的转换器
   */
  public static <T> ObservableTransformer<T, T> getTransformer() {
    // The unchecked cast works for any T because the transformer only changes schedulers and never
    // inspects the items.
    return (ObservableTransformer<T, T>) TRANSFORMER;
  }
}
