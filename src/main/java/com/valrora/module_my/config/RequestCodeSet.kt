/*
 * Holds the relative server paths that ProjectApi's POST annotations refer to; they must stay
 * compile-time constants so the annotations can use them.
 */
package com.valrora.module_my.config

/**
 * 请求接口常量
 */
object RequestCodeSet {
    const val RQ_NB_MYCENTER = "/IFS/NewBeta/NB_MyCenter.ashx"
    const val RQ_WITHDRAW_ALIPAYNEW = "/IFS/WithdrawDeposit/wd_Withdraw_AlipayNew.ashx"
    const val RQ_WITHDRAW_BASE_INFO = "/IFS/WithdrawDeposit/wd_Withdraw_BaseIndex.ashx"
    const val RQ_MYCENTER_CHANGEMONEY = "/IFS/MyAccount/MyCenter/MyCenter_ChangeMoney.ashx"
    /**
     * getVerificationCode sends its SMS code request to this path.
     */
    const val RQ_CLOCKIN_SENDSMS = "/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx"
    const val RQ_CHANGE_REALNAME = "/IFS/ChangeTrade/Change_RealName.ashx"
    const val RQ_WITHDRAW_BINDALIPAY = "/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx"
}
