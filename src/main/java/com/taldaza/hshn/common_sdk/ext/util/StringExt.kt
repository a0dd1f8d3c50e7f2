/*
 * Shortens large numeric strings into 万 units.
 */
package com.taldaza.hshn.common_sdk.ext.util

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 数量加单位：满一万显示为 "1.2万"，否则原样返回
 */
fun String.addUnit(): String {
    val count = toDoubleOrNull() ?: return this
    if (count < 10000) return this
    // Rounds down to one decimal: "19999" gives 1.9999, shown as "1.9万"; "10000" gives "1万".
    return DecimalFormat("0.#").apply { roundingMode = RoundingMode.DOWN }.format(count / 10000) + "万"
}
