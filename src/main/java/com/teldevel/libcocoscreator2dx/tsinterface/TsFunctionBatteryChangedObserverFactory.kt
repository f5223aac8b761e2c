package com.teldevel.libcocoscreator2dx.tsinterface

import com.qm.core.compat.BatteryChangedObserver

/**
 * 电池状态变更监听工厂方法
 */
object TsFunctionBatteryChangedObserverFactory : () -> BatteryChangedObserver {
    override fun invoke(): BatteryChangedObserver {
        return BatteryChangedObserver { observer, intent ->
            if (TsFunction.mBatteryChangedCallbackId > 0) {
                MessageSenderToTS.sendSuccessMessage(TsFunction.mBatteryChangedCallbackId, observer.readLevel(intent).toString())
            }
        }
    }
}
