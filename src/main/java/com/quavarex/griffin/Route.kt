package com.quavarex.griffin

import android.app.Activity
import com.google.code.regexp.Pattern
import java.util.LinkedList

/**
 * open the class if you want to make it extendable
 */
class Route constructor() {
    val startAction: Runnable? = null
    val endAction: Runnable? = null
    val name: String? = null
    var pattern: Pattern? = null
        private set
    val children: List<Route> = LinkedList()
    var component: Class<out Activity>? = null
        private set
    private var url: String? = null

    /**
     * The url is compiled as a regex, so characters such as '.' or '?' keep their regex meaning.
     */
    constructor(url: String, component: Class<out Activity>) : this() {
        setUrl(url)
        this.component = component
    }

    /**
     * set the regex of url if need
     *
     * @param url
     */
    fun setUrl(url: String?) {
        this.url = url
        if (url != null) {
            // A null url leaves the previous pattern in place. An invalid regex sets pattern to
            // null.
            pattern = compilePattern(url)
        }
    }
}
