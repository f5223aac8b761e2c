/*
 * Message bean that carries a lucky-result gold amount as an integer.
 */
package com.caldevio.sdk.bean

class MessageLuckyResultBean(val gold: Int) : MessageBaseBean()
