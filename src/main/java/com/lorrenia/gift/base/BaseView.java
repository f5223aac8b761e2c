/*
 * Empty marker interface; it bounds BasePresenter's view type parameter V.
 */
package com.lorrenia.gift.base;

public abstract interface BaseView {
}
