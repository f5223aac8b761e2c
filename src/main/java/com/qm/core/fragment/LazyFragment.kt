/*
 * Turns Android show/hide and ViewPager user-visible hints into one visibility state, and fires
 * onFragmentVisible or onFragmentInvisible only when that state actually flips. Every source goes
 * through onVisibleChange into dispatchUserVisibleHint, which will not show a fragment while its
 * LazyFragment parent is invisible. When it becomes visible, the fragment notifies itself first
 * and then posts the update to its visible LazyFragment children on the main looper. When it
 * becomes invisible, the children are hidden first and then the fragment itself. It also sets the
 * default locale on attach and disposes collected Rx subscriptions in onDestroy.
 */
package com.qm.core.fragment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.qm.core.AppContext
import com.qm.core.utils.LanguageUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class LazyFragment : Fragment {

    /**
     * Picks the visibility source in onViewCreated: the ViewPager user-visible hint when true,
     * otherwise the hidden flag.
     */
    private var hasViewPager : Boolean

    constructor(hasViewPager : Boolean = false) : super() {
        this.hasViewPager = hasViewPager
    }

    constructor(hasViewPager : Boolean = false, @LayoutRes layoutId : Int) : super(layoutId) {
        this.hasViewPager = hasViewPager
    }

    /**
     * Set on the first onViewCreated, so hint and hidden changes that arrive before a view exists
     * are ignored; onViewCreated then reads the current state itself.
     */
    private var hasCreatedView = false

    /**
     * 当前 Fragment 是 Visible 状态
     */
    private var currentVisibleState = false

    /**
     * 是否是第一次 Visible
     */
    private var mIsFirstVisible = true

    /**
     * Created on the first addDispose and disposed in onDestroy; RxJava disposes anything added to
     * an already disposed CompositeDisposable right away.
     */
    private var mCompositeDisposable : CompositeDisposable ?= null

    protected val mContext : Application by lazy {
        AppContext.getApplication2()
    }

    /**
     * Runs inside onViewCreated before the first visibility dispatch, so views set up here already
     * exist when onFragmentVisible fires.
     */
    open fun onViewCreatedReal(view : View, bundle : Bundle?){}

    protected open fun addDispose(disposable: Disposable){
        if(mCompositeDisposable == null){
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable)
    }

    open fun onVisibleChange(visible : Boolean){
        dispatchUserVisibleHint(visible)
    }

    open fun onFragmentInvisible(){}

    open fun onFragmentVisible(firstVisible : Boolean){}


    /**
     * Calls function only while an activity is attached and is neither finishing nor destroyed;
     * otherwise it does nothing.
     */
    fun checkActivity(function: (activity: Activity) -> Unit){
        if (activity != null && !activity!!.isFinishing) {
            if (activity != null && !activity!!.isDestroyed) {
                function(activity!!)
            }
        }
    }

    /**
     * 是否已经首次可见过
     ** @return 首次可见之后返回 true，在此之前返回 false
     */
    fun isFirstVisible() = !mIsFirstVisible

    override fun onAttach(context : Context){
        super.onAttach(context)
        LanguageUtils.getInstance().setDefaultLocale(context)
    }


    override fun onHiddenChanged(hidden : Boolean){
        if(hasCreatedView && view != null){
            onVisibleChange(!hidden)
        }
    }

    override fun onViewCreated(view : View, bundle : Bundle?){
        hasCreatedView = true
        onViewCreatedReal(view, bundle)

        // For example, a fragment added in the hidden state gets onVisibleChange(false), which
        // changes nothing because currentVisibleState starts as false.
        if(hasViewPager){
            onVisibleChange(userVisibleHint)
        } else {
            onVisibleChange(!isHidden)
        }
    }



    override fun setUserVisibleHint(isVisibleToUser : Boolean){
        super.setUserVisibleHint(isVisibleToUser)
        if(hasCreatedView && view != null){
            onVisibleChange(isVisibleToUser)

            if(isVisibleToUser && !currentVisibleState){
                dispatchUserVisibleHint(true)
            } else if(!isVisibleToUser && currentVisibleState){
                dispatchUserVisibleHint(false)
            }
        }
    }

    private fun dispose(){
        if(mCompositeDisposable != null && (mCompositeDisposable != null && !mCompositeDisposable!!.isDisposed)){
            mCompositeDisposable?.dispose()
        }
    }

    /**
     * Example: the first show calls onFragmentVisible(true) and clears mIsFirstVisible, and each
     * later show calls onFragmentVisible(false); passing the value already held returns early with
     * no callback.
     */
    private fun dispatchUserVisibleHint(currentVisibleState : Boolean){
        if(currentVisibleState && isParentInvisible()){
            return
        }
        if(this.currentVisibleState == currentVisibleState){
            return
        }
        this.currentVisibleState = currentVisibleState
        if(currentVisibleState){//如果 用户 可见
            // The state is already recorded as visible at this point, so a fragment that is not
            // added gets no callback and no child dispatch.
            if(!isAdded)
                return
            if(mIsFirstVisible){
                onFragmentVisible(true)
                mIsFirstVisible = false
            } else {
                onFragmentVisible(false)
            }
            // Posting lets the children run after this fragment's state is already true, so their
            // isParentInvisible check passes.
            enqueueDispatchVisible()
        } else {
            // Children become invisible before this fragment's own onFragmentInvisible runs.
            dispatchChildVisibleState(false)
            onFragmentInvisible()
        }

    }

    /**
     * 1、设为 visible 时，优先于 Child Fragment 之前执行
     * 2、设为 invisible 时，晚于 Child Fragment 执行
     * 3、用于 ViewPager 场景
     * 5、用于多层嵌套 Fragment 场景
     */
    private fun enqueueDispatchVisible(){
        getHandler()?.post { dispatchChildVisibleState(true) }
    }

    private var mHandler : Handler? = null
    private fun getHandler() : Handler? {
        if(mHandler == null){
            mHandler = Handler(Looper.getMainLooper())
        }
        return mHandler
    }

    /**
     * Only added, shown LazyFragment children whose user-visible hint is true follow the parent;
     * all other children keep their own state.
     */
    private fun dispatchChildVisibleState(visible : Boolean){
        if (!isAdded) return
        val fragmentManager = childFragmentManager

        val fragments = fragmentManager.fragments
        if(fragments.isNotEmpty()){
            for (child in fragments) {
                if (child is LazyFragment
                    && child.isAdded
                    && !child.isHidden
                    && child.userVisibleHint
                ) {
                    child.dispatchUserVisibleHint(visible)
                }
            }
        }
    }

    /**
     * 父 Fragment 是 LazyFragment 且处于不可见状态时返回 true
     */
    private fun isParentInvisible() : Boolean{
        val parentFragment = parentFragment
        // A parent that is not a LazyFragment, or no parent at all, counts as visible.
        return if(parentFragment is LazyFragment){
            !parentFragment.isSupportVisible()//父 Fragment 处于不可见状态
        } else false
    }

    /**
     * 该 Fragment 是否可见
     * @return true if this Fragment visible to the user
     */
    private fun isSupportVisible() : Boolean = currentVisibleState

    override fun onDestroyView(){
        super.onDestroyView()

    }

    override fun onDestroy(){
        super.onDestroy()
        // Disposed in onDestroy rather than onDestroyView, so subscriptions outlive a recreated
        // view.
        dispose()
    }
}
