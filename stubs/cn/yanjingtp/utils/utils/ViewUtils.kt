// Stands in for the author's utility library cn.yanjingtp.utils (view helpers), which no registry serves.
package cn.yanjingtp.utils.utils

import android.widget.TextView
import androidx.core.content.ContextCompat

/** Sets the text colour to the colour resource colorRes. */
fun TextView.textColor(colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))
