/*
 * Process-wide event bus built on a serialized RxJava relay. post pushes any object to current
 * subscribers, and observe filters that stream by class. postSticky also keeps the latest event of
 * each exact runtime class, so observeSticky can replay it to a new subscriber ahead of live
 * events.
 */
package com.caldevio.sdk.util;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventBus {
  /**
   * Volatile so the double-checked locking in getInstance never hands out a partly constructed
   * instance.
   */
  private static volatile EventBus instance = null;
  private Relay<Object> relay = PublishRelay.create().toSerialized();
  private Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

  private EventBus() {
  }

  public static EventBus getInstance() {
    if (instance == null) {
      synchronized (EventBus.class) {
        if (instance == null) {
          instance = new EventBus();
        }
      }
    }
    return instance;
  }

  public void post(Object event) {
    relay.accept(event);
  }

  public void postSticky(Object event) {
    // Keyed by the runtime class, so an event of a subclass is stored under the subclass and
    // observeSticky for the superclass will not find it.
    stickyEvents.put(event.getClass(), event);
    post(event);
  }

  public <T> Observable<T> observe(final Class<T> eventType) {
    return relay.ofType(eventType);
  }

  @SuppressWarnings("unchecked")
  public <T> Observable<T> observeSticky(final Class<T> eventType) {
    // The sticky value is read when observeSticky is called, not when the subscriber subscribes,
    // so the replayed event is the one stored at call time.
    final Object stickyEvent = stickyEvents.get(eventType);
    if (stickyEvent != null) {
      return relay.ofType(eventType)
          .startWith(Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
              emitter.onNext(eventType.cast(stickyEvent));
              emitter.onComplete();
            }
          }));
    }
    return relay.ofType(eventType);
  }
}
