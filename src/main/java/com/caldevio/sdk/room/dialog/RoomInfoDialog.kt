/*
 * Shows a centred room-info dialog whose content depends on the caller's manager status: others
 * see the name and announcement as read-only text, while managers get editable inputs and a submit
 * button. bindViews attaches BuildModifyPresenterImpl, and the views are filled only when the
 * presenter calls back through showExtra. From then on, that presenter's roomExtra is the baseline
 * that edits are compared against. Submitting sends only the changed fields to modifyRoom, and the
 * updateData and showTip callbacks end the loading state. Cover changes run from the picker
 * through handleActivityResult to a square crop and presenter.uploadCover, while a keyboard
 * listener on the decor view, added in onCreateView and removed in onDestroy, scrolls the form
 * into view.
 */
package com.caldevio.sdk.room.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.jalbetec.util.DisplayUtils
import com.caldevio.sdk.ColorRes
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.dialog.DisposableFragment
import com.caldevio.sdk.dialog.EmbeddedDialogFragment
import com.caldevio.sdk.bean.BaseRoomBean
import com.caldevio.sdk.room.bean.RoomExtraBean
import com.caldevio.sdk.room.callback.ModifyView
import com.caldevio.sdk.room.event.RoomInfoChangedEvent
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.room.presenter.BuildModifyPresenterImpl
import com.caldevio.sdk.room.utils.TextLengthLimiter
import com.caldevio.sdk.ui.KeyboardUtils.KeyboardListener
import com.caldevio.sdk.ui.KeyboardUtils.KeyboardVisibilityListener
import com.caldevio.sdk.util.DeviceUtils
import com.caldevio.sdk.util.EventBus
import com.caldevio.sdk.util.FileUtils
import com.caldevio.sdk.util.ImagePickerUtils
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.clipimg.ClipImageActivity
import com.caldevio.sdk.util.clipimg.CropImage
import com.caldevio.sdk.util.ext.ContextExt
import com.caldevio.sdk.util.toast.ToastUtils
import com.caldevio.sdk.view.STLoadingView
import com.caldevio.sdk.view.dialog.MoreActionDialog

/**
 * Dialog for viewing and, for managers, editing the room name, announcement and cover. It keeps
 * the host fragment, which launches the pickers and the crop screen, and the room snapshot it was
 * opened with. When the fragment manager re-creates it, the host is the parent fragment it is
 * shown in and there is no snapshot.
 */
