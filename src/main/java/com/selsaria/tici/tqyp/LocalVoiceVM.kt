package com.selsaria.tici.tqyp

import android.app.Application
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.baidu.aip.asrwakeup3.core.inputstream.InFileStream
import com.baidu.speech.EventManager
import com.mobile.ffmpeg.util.FFmpegAsyncUtils
import com.mobile.ffmpeg.util.FFmpegExecuteCallback
import com.selsaria.tici.R
import com.selsaria.tici.base.BaseVM
import com.selsaria.tici.base.Cons
import com.selsaria.tici.utils.ELog
import com.selsaria.tici.utils.ToastUtil
import com.selsaria.tici.widget.LoadingDialog
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import java.io.File

/** Voice to text: recognized text, translation, elapsed time, and the save/stop flags of a running dialog. */
class LocalVoiceVM(app: Application) : BaseVM(app) {
    val msg = MutableLiveData("")
    val transResult = MutableLiveData("")
    val time = MutableLiveData("00:00:00")
    val finishSuccess = MutableLiveData(false)
    val canSave = MutableLiveData<Boolean>()
    val stopTime = MutableLiveData(false)
    private val calls = CompositeDisposable()

    fun trans(text: String, loadingDialog: LoadingDialog?, to: String) {
        calls.add(translateInto(mApp, text, loadingDialog, to, transResult))
    }

    /**
     * Converts the audio file with ffmpeg to 16 kHz mono s16le PCM, then feeds it to the recognizer from its start
     * (a running recognition is cancelled and the text and its translation cleared first). The recognizer's events go
     * to the listener registered on asr; showFinishDialog gets true once the file is read to its end.
     */
    fun transAudio(path: String, asr: EventManager, view: TextView?, showFinishDialog: MutableLiveData<Boolean>) {
        val pcm = File(mApp.externalCacheDir ?: mApp.cacheDir, "voice.pcm")
        if (pcm.exists()) pcm.delete()
        val command = arrayOf("-i", path, "-ar", "16000", "-ac", "1", "-f", "s16le", pcm.absolutePath)
        val ffmpeg = FFmpegAsyncUtils()
        ffmpeg.setCallback(object : FFmpegExecuteCallback {
            override fun onFFmpegStart() {}

            override fun onFFmpegProgress(progress: Int?) {}

            override fun onFFmpegCancel() {}

            override fun onFFmpegFailed(executeOutput: String?) {
                ELog.e(executeOutput)
                ToastUtil.show(mApp, mApp.getString(R.string.video_trans_error))
            }

            override fun onFFmpegSucceed(executeOutput: String?) {
                duration(executeOutput)?.let { time.value = it }
                asr.send("asr.cancel", "{}", null, 0, 0)
                asr.send("asr.stop", null, null, 0, 0)
                msg.value = ""
                transResult.value = ""
                view?.text = ""
                InFileStream.setContext(mApp, pcm.absolutePath, showFinishDialog)
                val params = LinkedHashMap<String, Any>()
                params["accept-audio-volume"] = false
                params["vad.endpoint-timeout"] = 0
                params["infile"] = "#com.baidu.aip.asrwakeup3.core.inputstream.InFileStream.create16kStream()"
                params["pid"] = 15373
                params["appid"] = Cons.baiduAPPID
                params["key"] = Cons.baiduAPPKEY
                params["secret"] = Cons.baiduSECRET
                asr.send("asr.start", JSONObject(params).toString(), null, 0, 0)
            }
        })
        ffmpeg.execute(command)
    }

    /** The input's length as hh:mm:ss from ffmpeg's "Duration:" line, or null. */
    private fun duration(output: String?): String? {
        val m = Regex("Duration: (\\d+):(\\d+):(\\d+)").find(output ?: return null) ?: return null
        val (h, min, s) = m.destructured
        return "%02d:%02d:%02d".format(h.toInt(), min.toInt(), s.toInt())
    }

    /** Parameters of a NUI dialog (startDialog): none beyond the engine's set-up. */
    fun genDialogParams(): String = JSONObject().toString()

    /** NUI engine set-up: the language's app key, model folder, debug folder, cloud transcription. */
    fun genInitParams(modelPath: String, debugPath: String, appKey: String): String = JSONObject()
        .put("app_key", appKey)
        .put("device_id", mApp.packageName)
        .put("workspace", modelPath)
        .put("debug_path", debugPath)
        .put("service_mode", 1)
        .toString()

    /** NUI recognition settings: 16 kHz, partial results, punctuation and number normalisation. */
    fun genParams(): String = JSONObject()
        .put("service_type", 4)
        .put("nls_config", JSONObject()
            .put("sample_rate", 16000)
            .put("enable_intermediate_result", true)
            .put("enable_punctuation_prediction", true)
            .put("enable_inverse_text_normalization", true))
        .toString()

    override fun onCleared() {
        super.onCleared()
        calls.dispose()
    }
}
