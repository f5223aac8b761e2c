/*
 * Base for room screens that read the current room from RoomManager's shared data manager and
 * exchange Messages with other fragments through the host BaseRoomActivity's event handler.
 * onAttach keeps a weak reference to that activity and registers the fragment with its
 * eventHandler, and onDetach unregisters it. Messages can therefore flow only while the fragment
 * is attached. When room data is missing, the roomBean and roomExtraBean getters finish the
 * activity with a result, and the roomBean getter also logs the static route path.
 * ViewReadyListener lets outside code hook view creation and resume without subclassing.
 */
package com.caldevio.sdk.room.fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.ThemeIds
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.dialog.AutoStartFragment
import com.caldevio.sdk.log.model.NamedItem
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.room.BaseRoomActivity
import com.caldevio.sdk.room.bean.RoomExtraBean
import com.caldevio.sdk.room.manage.KTVDataManager
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.ext.isActivityAlive
import java.lang.ref.WeakReference

/**
 * Room Fragment Basics when room related business is performed
 */
open class PartyBaseFragment : AutoStartFragment() {

  companion object {
    /**
     * Shared by every instance and never reset. Each onCreate and onDestroy appends with no
     * separator, so class X yields "X:onCreateX:onDestroy".
     */
    private val routePath = StringBuilder()
  }

  interface ViewReadyListener {
    fun onViewReady(
      rootView: View,
      savedInstanceState: Bundle?
    )

    fun onResume()
  }

  @JvmField
  protected val ktvDataManager: KTVDataManager = RoomManager.dataManager //  ROOM DATA
  @JvmField
  protected val compositeDisposable = io.reactivex.disposables.CompositeDisposable()
  @JvmField
  var roomActivityRef: WeakReference<BaseRoomActivity<*, *>>? = null
  private var disposable: io.reactivex.disposables.Disposable? = null // Event Consumer
  private var progressDialog: ProgressDialog? = null // Loading progress dialog
  private var viewReadyListener: ViewReadyListener? = null
  /**
   * Created on first use and then reused for this fragment.
   */
  private val partyQuitDialogFragment by lazy {
    PartyQuitDialogFragment()
  }

  open fun postRunnable(runnable: Runnable?) {}

  protected fun onPrepare() {}

  /**
   * True when the getter fell back to its placeholder with id 0, and also for a real room whose id
   * is 0.
   */
  protected fun isRoomUnset(): Boolean {
    return roomBean.id == 0L
  }

