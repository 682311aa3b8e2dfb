/*
 * Holds a set of string values and optional detail lists as a reactive object. The nine string
 * fields marked JsonNotNull are required. warmRate and the arrays payment, premium and not default
 * to null, so callers must handle their absence. __v_create hands the instance to
 * WarmDataInterfaceReactiveObject when the runtime makes it reactive.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.string

open class WarmDataInterface: UTSReactiveObject {
	@JsonNotNull
	open var balance: string
	@JsonNotNull
	open var warmTotal: string
	open var warmRate: string? = null
	@JsonNotNull
	open var originalTotal: string
	@JsonNotNull
	open var warmTotalThisYear: string
	@JsonNotNull
	open var warmTotalHistory: string
	@JsonNotNull
	open var paytotal: string
	@JsonNotNull
	open var lateFeeTotal: string
	@JsonNotNull
	open var discountTotal: string
	open var payment: UTSArray<WarmDetailInterface>? = null
	open var premium: UTSArray<WarmDetailInterface>? = null
	open var not: UTSArray<WarmNotInterface>? = null
	/**
	 * warmRate has a default but comes before required parameters, so a call that leaves it out
	 * must pass the later arguments by name.
	 */
	constructor(balance: string, warmTotal: string, warmRate: string? = null, originalTotal: string, warmTotalThisYear: string, warmTotalHistory: string, paytotal: string, lateFeeTotal: string, discountTotal: string, payment: UTSArray<WarmDetailInterface>? = null, premium: UTSArray<WarmDetailInterface>? = null, not: UTSArray<WarmNotInterface>? = null){
		this.balance = balance
		this.warmTotal = warmTotal
		this.warmRate = warmRate
		this.originalTotal = originalTotal
		this.warmTotalThisYear = warmTotalThisYear
		this.warmTotalHistory = warmTotalHistory
		this.paytotal = paytotal
		this.lateFeeTotal = lateFeeTotal
		this.discountTotal = discountTotal
		this.payment = payment
		this.premium = premium
		this.not = not
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return WarmDataInterfaceReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
