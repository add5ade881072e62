/*
 * Countdown timer built on a coroutine and bound to a lifecycle.
 */
package com.landanex.lib_common.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down on owner's lifecycle: before, then onTick(total) .. onTick(1) a second apart, then
 * onFinish. Cancelling the job (or owner's end) stops it without onFinish.
 */
fun countDown(
    owner: LifecycleOwner,
    total: Int = 60,
    before: () -> Unit,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit
): Job = owner.lifecycleScope.launch {
    before()
    // A total of 0 or less skips the ticks, so onFinish follows before at once.
    for (second in total downTo 1) {
        onTick(second)
        // The delay comes after each tick, so onFinish arrives a second after onTick(1).
        delay(1000)
    }
    onFinish()
}