  open fun dismissProgressDialog() {
    try {
      // If the dialog exists but is not showing, the reference is kept, so showProgressDialog then
      // creates no new one.
      if (progressDialog != null && progressDialog!!.isShowing) {
        if (progressDialog != null) {
          progressDialog!!.dismiss()
        }
        progressDialog = null
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  open fun finishWithResult() {
    activity?.apply {
      // Uses result code 10001 with an empty Intent, and does nothing when the fragment has no
      // activity.
      setResult(10001, Intent())
      finish()
    }
  }

  // Event Consumer
  fun getDisposable(): io.reactivex.disposables.Disposable? {
    return disposable
  }

  fun getKtvDataManager(): KTVDataManager {
    return ktvDataManager
  }

  open fun handleMessage(msg: Message) {}

  open fun isBackIntercepted(): Boolean {
    return false
  }

  // room details
  protected val roomBean: RoomBean
    get() {
      // Callers never get null: on a missing room this schedules finishWithResult on the UI
      // thread, logs the route path, and returns a fresh RoomBean whose id is 0.
      var roomBean = ktvDataManager.roomBean
      if (roomBean == null) {
        activity?.runOnUiThread { finishWithResult() }
        val map = HashMap<String, String>()
        map["RoutePath"] = routePath.toString()
        Logger.log("103006008", map.toString())
        roomBean = RoomBean()
        roomBean.id = 0
      }
      return roomBean
    }
  protected val roomExtraBean: RoomExtraBean?
    get() {
      var roomExtraBean = ktvDataManager.roomExtra
      if (roomExtraBean == null) {
        // Unlike roomBean, this returns null after scheduling the finish.
        activity?.runOnUiThread { finishWithResult() }
        roomExtraBean = null
      }
      return roomExtraBean
    }

  open fun onMessage(message: Message?) {}

  fun getRoomId2(): Long {
    return roomBean.id
  }

  val isRoomAdmin: Boolean
    get() = ktvDataManager.roomRelation.isAdmin
  val isRoomCoOwner: Boolean
    get() = if (ktvDataManager.roomRelation.isCoFounder) {
      true
    } else {
      val roomBean = roomBean ?: return false
      val coOwners = roomBean.coOwners ?: return false
      coOwners.any { it.userID == CurrentUserHolder.getUserId() }
    }
  /**
   * A creatorId of 42 matches a current user id of "42", because the id is compared as a string.
   */
  val isRoomFounder: Boolean
    get() = (ktvDataManager.roomRelation.isFounder
        || TextUtils.equals(CurrentUserHolder.getUserId(), roomBean.creatorId.toString()))

  protected val isViewReady: Boolean
    get() = isAdded && view != null

  val id2: String?
    get() {
      // Both id2 and itemName are null unless the host activity implements NamedItem.
      return if (activity is NamedItem) {
        (activity as NamedItem).id
      } else {
        null
      }
    }

  val itemName: String?
    get() {
      return if (activity is NamedItem) {
        (activity as NamedItem).name2
      } else {
        null
      }
    }

  fun sendMessage(
    msgWhat: Int,
    param: Any? = null,
    param2: Int = 0,
    param3: Int = 0
  ) {
    // param2 and param3 become the message's two int arguments and param its object. Nothing is
    // sent if the activity is gone or either handler is null.
    roomActivityRef?.get()?.apply {
      eventHandler?.apply {
        handler?.apply {
          dispatchToAll(obtainMessage(msgWhat, param2, param3, param))
        }
      }
    }
  }

  fun sendSimpleMessage(msgWhat: Int) {
    sendMessage(msgWhat)
  }

  protected fun sendRoomCommand(msgWhat: Int) {
    roomActivityRef?.get()?.apply {
      // Goes through eventHandler.sendMessageWhat instead of the handler dispatch used by
      // sendMessage.
      eventHandler?.sendMessageWhat(msgWhat)
    }
  }

  fun sendMessage(
    targetFragment: PartyBaseFragment,
    msgWhat: Int,
    param1: Any? = null,
    param2: Int = 0,
    param3: Int = 0
  ) {
    roomActivityRef?.get()?.apply {
      eventHandler?.apply {
        handler?.apply {
          // Unlike the broadcast overload, this routes the message relative to targetFragment
          // through postToOthers.
          postToOthers(targetFragment, obtainMessage(msgWhat, param2, param3, param1))
        }
      }
    }
  }

  fun sendMessageWithCodes(
    msgWhat: Int,
    param2: Int
  ) {
    sendMessage(msgWhat, null, param2, 0)
  }

  fun sendMessageWithObject(
    msgWhat: Int,
    param1: Any?
  ) {
    sendMessage(msgWhat, param1)
  }

  fun sendFragmentMessageSimple(
    targetFragment: PartyBaseFragment,
    msgWhat: Int
  ) {
    sendMessage(targetFragment, msgWhat)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (activity as? BaseRoomActivity<*, *>)?.apply {
      // The weak reference lets the fragment reach the activity without keeping it alive.
      roomActivityRef = WeakReference(this)
      eventHandler?.apply {
        addFragment(this@PartyBaseFragment)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    routePath.append(javaClass.simpleName)
      .append(":onCreate")
  }

  override fun onDestroy() {
    // clear disposes every subscription but leaves the composite usable.
    compositeDisposable.clear()
    // After this, every send method silently does nothing.
    roomActivityRef?.clear()
    routePath.append(javaClass.simpleName)
      .append(":onDestroy")
    super.onDestroy()
  }

  override fun onDetach() {
    (activity as? BaseRoomActivity<*, *>)?.apply {
      // Unregisters before super.onDetach, while the activity is still reachable.
      eventHandler?.removeFragment(this@PartyBaseFragment)
    }
    super.onDetach()
  }

  override fun onResume() {
    super.onResume()
    viewReadyListener?.onResume()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The listener runs after the base setup, with the same view and saved state.
    viewReadyListener?.onViewReady(view, savedInstanceState)
  }

  fun setViewReadyListener(listener: ViewReadyListener?) {
    viewReadyListener = listener
  }

  open fun showProgressDialog() {
    // Only one dialog exists at a time. On API 21 a themed constructor is used.
    if (isActivityAlive(activity) && progressDialog == null) {
      progressDialog = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
        ProgressDialog(activity, ThemeIds.progress_dialog)
      } else {
        ProgressDialog(activity)
      }
      progressDialog?.apply {
        setTitle("")
        setMessage(ResourceUtils.getString3(ResourceIds.progress_message))
        setCanceledOnTouchOutside(false)
        show()
      }
    }
  }

  fun getPartyQuitDialog(): PartyQuitDialogFragment {
    return partyQuitDialogFragment
  }


}
