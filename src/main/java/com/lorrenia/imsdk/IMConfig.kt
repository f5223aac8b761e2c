/*
 * Holds the SDK's global settings in one shared object that setters build up and apply()
 * publishes. Each setter changes this instance and returns it for chaining; getInstance() sees it
 * only after apply() makes it the shared instance and pushes debug and log options into IMLog,
 * IMService and IMStub. Until the host registers a gateway, uploader or error reporter, fallbacks
 * are used: gateway calls log and return streams that never emit, uploads fail at once, and errors
 * are logged only in debug mode.
 */
package com.lorrenia.imsdk

import android.os.Build
import android.util.Log
import androidx.annotation.CheckResult
import com.lorrenia.imsdk.api.model.MissiveList
import com.lorrenia.imsdk.api.model.ServerList
import com.lorrenia.imsdk.api.model.SessionList
import com.lorrenia.imsdk.internal.App
import com.lorrenia.imsdk.internal.IMException
import com.lorrenia.imsdk.internal.IMLog
import com.lorrenia.imsdk.internal.IMStub
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Locale

/**
 * 全局配置
 *
 * @property debug 是否debug模式
 * @property consoleLog 是否输出控制台日志
 * @property logPrefix 日志文件名前缀
 * @property logDir 存储日志文件的目录
 * @property fileLog 是否将日志写到文件
 * @property saveLog 是否保存日志
 * @property logLevel 记录日志的最小等级
 * @property logFileCount 保留的日志文件个数
 * @property logBufferSize 日志文件缓冲区大小
 * @property locale 当前语言地区
 * @property fingerprint 当前设备指纹
 * @property errorReport 错误上报接口
 * @property packageName 当前程序包名
 * @property versionName 当前程序版本名
 * @property httpGateway 网络接口借口到HTTP层
 * @property netUploader 网络文件上传接口
 */
class IMConfig {
    /**
     * Register one through setHttpGateway; until then a proxy answers every call with a stream
     * that never emits.
     */
    interface HttpGateway {
        /**
         * 获取最新的服务器列表
         */
        fun fetchServers(): Single<ServerList>

        /**
         * 获取最新的会话列表
         */
        fun fetchSessions(): Observable<SessionList>

        /**
         * 在指定版本后获取会话列表
         * @param seqV 起始版本
         */
        fun fetchSessionsFor(seqV: String): Observable<SessionList>

        /**
         * 在指定版本后获取消息列表
         * @param seqV 起始版本
         */
        fun fetchMissives(seqV: String): Observable<MissiveList>
    }

    /**
     * setNetUploader wraps this into the netUploader function; without one, every upload fails at
     * once through onFailure.
     */
    interface NetUploader {
        /**
         * 上传文件需要实现此[uploader]
         * @param type 业务标识, 上传至服务器对应的位置
         * @param path 待上传的文件路径
         * @param callback 上传回调
         */
        fun upload(type: String, path: String, callback: UploadCallback)
    }

    interface UploadCallback {
        fun onFailure(e: Exception)
    }

    /**
     * setErrorReport wraps this into the errorReport function, replacing the default that only
     * logs in debug mode.
     */
    interface ErrorReporter {
        /**
         * 上报异常错误
         */
        fun report(e: Throwable)
    }

    companion object {
        /**
         * Returns whatever apply() last published, or the all-defaults config made when the
         * companion initialised.
         */
        fun getInstance(): IMConfig {
            return instance
        }

        /**
         * Built on first use, so gateway calls made before the host registers an implementation
         * log an error instead of throwing.
         */
        private val httpGatewayLazy: HttpGateway by lazy {
            Proxy.newProxyInstance(
                HttpGateway::class.java.classLoader,
                arrayOf(HttpGateway::class.java),
                NoOpInvocationHandler()
            ) as HttpGateway
        }

        /**
         * Logs each call by method name, then returns Single.never or Observable.never so
         * subscribers wait without a result; other return types get the value Log.e returned.
         */
        private class NoOpInvocationHandler : InvocationHandler {
            private fun logUnimplemented(proxy: Any, method: Method, args: Array<out Any>?) = Log.e("imsdk-HTTP_GATEWAY", "${method.name} not implement")

            override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
                val result = logUnimplemented(proxy, method, args)
                return when (method.returnType) {
                    Single::class.java -> Single.never<Any>()
                    Observable::class.java -> Observable.never<Any>()
                    else -> result
                }
            }

        }

        /**
         * Reads debug from the published instance at call time, not from the config holding the
         * lambda; a non-IMException prints as reason 0 with an empty message.
         */
        private val defaultErrorReport = { error: Throwable ->
            if (IMConfig.getInstance().debug) {
                Log.e("imsdk-ERROR_REPORT", "${(error as? IMException)?.reason ?: 0}: ${(error as? IMException)?.message ?: ""}")
            }
        }

        private val dummyUploader: (String, String, UploadCallback) -> Unit = { _, _, callback ->
            callback.onFailure(UnsupportedOperationException("NO uploader implement"))
        }