class RoomInfoDialog(
    private val hostFragment: Fragment? = null,
    private val roomExtra: RoomExtraBean? = null
) : EmbeddedDialogFragment(), ModifyView {
    /**
     * Resolved on every access, so the picker and crop calls use whichever host applies at that
     * moment; requireParentFragment throws IllegalStateException when the dialog is not nested in
     * a fragment.
     */
    val fragment: Fragment get() = hostFragment ?: requireParentFragment()

    companion object {
        @JvmStatic
        fun createInstance(fragment: Fragment?, bean: RoomExtraBean?): RoomInfoDialog? {
            return if (fragment == null || fragment.activity == null) {
                null
            } else RoomInfoDialog(fragment, bean)
        }
    }

    private var coverView: ImageView? = null
    private var nameView: TextView? = null
    private var announcementView: TextView? = null
    private var announcementInput: EditText? = null
    private var nameInput: EditText? = null
    private var submitView: TextView? = null

    private var loadingView: STLoadingView? = null

    private var scrollView: NestedScrollView? = null

    private var closeView: ImageView? = null

    private var managerIcon: ImageView? = null

    private var layoutListener: KeyboardVisibilityListener? = null

    /**
     * Set by launchCamera and read when the camera result (request 2) arrives; while it is still
     * empty, that result is ignored and no crop starts.
     */
    private var cameraPath: String = ""
    /**
     * Path of the last cropped image, shown in the cover view and passed to uploadCover.
     */
    private var cropPath: String = ""

    /**
     * Created on first access, which is attachPresenter inside bindViews; its roomExtra, not the
     * constructor's snapshot, supplies the displayed values and the baseline for change checks.
     */
    private val presenter: BuildModifyPresenterImpl by lazy {
        BuildModifyPresenterImpl()
    }

    /**
     * Builds the KeyboardVisibilityListener once and keeps it in layoutListener, so
     * unregisterLayoutListener removes the same object; when there is no dialog window yet,
     * nothing is registered.
     */
    private fun registerLayoutListener() {
        val contentView = dialog?.window?.decorView
        if (contentView == null)
            return
        if (null == layoutListener) {
            layoutListener = KeyboardVisibilityListener(contentView, object : KeyboardListener {
                override fun onKeyboardShown(visibleHeight: Int) {
                    // Posting defers the scroll until after the resize pass that the keyboard
                    // triggers (SOFT_INPUT_ADJUST_RESIZE is set in onStart); smoothScrollTo clamps
                    // to the scrollable range, so passing the decor view's bottom scrolls to the
                    // end of the form.
                    scrollView?.post(fun() {
                        if (scrollView == null) {
                            return
                        }
                        scrollView?.smoothScrollTo(0, dialog?.window?.decorView?.bottom ?: 0)
                    })

                }

                // Clearing focus on whichever input holds it stops the cursor from staying in a
                // field once the keyboard is gone.
                override fun onKeyboardHidden(height: Int) {
                    if(nameInput?.hasFocus() == true){
                        nameInput?.clearFocus()
                    }
                    if(announcementInput?.hasFocus() == true){
                        announcementInput?.clearFocus()
                    }
                }
            })
        }
        val observer = contentView.viewTreeObserver
        observer?.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // Registered before inflation; this relies on the dialog window already existing when
        // onCreateView runs.
        registerLayoutListener()
        val contentView: View = inflater.inflate(LayoutRes.room_info_dialog, container, false)
        bindViews(contentView)
        return contentView
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the dialog is already gone here, unregisterLayoutListener only drops the reference.
        unregisterLayoutListener()
    }

    private fun bindViews(view: View) {
        // Runs first so the presenter has this view and the room id before any user interaction
        // can reach it.
        attachPresenter()
        loadingView = view.findViewById(IdRes.room_info_loading)

        managerIcon = view.findViewById(IdRes.room_info_manager_icon)
        closeView = view.findViewById(IdRes.room_info_close)

        // The manager check runs once, at bind time; a later change in manager status is not
        // reflected until the views are bound again.
        if(isManager()){
            managerIcon?.visibility = View.VISIBLE
        }else{
            managerIcon?.visibility = View.GONE
        }

        closeView?.setOnClickListener{
            dismissAllowingStateLoss()
        }

        scrollView = view.findViewById(IdRes.room_info_scroll)

        coverView = view.findViewById(IdRes.room_info_cover)
        coverView?.setOnClickListener {
            // Non-managers can tap the cover, but nothing happens.
            if (!isManager()) return@setOnClickListener
            showPhotoPicker()
        }

        nameView = view.findViewById(IdRes.room_info_name)
        announcementView = view.findViewById(IdRes.room_info_announcement)
        announcementInput = view.findViewById(IdRes.room_info_announcement_input)
        nameInput = view.findViewById(IdRes.room_info_name_input)

        submitView = view.findViewById(IdRes.room_info_submit)
        submitView?.setOnClickListener { submitChanges() }

        // Called last because it touches views that are only looked up above.
        updateVisibility()
    }

    /**
     * Enables submit only when the name is non-empty and the name or the announcement differs from
     * the presenter's room, with stored nulls read as "". Example: stored name "A" and a null
     * announcement, with inputs "A" and "", gives disabled; typing "x" into the announcement makes
     * it enabled.
     */
    private fun updateSubmitState() {
        val name = nameInput?.text?.toString() ?: ""
        val announcement = announcementInput?.text?.toString() ?: ""
        var enabled = false
        if (name.isNotEmpty()) {
            val current = presenter.roomExtra
            val roomName = current.room?.name ?: ""
            if (name != roomName || announcement != (current.room?.announcement
                    ?: "")
            ) {
                enabled = true
            }
        }

        submitView?.isEnabled = enabled
        // The text colour mirrors the enabled state (white versus white50), and it is skipped
        // while the fragment has no context.
        context?.let {
            submitView?.setTextColor(
                if (enabled) ContextCompat.getColor(
                    it,
                    ColorRes.white
                ) else ContextCompat.getColor(
                    it,
                    ColorRes.white50
                )
            )
        }

    }

    /**
     * Builds a BaseRoomBean holding only the fields that changed, plus the matching UpdateDataType
     * list; when nothing changed, no request is sent and the loading view stays hidden.
     */
    private fun submitChanges() {
        val name = nameInput?.text?.toString() ?: ""
        val announcement = announcementInput?.text?.toString() ?: ""

        if (name.isEmpty() && ContextExt.isNetworkAvailable(context)) {
            ToastUtils.showShortRes(ResourceIds.room_name_cannot_be_empty)
            return
        }

        var dataChanged = false
        val room = BaseRoomBean()
        val updateList = ArrayList<BuildModifyPresenterImpl.UpdateDataType>()
        if (name != presenter.roomExtra.room?.name) {
            room.name = name
            dataChanged = true
            updateList.add(BuildModifyPresenterImpl.UpdateDataType.ROOM_NAME)
        }
        if (announcement != presenter.roomExtra.room?.announcement) {
            room.announcement = announcement
            dataChanged = true
            updateList.add(BuildModifyPresenterImpl.UpdateDataType.ANNOUNCEMENT)
        }

        if (dataChanged) {
            // The loading view stays up until the presenter answers through updateData or showTip.
            setLoading(true)
            presenter.modifyRoom(room, updateList)
        }
    }

    /**
     * A stringId of 0 only ends the loading state; any other id is shown as a long toast, but only
     * while the network is reported available.
     */
    override fun showTip(stringId: Int) {
        setLoading(false)
        if(stringId != 0){
            if(ContextExt.isNetworkAvailable(context)) {
                ToastUtils.showLongRes(stringId)
            }
        }
    }

    /**
     * Every update type ends the same way: the loading view is hidden and the dialog closes.
     */
    override fun updateData(updateType: BuildModifyPresenterImpl.UpdateDataType) {
        setLoading(false)
        dismissAllowingStateLoss()
    }

    private fun attachPresenter() {
        // The room id reaches the presenter as the "roomId" extra on a fresh Intent; it falls back
        // to 0L when there is no snapshot, as after re-creation.
        val intent = Intent()
        intent.putExtra("roomId", roomExtra?.room?.id ?: 0L)
        presenter.intent = intent
        presenter.attachView(this)
    }

    private fun isManager(): Boolean {
        // Read from RoomManager's shared state on every call, not cached in this dialog.
        return RoomManager.dataManager.isManager()
    }

    /**
     * The reference is cleared even when there is no window, so a later registerLayoutListener
     * builds a new listener.
     */
    private fun unregisterLayoutListener() {
        val contentView: View? = dialog?.window?.decorView
        if (contentView == null) {
            layoutListener = null
            return
        }
        val observer = contentView.viewTreeObserver
        observer?.removeOnGlobalLayoutListener(layoutListener)
        layoutListener = null
    }

    /**
     * For each field, exactly one of the input and the text view is visible: managers get the
     * inputs and submit, everyone else gets the read-only texts.
     */
    private fun updateVisibility() {
        nameInput?.visibility = if (isManager()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        announcementInput?.visibility = if (isManager()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        submitView?.visibility = if (isManager()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        nameView?.visibility = if (isManager()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        announcementView?.visibility = if (isManager()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun setLoading(loading: Boolean) {
        loadingView?.visibility = if (loading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Of the five actions, only the third (camera) and the fifth (gallery) do anything. Both cast
     * the host to DisposableFragment, which throws ClassCastException when the host is not one.
     */
    private fun showPhotoPicker() {
        MoreActionDialog(
            fragment.activity,
            ResourceUtils.getString3(ResourceIds.room_image),
            object : MoreActionDialog.ActionListener {
                override fun onPrimaryAction() {

                }

                override fun onSecondaryAction() {
                }

                override fun onThirdAction() {
                    // The returned path is kept so the camera result can find the captured file.
                    cameraPath = ImagePickerUtils.launchCamera(fragment as DisposableFragment)
                }

                override fun onFourthAction() {
                }

                override fun onFifthAction() {
                    ImagePickerUtils.pickImage(fragment as DisposableFragment)
                }
            })
    }

    /**
     * Does nothing when the host has no activity or the uri is null. Otherwise it starts a 1:1
     * crop with a 640×640 output, passing both the activity and the host fragment so the result
     * returns to the host.
     */
    private fun cropImage(uri: Uri?) {
        val activity = fragment.activity
        if (activity != null && uri != null) {
            val builder = CropImage.activity(uri)
            builder.setAspectRatio(1, 1)
            builder.setOutputSize(640, 640)
            builder.start(activity, fragment, ClipImageActivity::class.java)
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Outside touches cannot dismiss the dialog, so it only closes through the close button or
        // a successful update.
        dialog?.setCanceledOnTouchOutside(false)
        // Adjust-resize shrinks the window when the keyboard opens, which is what the keyboard
        // listener's scroll depends on.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window?.setBackgroundDrawable(ColorDrawable(0))
        // Width is the screen width minus 50 dp; for example, a 1080 px screen at density 3 gives
        // 1080 − 150 = 930 px, and the height wraps the content.
        window?.setLayout(DeviceUtils.getScreenWidth() - DisplayUtils.dpToPx(50f), ViewGroup.LayoutParams.WRAP_CONTENT)
        val attributes = window?.attributes
        attributes?.gravity = Gravity.CENTER
    }

    /**
     * Fills every view that was found from the presenter's roomExtra. The cover is loaded only
     * while the network is available, and the announcement text falls back to the default string
     * when none is stored.
     */
    private fun bindRoomData() {
        if (coverView != null) {
            activity?.let {
                if (ContextExt.isNetworkAvailable(it)) {
                    Glide.with(this)
                        .load(presenter.roomExtra.room?.coverImage ?: "")
                        .placeholder(DrawableRes.room_image_placeholder).into(coverView!!)
                }
            }
        }
        if (announcementView != null) {
            announcementView?.text =
                (presenter.roomExtra.room?.announcement ?: context?.getString(
                    ResourceIds.room_default_announcement
                ) ?: "")
        }
        if (nameView != null) {
            nameView?.text = (presenter.roomExtra.room?.name ?: "")
        }
        if (announcementInput != null) {
            announcementInput?.setText(presenter.roomExtra.room?.announcement ?: "")
            // Moves the cursor to the end of the prefilled text.
            announcementInput?.setSelection(announcementInput?.text?.length ?: 0)
            announcementInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Trims the text to 200 characters, then re-evaluates whether submit is
                    // enabled.
                    TextLengthLimiter.limitLength(announcementInput!!, 200)
                    updateSubmitState()
                }
            })
        }
        if (nameInput != null) {
            nameInput?.setText(presenter.roomExtra.room?.name ?: "")
            nameInput?.setSelection(nameInput?.text?.length ?: 0)
            nameInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Same handling for the name, with a 50-character limit.
                    TextLengthLimiter.limitLength(nameInput!!, 50)
                    updateSubmitState()
                }
            })
        }
    }

    /**
     * Runs when the presenter delivers room data and ignores data without a room. An event is
     * posted only when the name, announcement or cover differs from the constructor snapshot; with
     * no snapshot, any non-null field counts as different.
     */
    override fun showExtra(bean: RoomExtraBean) {
        if (bean.room != null) {
            bindRoomData()
            if (bean.room?.name != roomExtra?.room?.name
                || bean.room?.announcement != roomExtra?.room?.announcement
                || bean.room?.coverImage != roomExtra?.room?.coverImage
            ) {
                val event = RoomInfoChangedEvent(
                    bean.room.id,
                    bean.room,
                    256
                )
                EventBus.getInstance().post(event)
            }
        }
    }

    /**
     * Entry point for the camera, gallery and crop results; results other than RESULT_OK are
     * ignored, so a cancelled crop leaves the cover unchanged.
     */
    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
            if (Activity.RESULT_OK == resultCode) {
                // 2: camera capture, 1: gallery pick, 203: crop result
                when (requestCode) {
                    2 -> if (!TextUtils.isEmpty(cameraPath)) {
                        // The captured file is passed to cropImage as a uri, so it goes through
                        // the same square crop as a gallery pick.
                        cropImage(FileUtils.pathToUri(cameraPath))
                    }

                    1 -> if (data != null) {
                        cropImage(data.data)
                    }

                    203 -> {
                        // When the result has no uri or path, nothing is shown or uploaded.
                        val result = CropImage.getActivityResult(data)
                        val resultUri = result.uri
                        resultUri?.path?.let {
                            cropPath = it
                            if (coverView != null) {
                                // The cropped image is shown locally right away, before and
                                // regardless of the upload outcome.
                                Glide.with(this@RoomInfoDialog)
                                    .load(cropPath)
                                    .placeholder(DrawableRes.room_image_placeholder)
                                    .into(coverView!!)
                            }
                            presenter.uploadCover(cropPath)
                        }
                    }
                }
        }
    }
}
