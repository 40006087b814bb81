// Stands in for the author's utility library cn.yanjingtp.utils (log helpers), which no registry serves.
package cn.yanjingtp.utils.utils

import android.util.Log

/** Logs msg at error level. */
fun logE(msg: String?) {
    Log.e("LogUtils", msg ?: "null")
}
