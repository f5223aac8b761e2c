package com.qm.core.mvp;

/**
 * MVPView
 * 具体使用的时候需要自行根据实际需求实现
 */

public interface MvpView {


}
