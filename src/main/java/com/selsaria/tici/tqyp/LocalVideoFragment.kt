/*
 * Lets the user pick one local video, turns its audio into a raw PCM file with FFmpeg, and runs
 * that file through Baidu speech recognition, building the transcript in the view model's msg.
 * Control runs from the tvInput picker to the videoPath observer, then transAudio, then
 * startInFile once FFmpeg succeeds, and finally the asr event listener, which appends each final
 * result to msg. The fromUser flag is shared by the event listener and the TextWatcher to tell
 * recognizer updates apart from typing. showFinishDialog and hideFinishDialog tie the end of
 * recognition to the finish dialog, while the copy, translate and save buttons act on the
 * resulting text.
 */
package com.selsaria.tici.tqyp

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.widget.ScrollView
import androidx.lifecycle.MutableLiveData
import cn.hutool.core.lang.Validator
import cn.yanjingtp.utils.utils.getString
import cn.yanjingtp.utils.utils.show
import cn.yanjingtp.utils.utils.showLong
import cn.yanjingtp.utils.utils.textColor
import com.baidu.aip.asrwakeup3.core.inputstream.InFileStream
import com.baidu.aip.asrwakeup3.core.mini.AutoCheck
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.manager.PictureCacheManager
import com.mobile.ffmpeg.util.FFmpegAsyncUtils
import com.mobile.ffmpeg.util.FFmpegExecuteCallback
import com.selsaria.tici.R
import com.selsaria.tici.base.BaseFragment
import com.selsaria.tici.base.Cons
import com.selsaria.tici.data.BaiduVoiceBean
import com.selsaria.tici.data.ScriptBean
import com.selsaria.tici.databinding.FragmentVideoToWordBinding
import com.selsaria.tici.db.DataHelper
import com.selsaria.tici.tc.TiciActivity
import com.selsaria.tici.utils.DialogUtil
import com.selsaria.tici.utils.ELog
import com.selsaria.tici.utils.GlideEngine
import com.selsaria.tici.utils.TimeUtils
import com.selsaria.tici.utils.ToastUtil
import com.selsaria.tici.utils.Utils
import com.selsaria.tici.widget.FinishDialog
import com.selsaria.tici.widget.LoadingDialog
import com.tencent.bugly.crashreport.CrashReport
import org.json.JSONObject
import permison.PermissonUtil
import permison.listener.PermissionListener
import java.io.File
import java.util.LinkedHashMap

class LocalVideoFragment : BaseFragment<LocalVideoVM, FragmentVideoToWordBinding>() {
    /**
     * True while etInfo changes come from typing, so the TextWatcher copies them into msg; the asr
     * listener sets it false while results arrive and a delayed post sets it back to true.
     */
    private var fromUser = true

    companion object {
        fun getInstance(): LocalVideoFragment {
            return LocalVideoFragment()
        }
    }

    //百度语音识别
    private lateinit var asr: EventManager

    /**
     * 事件监听者
     */
    private lateinit var eventListener: EventListener
    private val transToList: List<String> = mutableListOf("zh", "en")
    /**
     * Handed to InFileStream in startInFile; when it becomes true, the loading dialog closes and
     * the finish dialog opens.
     */
    var showFinishDialog: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Passed to FinishDialog; when it becomes true, the dialog closes and etInfo is filled from
     * msg.
     */
    var hideFinishDialog: MutableLiveData<Boolean> = MutableLiveData()

    private lateinit var finishDialog: FinishDialog

    /**
     * loading弹框
     */
    private lateinit var recognizingDialog: LoadingDialog
    private lateinit var transNameList: List<String>
    override fun getContentViewId(): Int {
        return R.layout.fragment_video_to_word
    }

