package com.taldaza.hshn.module_mine.ui.activity

/**
 * Runnable that does nothing.
 */
internal object NoOpRunnable : Runnable {
    /**
     * Running it changes no state; posting it only queues an empty task.
     */
    override fun run() = Unit
}
