/*
 * Provides a process-wide event bus. Any object passed to post goes to current subscribers, and
 * toObservable lets a subscriber receive only events of one class.
 */
package com.lorrenia.gift.utils;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;

import java.util.concurrent.ConcurrentHashMap;

public class RxBus {

  private volatile static RxBus sInstance = null;
  /**
   * toSerialized lets post be called from several threads at once. A PublishRelay delivers only to
   * observers subscribed at posting time and replays nothing.
   */
  private Relay<Object> relay = PublishRelay.create().toSerialized();

  /**
   * Double-checked locking on the volatile field ensures only one instance is created, even under
   * concurrent first calls.
   */
  public static RxBus getInstance() {
    if (sInstance == null) {
      synchronized (RxBus.class) {
        if (sInstance == null) {
          sInstance = new RxBus();
        }
      }
    }
    return sInstance;
  }

  @SuppressWarnings("unused")
  private RxBus() {
    new ConcurrentHashMap<Class<?>, Object>();
  }

  public void post(Object o) {
    relay.accept(o);
  }

  public <T> Observable<T> toObservable(Class<T> type) {
    return relay.ofType(type);
  }

}
