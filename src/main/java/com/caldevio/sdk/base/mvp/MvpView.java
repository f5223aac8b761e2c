package com.caldevio.sdk.base.mvp;

/**
 * Marker interface for views bound to a {@link BasePresenter}.
 */
public interface MvpView {


}
