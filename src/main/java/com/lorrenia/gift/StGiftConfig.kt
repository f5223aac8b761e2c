/*
 * Holds the gift module settings, built through Builder. The constructor copies the debug flag,
 * user model and Retrofit from the builder once. The config keeps a reference to that builder, so
 * changeUser writes the new user only into the builder, and crtUserModel keeps the value copied at
 * construction.
 */
package com.lorrenia.gift

import com.lorrenia.gift.model.GiftUserModel

import retrofit2.Retrofit

/**
 * 礼物模块使用前需要设置Config
 */
class StGiftConfig private constructor(private val builder: Builder) {

    var isDebug:Boolean = false
        private set
    var crtUserModel: GiftUserModel?
        private set
    var retrofit: Retrofit? = null
        private set

    init {
        this.isDebug = builder.isDebug3
        this.crtUserModel = builder.userModel
        this.retrofit = builder.retrofit2
    }

    fun changeUser(userModel: GiftUserModel?){
        builder.userModel = userModel
    }

    /**
     * StGiftConfig 构造器
     *
     */
    class Builder() {

        /**
         * Unlike the other builder fields, userModel has a public setter, which changeUser relies
         * on.
         */
        var userModel: GiftUserModel? = null
        var retrofit2: Retrofit? = null
            private set
        var isDebug3: Boolean = false
            private set

        /**
         * 设置用户信息
         */
        fun withUserModel(userModel: GiftUserModel?): Builder {
            this.userModel = userModel
            return this
        }

        fun withDebug(isDebug: Boolean): Builder {
            this.isDebug3 = isDebug
            return this
        }

        /**
         * 设置Retrofit，用于网络请求
         */
        fun withRetrofit(retrofit: Retrofit?): Builder {
            this.retrofit2 = retrofit
            return this
        }


        /**
         * 创建StGiftConfig
         */
        fun build(): StGiftConfig {
            // Every config built here shares this builder, so a changeUser call through any of
            // them alters the builder seen by all.
            return StGiftConfig(this)
        }

    }
}
