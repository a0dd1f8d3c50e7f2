/*
 * Appends each message as a line to log.txt, creating its directory first.
 */
package com.taldaza.hshn.common_sdk.ext.util

import com.taldaza.hshn.common_sdk.contacts.PathContacts
import java.io.File

/** 追加一行到日志文件 */
fun fileLog(msg: String) {
    File(PathContacts.LOG_FILE_PATH, "log.txt").apply { parentFile?.mkdirs() }.appendText(msg + "\n")
}
