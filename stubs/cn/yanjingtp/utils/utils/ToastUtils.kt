// Stands in for the author's utility library cn.yanjingtp.utils (toast helpers), which no registry serves.
package cn.yanjingtp.utils.utils

import android.content.Context
import android.widget.Toast

private fun toast(context: Context, msg: CharSequence?, length: Int) = Toast.makeText(context, msg, length).show()

/** Shows msg in a short toast. */
fun show(msg: CharSequence?, context: Context) = toast(context, msg, Toast.LENGTH_SHORT)

/** Shows msg in a long toast. */
fun showLong(msg: CharSequence?, context: Context) = toast(context, msg, Toast.LENGTH_LONG)

/** Shows this text in a short toast. */
fun String.show(context: Context) = toast(context, this, Toast.LENGTH_SHORT)

/** Shows this text in a long toast. */
fun String.showLong(context: Context) = toast(context, this, Toast.LENGTH_LONG)