        // 需在上面的默认值之后创建
        private var instance: IMConfig = IMConfig()
    }

    var debug = false
        @JvmName("isDebug") get
        private set

    @CheckResult
    fun setDebug(debug: Boolean): IMConfig {
        this.debug = debug
        return this
    }

    /**
     * An empty value means unset and the getter substitutes Build.FINGERPRINT, so setFingerprint
     * with an empty string restores the system value.
     */
    var fingerprint = ""
        // 未设置时使用系统指纹
        get() = if (field.isEmpty()) Build.FINGERPRINT else field
        private set

    @CheckResult
    fun setFingerprint(value: String): IMConfig {
        fingerprint = value
        return this
    }

    /**
     * App.app() is called at construction, including for the default instance built when the
     * companion initialises.
     */
    var packageName: String = App.app().packageName
        get() = field
        private set

    @CheckResult
    fun setPackageName(value: String): IMConfig {
        packageName = value
        return this
    }

    /**
     * Uses the context's own package name, not the packageName property, so setPackageName does
     * not change it.
     */
    var versionName: String = App.app().let {
        return@let it.packageManager.getPackageInfo(it.packageName, 0).versionName
    }
        get() = field
        private set

    /**
     * Captured once at construction, in a form like en_US; later system locale changes are not
     * picked up unless setLocale is called.
     */
    var locale: String = Locale.getDefault().toString()
        get() = field
        private set

    @CheckResult
    fun setLocale(value: String): IMConfig {
        locale = value
        return this
    }

    var errorReport: (Throwable) -> Unit = defaultErrorReport
        get() = field
        private set

    @CheckResult
    fun setErrorReport(value: ErrorReporter): IMConfig {
        errorReport = { value.report(it) }
        return this
    }

    var httpGateway: HttpGateway = httpGatewayLazy
        get() = field
        private set

    @CheckResult
    fun setHttpGateway(value: HttpGateway): IMConfig {
        httpGateway = value
        return this
    }

    var netUploader: (String, String, UploadCallback) -> Unit = dummyUploader
        get() = field
        private set

    @CheckResult
    fun setNetUploader(value: NetUploader): IMConfig {
        netUploader = { type, path, callback -> value.upload(type, path, callback) }
        return this
    }

    private var consoleLog: Boolean = false
    private var logPrefix: String? = null
    private var logDir: File? = null
    /**
     * Copies consoleLog at construction, so it starts false.
     */
    private var fileLog: Boolean = consoleLog
    private var saveLog: Boolean = consoleLog
    private var logLevel = Log.VERBOSE
    private var logFileCount = 2
    private var logBufferSize = 20

    /**
     * The instance is replaced first, so getInstance() and the default error reporter see this
     * config from here on.
     */
    fun apply() {
        instance = this

        // Every setting is pushed each time, so fields never changed reset IMLog to the defaults
        // above; a null prefix or directory is skipped.
        with(IMLog) {
            setConsoleLog(consoleLog)
            setFileLog(fileLog)
            setSaveLog(saveLog)
            setLogLevel(logLevel)
            setLogFileCount(logFileCount)
            setLogBufferSize(logBufferSize)
            logPrefix?.let { setLogPrefix(it) }
            logDir?.let {
                // The directory is created if missing and passed on only if it ends up a writable
                // directory; otherwise setLogDir is not called.
                if ((it.exists() || it.mkdirs()) && it.isDirectory && it.canWrite()) {
                    setLogDir(it)
                }
            }
        }
        IMService.setDebug(debug)
        IMStub.setDebug(debug)
    }

    /**
     * 设置日志选项
     * @param logLevel 打印日志的最小等级
     * @param logFileCount 保存的日志文件个数
     * @param logBufferSize 单个日志文件的缓冲区大小
     * @param logPrefix 日志文件命名前缀
     * @param logDir 日志文件存储目录
     */
    @CheckResult
    fun setLogOptions(logLevel: Int = Log.VERBOSE, logFileCount: Int = 2, logBufferSize: Int = 20, logPrefix: String? = null, logDir: File? = null): IMConfig {
        // All five options are overwritten, so omitted arguments fall back to defaults:
        // setLogOptions(logLevel = Log.WARN) also clears an earlier logDir.
        this.logLevel = logLevel
        this.logFileCount = logFileCount
        this.logBufferSize = logBufferSize
        this.logPrefix = logPrefix
        this.logDir = logDir
        return this
    }

    /**
     * 设置日志选项
     * @param consoleLog 是否在控制台输出
     * @param fileLog 是否写日志文件
     * @param saveLog 是否保存日志
     */
    @CheckResult
    fun setLogFlags(consoleLog: Boolean, fileLog: Boolean = consoleLog, saveLog: Boolean = consoleLog): IMConfig {
        // fileLog and saveLog default to the consoleLog argument, so setLogFlags(true) turns all
        // three on.
        this.consoleLog = consoleLog
        this.fileLog = fileLog
        this.saveLog = saveLog
        return this
    }
}
