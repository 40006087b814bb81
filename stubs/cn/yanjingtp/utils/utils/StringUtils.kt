// Stands in for the author's utility library cn.yanjingtp.utils (string helpers), which no registry serves.
package cn.yanjingtp.utils.utils

import android.content.Context

/** The string resource id from context's resources ("" without a context). */
fun getString(context: Context?, id: Int): String = context?.getString(id) ?: ""

/** This string resource id, from context's resources. */
fun Int.getString(context: Context): String = context.getString(this)