    override fun initData() {
        binding.vm = viewModel

        recognizingDialog = LoadingDialog(activity, activity?.let { getString(R.string.loading_tips2, it) })
        transNameList = mutableListOf("翻译成中文", "翻译成英文")

        // A new path starts a conversion only while msg is blank, so a non-empty transcript is
        // never overwritten by this observer.
        viewModel.videoPath.observe(this,  {
            if (!it.isNullOrEmpty()) {
                // Conversion only starts when msg is blank. Picking a video clears msg first, so
                // each picked video is converted.
                if (viewModel.msg.value.isNullOrBlank()) {
                    recognizingDialog.show()
                    transAudio(it)
                }
            }
        })

        binding.etInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // During recognizer updates the edit only moves the cursor to the end and msg is left
            // alone; otherwise the typed text replaces msg.
            override fun afterTextChanged(s: Editable) {
                if (!fromUser) {
                    binding.etInfo.setSelection(binding.etInfo.text.toString().length)
                } else {
                    viewModel.msg.value = s.toString()
                }


            }
        })
        finishDialog = FinishDialog(activity, hideFinishDialog)
        showFinishDialog.observe(this) {
            if (it) {
                recognizingDialog.dismiss()
                finishDialog.show()
                binding.tvCopy.textColor(R.color.colorTextMain)
                viewModel.finishSuccess.postValue(true)
            }
        }
        hideFinishDialog.observe(this) {
            if (it) {
                binding.tvSave.setBackgroundResource(R.drawable.shape_btn_bg_red)
                finishDialog.dismiss()
                binding.etInfo.setText(viewModel.msg.value)

            }
        }

        asr = EventManagerFactory.create(activity, "asr")
        // Only "asr.partial" events are acted on, and of those only results whose result_type is
        // "final_result" are appended. For example, msg "你好" plus best_result "世界" gives "你好世界".
        // Any parse error is swallowed, so a bad event adds nothing.
        eventListener = EventListener { name, params, bytes, offset, length ->
            if(name == "asr.ready"){
            } else if (name == "asr.partial") {
                fromUser = false

                try {
                    val voiceBean = Gson().fromJson(params, BaiduVoiceBean::class.java)
                    if(voiceBean.result_type.equals("final_result")){
                        viewModel.msg.value =
                            viewModel.msg.value.toString() + voiceBean.best_result
                    }



                    // Each result schedules two scrolls to the bottom: one at 300 ms and one at
                    // 500 ms. Only the later one hands control back to typing through fromUser.
                    binding.scrollView.postDelayed({
                        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    }, 300)

                    binding.scrollView.postDelayed({
                        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                        fromUser = true
                    }, 500)
                } catch (e: Exception) {
                }


            }
        }

        asr.registerListener(eventListener)

        initListener()
    }

    fun initListener() {
        binding.tvInput.setOnClickListener {
            // Both recording and storage read permission must be granted before the gallery opens;
            // a refusal shows the recording error message.
            PermissonUtil.checkPermission(activity, object : PermissionListener {
                override fun havePermission() {
                    PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofVideo())
                        .selectionMode(PictureConfig.SINGLE)
                        .maxSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        // 是否可预览图片
                        .isPreviewImage(true)
                        .isCamera(false) // 是否显示拍照按钮
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: List<LocalMedia>) {
                                // Below API 29 the plain path is used. From API 29 on,
                                // androidQToPath is preferred and realPath is the fallback when it
                                // is null. Only the first item is read, since selection is single.
                                val path = if(Build.VERSION.SDK_INT<29){
                                    result[0].path
                                }else{
                                    if(result[0].androidQToPath == null){
                                        result[0].realPath
                                    }else{
                                        result[0].androidQToPath
                                    }
                                }
                                // msg is cleared before videoPath is set, so the videoPath
                                // observer sees a blank msg and converts the newly picked video.
                                viewModel.msg.value = ""
                                viewModel.videoPath.value = path
                            }

                            override fun onCancel() {}
                        })
                }

                override fun requestPermissionFail() {
                    activity?.let { showLong(getString(R.string.recording_error, it), it) }
                }
            }, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        binding.tvCopy.setOnClickListener {
            val str = binding.etInfo.text.toString()
            if(str.isBlank()){
                activity?.let {
                    show(
                        getString(R.string.video_copy_error, it),
                        it
                    )
                }
            }else{
                // The copied text is the edit text, a newline, then the current translation
                // result.
                Utils.copyContentToClipboard(
                    activity,
                    binding.etInfo.text.toString() + "\n" + viewModel.transResult.value
                )
            }

        }
        binding.tvTrans.setOnClickListener {
            val str = binding.etInfo.text.toString()
            if (str.isEmpty()) {
                ToastUtil.showLong(activity, "暂无文本可翻译")
            } else {
                // Text with any Chinese character is offered translation to English, and any other
                // text translation to Chinese. Either one-item list runs trans on the current edit
                // text, with the loading dialog passed along.
                if (Validator.hasChinese(binding.etInfo.text.toString())) {
                    DialogUtil.showListDialog(
                        activity, mutableListOf(
                            activity?.let { getString(R.string.trans_to_en, it) }

                        )
                    ) {
                        viewModel.trans(
                            binding.etInfo.text.toString(),
                            recognizingDialog,
                            "en"
                        )
                    }
                } else {
                    DialogUtil.showListDialog(
                        activity, mutableListOf(
                            activity?.let { getString(R.string.trans_to_zh, it) }

                        )
                    ) {
                        viewModel.trans(
                            binding.etInfo.text.toString(),
                            recognizingDialog,
                            "zh"
                        )
                    }
                }
            }

        }
        binding.tvSave.setOnClickListener {
            DialogUtil.setCustomTitleDialog(activity, "保存台本", "请输入标题") {
                // One timestamp serves as both the first ScriptBean field and the source of its
                // formatted time. The length field counts msg's characters, and msg!! throws if
                // msg is null.
                val timeTamp = System.currentTimeMillis()
                DataHelper.putScriptData(
                    context, ScriptBean(
                        timeTamp,
                        userAccount,
                        "",
                        it,
                        viewModel.msg.value,
                        viewModel.msg.value!!.length.toString(),
                        TimeUtils.getTime(timeTamp),1
                    )
                )
                context?.let {
                    show(
                        getString(R.string.save_success, it),
                        it
                    )
                }
                // After saving, the host activity is replaced by TiciActivity.
                startActivity(Intent(context, TiciActivity::class.java))
                activity?.finish()
            }

        }

    }

    private fun transAudio(path: String) {
        // Every conversion writes to the same fixed file in the external cache. It is deleted
        // first, since the FFmpeg command carries no overwrite flag.
        val pcmPath = activity?.externalCacheDir.toString() + "/" + "output.pcm"

        val file = File(pcmPath)

        if (file.exists()) {
            file.delete()
        }

        // The output is resampled to 16000 Hz and mixed down to one channel, as raw signed 16-bit
        // little-endian samples with no header. Ten seconds of audio therefore gives 16000 × 2 ×
        // 10 = 320,000 bytes.
        var command =
            arrayOf(
                "-i",
                path,
                "-ar",
                "16000",
                "-ac", "1",
                "-f", "s16le", pcmPath
            )
        val mFFmpegAsyncUtils: FFmpegAsyncUtils = FFmpegAsyncUtils()
        mFFmpegAsyncUtils.setCallback(object : FFmpegExecuteCallback {
            override fun onFFmpegCancel() {

            }

            // On failure the loading dialog closes, FFmpeg's output is reported to Bugly as a
            // caught exception, and an error message is shown. Recognition does not start.
            override fun onFFmpegFailed(output: String?) {
                recognizingDialog.dismiss()
                CrashReport.postCatchedException(Throwable(output))
                context?.let {
                    show(
                        getString(R.string.video_trans_error, it),
                        it
                    )
                }

            }

            override fun onFFmpegProgress(progress: Int?) {

            }

            override fun onFFmpegStart() {

            }

            // Recognition starts only after FFmpeg finishes, because startInFile reads the
            // finished PCM file.
            override fun onFFmpegSucceed(output: String?) {
                //录音转文字
                startInFile(pcmPath)
            }

        })
        mFFmpegAsyncUtils.execute(command)

    }

    private fun startInFile(filePath: String) {

        // Any running session is cancelled before a new one starts. msg and etInfo are emptied so
        // the transcript holds only results from this file.
        stop()
        viewModel.msg.value = ""
        binding.etInfo.setText("")
        val params: MutableMap<String, Any> = LinkedHashMap()

        // The PCM path and showFinishDialog are passed to InFileStream before the start request,
        // which names InFileStream's 16k stream factory as its audio input.
        InFileStream.setContext(activity, filePath, showFinishDialog)
        params["accept-audio-volume"] = false // 进行识别
        // A zero endpoint timeout is set for long speech, as the original note says.
        params["vad.endpoint-timeout"] = 0 // 长语音
        // The value is a "#"-prefixed string naming a static factory method, not a path.
        params["infile"] =
            "#com.baidu.aip.asrwakeup3.core.inputstream.InFileStream.create16kStream()"
        params["pid"] = 15373

        params["appid"] = Cons.baiduAPPID
        params["key"] = Cons.baiduAPPKEY
        params["secret"] = Cons.baiduSECRET

        // The handler acts only on message code 100. It reads the AutoCheck error text while
        // holding that object's lock and logs it.
        @SuppressLint("HandlerLeak")
        val autoCheck = AutoCheck(activity, object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == 100) {
                    val autoCheck = msg.obj as AutoCheck
                    synchronized(autoCheck) {
                        val message = autoCheck.obtainErrorMessage()
                        ELog.e(
                            """
                            $message
                            
                            """.trimIndent()
                        )
                    }
                }
            }
        }, false)
        // The check runs on the same params as the start request, but its result is only logged
        // and the start goes ahead either way.
        autoCheck.checkAsr(params)
        val json: String = JSONObject(params).toString()
        ELog.e(json)
        // The params map becomes the JSON body of "asr.start"; keys keep their insertion order
        // because the map is a LinkedHashMap.
        asr.send("asr.start", json, null, 0, 0)
    }

    /**
     * 停止录音识别
     */
    private fun stop() {
        ELog.e("停止了")

        // "asr.cancel" is sent before "asr.stop", each with its own params argument.
        asr.send("asr.cancel", "{}", null, 0, 0)
        asr.send("asr.stop", null, null, 0, 0)
    }

    /**
     * On destroy, recognition is cancelled and the listener removed, so no late event reaches the
     * destroyed views. The picture selector's cache folders are then deleted.
     */
    override fun onDestroy() {
        super.onDestroy()
        asr.send("asr.cancel", "{}", null, 0, 0)
        asr.unregisterListener(eventListener)
        PictureCacheManager.deleteAllCacheDirFile(activity)

    }

}
