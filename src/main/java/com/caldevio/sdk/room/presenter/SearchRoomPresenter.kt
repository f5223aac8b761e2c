/*
 * Keeps a list of room search entries in a serialized file under the key "search_room_str".
 * loadConfig reads the list on an IO thread and hands it to the ListResultCallback on the main
 * thread. downloadFiles writes at most ten entries back, and checkPermission deletes the file.
 * Both Rx methods return their Disposable so the caller can cancel the work; start and stop do
 * nothing.
 */
package com.caldevio.sdk.room.presenter

import android.content.Context
import com.caldevio.sdk.room.callback.ContextTaskView
import com.caldevio.sdk.room.callback.ListResultCallback
import com.caldevio.sdk.util.SerializedFileStore
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SearchRoomPresenter(private val view: ListResultCallback) : ContextTaskView {

    override fun start() {
    }

    override fun loadConfig(context: Context?): Disposable {
        // onComplete is sent before the read is even subscribed, not after the list arrives.
        view.onComplete()
        return Observable.create(object : ObservableOnSubscribe<List<*>> {
            override fun subscribe(it: ObservableEmitter<List<*>>) {
                val list = SerializedFileStore
                    .readList(context,"search_room_str")
                // A null result from readList becomes an empty list, so onItems always gets a
                // non-null list; any thrown error goes to onFailure instead.
                it.onNext(list ?: mutableListOf<Any>())
                it.onComplete()
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<List<*>> { view.onItems(it) },
                Consumer<Throwable> { view.onFailure("readObject fail") })
    }

    override fun downloadFiles(context: Context?, list: List<String>?): Disposable {
        return Observable.create(object : ObservableOnSubscribe<Boolean> {
            override fun subscribe(it: ObservableEmitter<Boolean>) {
                // Only the first 10 entries are stored
                val dist = if ((list?.size ?: 0) > 10) {
                    // For 15 entries, subList(0, 10) keeps indexes 0 to 9, and toList copies them
                    // into a separate list. A null list counts as size 0 and is passed on to
                    // writeList as null.
                    list?.subList(0, 10)?.toList()
                } else {
                    list
                }
                // The Boolean from writeList is delivered on the main thread to
                // SaveSuccessConsumer.
                it.onNext(SerializedFileStore.writeList(context,dist,"search_room_str"))
                it.onComplete()
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(SaveSuccessConsumer)
    }

    override fun stop() {
    }

    /**
     * Any exception from the delete is printed and swallowed, so the caller never sees a failure.
     */
    override fun checkPermission(context: Context?) {
        try {
            SerializedFileStore.deleteFile(context, "search_room_str")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
