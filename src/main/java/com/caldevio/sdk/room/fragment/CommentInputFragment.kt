/*
 * Shows a bottom-sheet dialog for typing a room comment, with a danmu checkbox, a send button and
 * a gift button. The sheet is forced to expanded when shown. The dialog closes itself when the
 * sheet collapses or hides, when the keyboard hides while it is showing, after a successful send,
 * and when the gift button is tapped. Text queued through setPendingText is written into the input
 * once the view state is restored, either appended or replacing it. Two text watchers share the
 * input, and sending or opening gifts goes out through the CommentInputListener.
 */
package com.caldevio.sdk.room.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.caldevio.sdk.ColorRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.dialog.BaseDialogFragment
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.room.dialog.RoomInputDialog
import com.caldevio.sdk.smgateway.network.NetworkUtils
import com.caldevio.sdk.ui.KeyboardUtils
import com.caldevio.sdk.ui.MaxLengthWatcher
import com.caldevio.sdk.util.App
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.StringUtils
import com.caldevio.sdk.util.toast.ToastUtils

class CommentInputFragment : BaseDialogFragment() {

    private lateinit var tvHint: TextView
    private lateinit var etInput: EditText
    private lateinit var cbDanmu: CheckBox
    private lateinit var ivSendGift: ImageView
    private lateinit var ivSendComment: ImageView

    /**
     * The listener is stored in a field on the new instance, not in the fragment arguments.
     */
    companion object CommentInputFragmentFactory {
        fun newInstance(listener: CommentInputListener?): CommentInputFragment {
            val fragment = CommentInputFragment()
            fragment.setListener(listener)
            return fragment
        }
    }

    private var listener: CommentInputListener? = null

    /**
     * Consumed by restorePendingText, which sets it to "" afterwards; a send resets it to null.
     */
    private var pendingText: String? = null
    /**
     * True appends pending text to whatever the input already holds; false replaces the input with
     * it.
     */
    private var appendMode: Boolean = true
    /**
     * Built once and added as a global layout listener on the activity's decor view; onDestroy
     * removes it and nulls this field.
     */
    private var keyboardListener: KeyboardUtils.KeyboardVisibilityListener? = null

