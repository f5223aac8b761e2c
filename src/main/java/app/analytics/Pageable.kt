package app.analytics

/**
 * 自动汇报用户行为的日志 Activity 的接口
 */
interface Pageable {
    /**
     * 返回当前页面的名称
     */
    fun getPageName(): String

    /**
     * 返回当前页面的参数（如有）
     */
    fun getPageParams(): String
}
