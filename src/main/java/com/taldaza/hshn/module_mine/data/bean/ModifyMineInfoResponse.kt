/*
 * Wraps one nullable completion flag, which is false when none is given.
 */
package com.taldaza.hshn.module_mine.data.bean

data class ModifyMineInfoResponse(var isFinish:Boolean? =false)
