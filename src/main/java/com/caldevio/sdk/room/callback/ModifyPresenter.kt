/*
 * Abstract presenter base for a ModifyView that declares no methods of its own.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.base.mvp.BasePresenter

abstract class ModifyPresenter : BasePresenter<ModifyView>() {
}
