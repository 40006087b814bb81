package com.selsaria.tici.utils

import android.content.Context
import java.io.File
import java.io.FileOutputStream

/** Copies an asset of the app to savePath; false when that fails. */
fun copyFileFromAssets(context: Context, assetName: String, savePath: String): Boolean = try {
    File(savePath).parentFile?.mkdirs()
    context.assets.open(assetName).use { input -> FileOutputStream(savePath).use { input.copyTo(it) } }
    true
} catch (e: Exception) {
    ELog.e("copyFileFromAssets $assetName: $e")
    false
}

fun copyContentToClipboard(context: Context, content: String) = Utils.copyContentToClipboard(context, content)

@JvmName("copyContentToClipboardExt")
fun Context.copyContentToClipboard(content: String) = Utils.copyContentToClipboard(this, content)

/** Creates the folder with its parents when absent. */
fun createDir(path: String): Boolean = File(path).run { exists() || mkdirs() }

/** Deletes the file when present. */
fun delFile(path: String): Boolean = File(path).run { !exists() || delete() }
