package com.taldaza.hshn.common_sdk.ext.util

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.TimeUtils
import com.taldaza.hshn.common_sdk.contacts.PathContacts

/**
 * 追加一行日志到 files/log.txt
 */
fun fileLog(v: String) {
    FileIOUtils.writeFileFromString(PathContacts.LOG_FILE_PATH + "log.txt", "${TimeUtils.getNowString()} $v\n", true)
}
