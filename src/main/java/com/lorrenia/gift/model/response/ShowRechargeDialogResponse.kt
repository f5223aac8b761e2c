/*
 * Declares no members of its own, so it parses only what BaseResponse defines.
 */
package com.lorrenia.gift.model.response

class ShowRechargeDialogResponse : BaseResponse()