    /**
     * Does nothing when there is no activity or window; reuses an existing listener object instead
     * of building a new one.
     */
    private fun registerKeyboardListener() {
        activity?.window?.decorView?.let { decorView ->
            if (keyboardListener == null) {
                keyboardListener = KeyboardUtils.KeyboardVisibilityListener(decorView, object : KeyboardUtils.KeyboardListener {
                    override fun onKeyboardHidden(heightDiff: Int) {
                        // Dismisses only while the dialog is on screen, so a keyboard hide after
                        // the dialog has closed is ignored.
                        if (dialog?.isShowing == true) {
                            dismissAllowingStateLoss()
                        }
                    }

                    override fun onKeyboardShown(height: Int) {

                    }
                })
            }
            decorView.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)
        }
    }
    /**
     * The field is cleared even when the decor view is unreachable, so a later register builds a
     * fresh listener.
     */
    private fun unregisterKeyboardListener() {
        activity?.window?.decorView?.let { decorView ->
            decorView.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
        }
        keyboardListener = null
    }

    fun setListener(listener: CommentInputListener?) {
        this.listener = listener
    }

    /**
     * Only stores the values; they take effect in onViewStateRestored, so a call after that point
     * waits for the next restore.
     */
    fun setPendingText(text: String?, append: Boolean = true) {
        pendingText = text
        appendMode = append
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, because it watches the activity's window
        // rather than this fragment's view.
        registerKeyboardListener()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the activity as the context when the fragment's context is null.
        val dialog = RoomInputDialog(context ?: activity as Context).apply {
            // ADJUST_RESIZE shrinks the window above the keyboard so the input stays visible.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            setOnShowListener {
                // If the standard bottom-sheet container is not found, no callback is set and the
                // sheet is not expanded.
                val bottomSheet = delegate?.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)

                    behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            Logger.log("onStateChanged: $newState")
                            // A collapsed state also dismisses, so dragging the sheet part-way
                            // down closes it instead of leaving it at peek height.
                            if (newState == BottomSheetBehavior.STATE_HIDDEN
                                || newState == BottomSheetBehavior.STATE_COLLAPSED
                            ) {
                                dismissAllowingStateLoss()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {

                        }
                    })

                    // Expands right away on show so the whole input row is visible.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        // The lateinit views are assigned here, so any method that touches them before
        // onCreateView throws.
        val view = inflater.inflate(LayoutRes.fragment_comment_input, container, false)
        tvHint = view.findViewById(IdRes.input_text_hint)
        etInput = view.findViewById(IdRes.edit_text)
        cbDanmu = view.findViewById(IdRes.cb_danmu)
        ivSendGift = view.findViewById(IdRes.send_gift)
        ivSendComment = view.findViewById(IdRes.send_comment)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterKeyboardListener()
    }

    /**
     * Hides the keyboard and drops focus before the fragment pauses.
     */
    override fun onPause() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(etInput.windowToken, 0)
        etInput.clearFocus()
        super.onPause()
    }


    override fun onStart() {
        super.onStart()
        // 每次展示时都强制聚焦
        etInput.post {
            etInput.isFocusable = true
            etInput.isFocusableInTouchMode = true
            etInput.requestFocus()
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(etInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the dim so the room behind the sheet stays undimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Sets the starting look; with empty input the send icon is drawn at alpha 0.4.
        updateSendAlpha()
        refreshHintStyle()

        // 输入限制监听
        val onShowMysToastRunnable = ShowToastRunnable()
        // General cap of 1000 from MaxLengthWatcher, which gets the runnable that shows the
        // input-length toast.
        etInput.addTextChangedListener(MaxLengthWatcher(1000, etInput, onShowMysToastRunnable))

        // 输入监听
        etInput.addTextChangedListener(object : TextWatcher {
            // Empty text shows the hint and disables send; any text hides the hint and enables it.
            override fun afterTextChanged(s: Editable) {
                tvHint.visibility = if (TextUtils.isEmpty(s.toString())) View.VISIBLE else View.GONE
                ivSendComment.isEnabled = !TextUtils.isEmpty(s.toString())
                updateSendAlpha()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // The quick check uses UTF-16 length, then trims to 60 code points. For example,
            // typing a 61st plain letter gives length 61, newStr is 60 chars, and setText runs.
            // That setText re-enters this watcher with length 60, which fails the check, so it
            // does not loop.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val editable = etInput.text
                val len = editable.length
                if (cbDanmu.isChecked && len > 60) {
                    showDanmuLimitToast()
                    // Captured before setText resets the cursor, then restored clamped to the new
                    // length, so a cursor at 61 lands at 60.
                    val selEndIndex = Selection.getSelectionEnd(editable)
                    val str = editable.toString()
                    val newStr = StringUtils.substringByCodePoints(str, 0, 60)
                    if (newStr.length != s.length) {
                        etInput.setText(newStr)
                        val newEditable = etInput.text
                        val newLen = newEditable.length
                        Selection.setSelection(newEditable, if (selEndIndex > newLen) newLen else selEndIndex)
                    }
                }
            }
        })

        // Toggling danmu does not trim existing text; over-long text is caught on the next edit or
        // by submitComment.
        cbDanmu.setOnCheckedChangeListener { _, _ -> refreshHintStyle() }

        // 发送消息
        ivSendComment.setOnClickListener {
            submitComment()
        }

        // Dismisses now and opens the gift panel 400 ms later; the listener is read when the
        // delayed task runs, and nothing opens if it is null.
        ivSendGift.setOnClickListener { // 打开礼物面板前，先关闭当前弹窗
            it.postDelayed({
                val l = listener
                if (l != null) {
                    l.openGiftPanel()
                }
            }, 400)

            // 关闭当前弹窗
            dismissAllowingStateLoss()
        }
    }


    /**
     * Runs after the EditText has restored its own saved text, so append mode adds to the restored
     * text.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restorePendingText()
    }

    /**
     * With input "hi" and pending "!", append mode gives "hi!" and replace mode gives "!". A null
     * pending counts as empty, so replace mode then clears the input. Because pendingText becomes
     * "" afterwards, a later restore in replace mode clears the input again.
     */
    private fun restorePendingText() {
        val pending = pendingText.orEmpty()
        val text = if (appendMode) {
            etInput.text.toString() + pending
        } else {
            "$pending"
        }
        etInput.setText(text)
        try {
            // Any exception from moving the cursor is printed and ignored.
            etInput.setSelection(etInput.text.length) // 光标移到末尾
        } catch (e: Exception) {
            e.printStackTrace()
        }

        pendingText = ""
    }


    /**
     * Leaves the input empty, no pending text and append mode on for the next time the dialog
     * opens.
     */
    private fun resetPendingState() {
        etInput.setText("")
        pendingText = null
        appendMode = true
    }

    /**
     * Empty input is ignored. When offline, the text is kept and a toast is shown. Over 60 code points
     * in danmu mode, sending is blocked. Otherwise the text is sent, cleared and the dialog
     * closed, even without a listener.
     */
    private fun submitComment() {
        if (TextUtils.isEmpty(etInput.text)) return
        if (!NetworkUtils.isNetworkConnected(App.INSTANCE)) {
            ToastUtils.showShort(ResourceUtils.getString3(ResourceIds.network_unavailable))
            return
        }

        // Counts code points, unlike the watcher's UTF-16 check: "a😀" has length 3 but counts as
        // 2.
        val len = etInput.text.toString().let { it.codePointCount(0, it.length) }
        if (cbDanmu.isChecked && len > 60) {
            showDanmuLimitToast()
        } else {
            val messageText = etInput.text.toString()
            val l = listener
            if (l != null) {
                // The danmu flag is the checkbox state at send time.
                l.sendComment(messageText, cbDanmu.isChecked)
            }

            resetPendingState()
            dismissAllowingStateLoss()
        }
    }

    private fun showDanmuLimitToast() {
        ToastUtils.showShortRes(ResourceIds.danmu_length_limit)
    }

    /**
     * Applies the same string and colors whether or not danmu is checked.
     */
    private fun refreshHintStyle() {
        tvHint.text = ResourceUtils.getString3(ResourceIds.comment_input_hint)
        tvHint.setTextColor(ResourceUtils.getColor2(ColorRes.comment_hint_text))
        etInput.setTextColor(ResourceUtils.getColor2(ColorRes.comment_input_text))
    }

    /**
     * Alpha is 0.4 for empty input and 1.0 otherwise.
     */
    private fun updateSendAlpha() {
        ivSendComment.alpha = if (TextUtils.isEmpty(etInput.text.toString())) 0.4f else 1.0f
    }

    /**
     * Triggers the text watchers, so the hint reappears and send is disabled; pendingText is left
     * unchanged. Needs the view to exist.
     */
    fun clearInput() {
        etInput.setText("")
    }


    /**
     * A nested, non-inner class, so it holds no reference to the fragment; MaxLengthWatcher runs
     * it to show the length-limit toast.
     */
    private class ShowToastRunnable : Runnable {
        override fun run() {
            ToastUtils.showShortRes(ResourceIds.input_length_limit)
        }
    }
}
