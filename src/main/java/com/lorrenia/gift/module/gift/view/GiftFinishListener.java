/*
 * Callback that an item view fires once its play has finished.
 */
package com.lorrenia.gift.module.gift.view;

interface GiftFinishListener {
    void onFinish();
}
