/*
 * Turns a PhotoListBean into an Observable that emits its photos one by one, so flatMap can upload
 * each photo separately.
 */
package com.caldevio.sdk.room.presenter

import com.caldevio.sdk.room.bean.PhotoBean
import com.caldevio.sdk.room.bean.PhotoListBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object PhotoListToPhotosMapper : Function<PhotoListBean, Observable<PhotoBean>> {
    override fun apply(it: PhotoListBean): Observable<PhotoBean> {
        return Observable.fromIterable(it.photos)
    }
}
