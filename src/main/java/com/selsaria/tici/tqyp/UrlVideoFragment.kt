/*
 * Turns a pasted video link into text: the link is resolved by the view model into a playable
 * address, the video plays in a Jzvd player, FFmpeg extracts its audio into a raw PCM file, and
 * Baidu speech recognition reads that file and streams results back. Recognized text builds up in
 * viewModel.msg and the etResult box, and the fromUser flag tells the text watcher whether an edit
 * came from recognition or from typing. The asr engine and its listener must be set up in initData
 * before any button can start recognition. The remaining buttons copy, translate, save the text as
 * a script, or download the video, with downloads limited by login, VIP status and a trial
 * counter.
 */
package com.selsaria.tici.tqyp

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.widget.ScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.jzvd.Jzvd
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
import com.luck.picture.lib.manager.PictureCacheManager
import com.mobile.ffmpeg.util.FFmpegAsyncUtils
import com.mobile.ffmpeg.util.FFmpegExecuteCallback
import com.selsaria.tici.R
import com.selsaria.tici.base.BaseFragment
import com.selsaria.tici.base.Cons
import com.selsaria.tici.data.BaiduVoiceBean
import com.selsaria.tici.data.ScriptBean
import com.selsaria.tici.databinding.FragmentUriToWordBinding
import com.selsaria.tici.db.DataHelper
import com.selsaria.tici.login.LoginActivity
import com.selsaria.tici.tc.TiciActivity
import com.selsaria.tici.utils.DialogUtil
import com.selsaria.tici.utils.ELog
import com.selsaria.tici.utils.TimeUtils
import com.selsaria.tici.utils.ToastUtil
import com.selsaria.tici.utils.Utils
import com.selsaria.tici.utils.copyContentToClipboard
import com.selsaria.tici.widget.FinishDialog
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import org.json.JSONObject
import permison.PermissonUtil
import permison.listener.PermissionListener

class UrlVideoFragment : BaseFragment<UrlVideoVM, FragmentUriToWordBinding>() {

    /**
     * Display names for the translation dialog; the index the user picks selects the language code
     * at the same position in transToList, so 0 gives "zh" and 1 gives "en".
     */
    private lateinit var transNameList: List<String>
    private val transToList = mutableListOf("zh", "en")
    /**
     * Trial saves left, reread from countSp on each save press rather than kept in step here.
     */
    private var testCount: Int = 0
    /**
     * Set to true to show the finish dialog; it is also handed to InFileStream.setContext in
     * startInFile.
     */
    var showFinishDialog = MutableLiveData<Boolean>()
    var hideFinishDialog = MutableLiveData<Boolean>()

    companion object {
        // Returns a new fragment on every call; nothing is cached.
        fun getInstance(): UrlVideoFragment {
            return UrlVideoFragment()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_uri_to_word
    }

    private lateinit var finishDialog: FinishDialog
    /**
     * The asr engine is created and its listener registered before initListener wires the buttons,
     * because those buttons lead to startInFile and stop, which use asr.
     */
    override fun initData() {
        binding.vm = viewModel

        transNameList = mutableListOf("翻译成中文", "翻译成英文")

        binding.etResult.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Programmatic text from recognition only moves the cursor to the end; typed edits are
            // copied into viewModel.msg, so a saved script keeps the user's corrections.
            override fun afterTextChanged(s: Editable) {
                if (!fromUser) {
                    binding.etResult.setSelection(
                        binding.etResult.text.toString().length
                    )
                } else {
                    viewModel.msg.value = s.toString()
                }
            }
        })
        // The dialog gets hideFinishDialog so it can ask to be dismissed through the observer
        // below.
        finishDialog = FinishDialog(activity, hideFinishDialog)
        // On true, shows the dialog, recolours the copy button and posts finishSuccess to the view
        // model.
        showFinishDialog.observe(this,
            {
                if (it) {
                    finishDialog.show()
                    binding.tvCopy.textColor(R.color.colorTextMain)
                    viewModel.finishSuccess.postValue(true)
                }
            })
        // On true, dismisses the dialog and gives the save button its red background.
        hideFinishDialog.observe(this,
            {
                if (it) {
                    finishDialog.dismiss()
                    binding.tvSave.setBackgroundResource(R.drawable.shape_btn_bg_red)
                }
            })

        asr = EventManagerFactory.create(activity, "asr")
        // Only "asr.partial" events are handled; every other event name, including "asr.ready", is
        // ignored.
        eventListener = EventListener { name, params, data, offset, length ->
            if (name == "asr.ready") {
            } else if (name == "asr.partial") {
                // Cleared before any setText so afterTextChanged does not copy recognition output
                // back into msg as if typed.
                fromUser = false

                try {
                    //活跃收听端语音转文字结果
                    val result = Gson().fromJson(params, BaiduVoiceBean::class.java)

                    // A final result is appended to msg and kept; an interim one is only shown as
                    // msg plus the guess, so the next event replaces it. For example, msg "Hello "
                    // with interim "wor" shows "Hello wor" while msg stays "Hello ".
                    if (result.result_type == "final_result") {

                        viewModel.msg.value = viewModel.msg.value + result.best_result
                    } else {

                        binding.etResult.setText(viewModel.msg.value + result.best_result)
                    }
                    // Two delayed scrolls keep the newest text in view after layout settles;
                    // fromUser is set back to true only in the later one, so typing counts as user
                    // input again about 500 ms after the last result.
                    binding.scrollView.postDelayed({
                        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    }, 300)
                    binding.scrollView.postDelayed({
                        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                        fromUser = true
                    }, 500)

                } catch (e: Exception) {
                    // A malformed result is reported together with the raw params string, and the
                    // text is left unchanged.
                    CrashReport.postCatchedException(e)
                    CrashReport.postCatchedException(Throwable(params))
                }
            }
        }

        asr.registerListener(eventListener)
        initListener()

    }

    private lateinit var asr: EventManager
    /**
     * True while edits to etResult should be treated as typing; see afterTextChanged.
     */
    private var fromUser = true

    /**
     * 用于回调的监听
     */
    private lateinit var eventListener: EventListener

    fun initListener() {
        binding.tvGetWord.setOnClickListener {
            // Cleared first, so url does not hold the old address until the new one is
            // resolved.
            viewModel.url.value = ""
            val uri = binding.etUrl.text?.toString()
            if (uri.isNullOrEmpty()) {

                activity?.let {
                    R.string.uri_to_word_error.getString(it).show(it)
                }
                return@setOnClickListener
            }
            // Storage permissions are requested together with RECORD_AUDIO; recognition and
            // playback only start once all are granted.
            PermissonUtil.checkPermission(activity, object : PermissionListener {
                override fun havePermission() {

                    activity?.let {
                        // The returned LiveData is observed with the activity as owner; each
                        // address it emits is stored in url, converted for recognition and played.
                        viewModel.getPathFromDy(binding.etUrl.text.toString())
                            .observe(it, object : Observer<String> {
                                override fun onChanged(s: String) {
                                    viewModel.url.value = s
                                    transAudio(s)
                                    binding.player.setUp(s, "")
                                    binding.player.startVideo()

                                }
                            })
                    }
                }

                override fun requestPermissionFail() {
                    activity?.let {
                        R.string.url_to_word_permission.getString(it).show(it)
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)

        }
        binding.tvCopy.setOnClickListener {
            val content = binding.etResult.text.toString()
            if (content.isBlank()) {
                activity?.let {
                    R.string.video_copy_error.getString(it).show(it)
                }
                return@setOnClickListener
            }
            Utils.copyContentToClipboard(context, binding.etResult.text.toString())
        }

        binding.tvSaveVideo.setOnClickListener {
            // The counter defaults to 2, so a new user gets two saves: 2 becomes 1, 1 becomes 0,
            // and the third press shows the trial-over dialog.
            testCount = countSp.getInt(Cons.URL_WORD_COUNT, 2)
            if (!isLogin) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else if (!isVip) {
                // The counter is lowered before saveVideo runs; VIP users skip the counter and
                // logged-out users go to login.
                if (testCount > 0) {
                    countSp.edit().putInt(Cons.URL_WORD_COUNT, testCount - 1).apply()
                    saveVideo()
                } else {
                    DialogUtil.showTestOver(activity, isLogin)
                }
            } else {
                saveVideo()
            }
        }

        // Copies the recognized text and the current translation together, separated by a newline;
        // blank text shows an error instead.
        binding.tvCopy.setOnClickListener {
            val content = binding.etResult.text.toString()
            if (content.isBlank()) {
                activity?.let {
                    R.string.video_copy_error.getString(it).showLong(it)
                }
                return@setOnClickListener
            }
            activity?.let {
                it.copyContentToClipboard(
                    binding.etResult.text.toString() + "\n" + viewModel.transResult.value
                )

            }
        }

        binding.tvTrans.setOnClickListener {
            // The callback receives the picked index, which is used directly into transToList.
            DialogUtil.showListDialog(activity, transNameList) {
                val content = binding.etResult.text.toString()
                if (content.isEmpty()) {
                    ToastUtil.showLong(
                        activity, "暂无文本可翻译"
                    )
                    return@showListDialog
                }
                viewModel.trans(
                    binding.etResult.text.toString(),
                    loadingDialog,
                    transToList.get(it)
                )
            }
        }

        // The translation replaces the box contents; because fromUser is normally true here,
        // afterTextChanged also writes the translation into msg.
        viewModel.transResult.observe(this, {
            binding.etResult.setText(it)
        })
        binding.tvSave.setOnClickListener {
            DialogUtil.setCustomTitleDialog(activity, "保存台本", "请输入标题") {
                val ctime = System.currentTimeMillis()
                // The stored text and its length both come from msg, not from etResult, and the
                // creation time is kept both as millis and as formatted text.
                val data = ScriptBean(
                    ctime,
                    userAccount,
                    "",
                    it,
                    viewModel.msg.value,
                    viewModel.msg.value!!.length.toString(),
                    TimeUtils.getTime(ctime),
                    1
                )
                DataHelper.putScriptData(activity, data)
                activity?.let {
                    R.string.save_success.getString(it).show(it)
                }
                // After saving, the user is sent to TiciActivity and this screen's activity is
                // finished.
                startActivity(Intent(context, TiciActivity::class.java))
                activity?.finish()

            }
        }
    }

    private fun saveVideo() {
        val uri = binding.etUrl.text?.toString()
        if (uri.isNullOrEmpty()) {
            context?.let {
                R.string.uri_to_word_error.getString(it).show(it)
            }
            return
        }
        // One LiveData, two observers: the first stores and plays the address, and the second
        // starts the download.
        val path = viewModel.getPathFromDy(binding.etUrl.text.toString())
        path
            .observe(this, object : Observer<String> {
                override fun onChanged(s: String) {
                    viewModel.url.value = s
                    binding.player.setUp(s, "")
                    binding.player.startVideo()
                }
            })
        path.observe(
            this,
            {
                // The download starts once getPathFromDy has resolved this press's address (the
                // observer above has put it into url), and only once for the press.
                if (it.isNotEmpty()) {
                    PermissonUtil.checkPermission(activity, object : PermissionListener {
                        override fun havePermission() {

                            ToastUtil.show(activity, "开始保存，请稍后")
                            // The file name is the current time in millis plus ".mp4", so saves
                            // made at different moments get different names.
                            Utils.downLoadVideo(
                                activity,
                                viewModel.url.value,
                                System.currentTimeMillis().toString() + ".mp4"
                            )
                        }

                        override fun requestPermissionFail() {
                            ToastUtil.show(
                                activity, "保存视频需要SD卡读写权限"
                            )
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

                }
            }
        )

    }

    /**
     * Converts the video at path to audio the recognizer reads, then starts recognition from the
     * callback once FFmpeg succeeds; on failure the output is reported and an error is shown.
     */
    fun transAudio(path: String?) {
        val out: String = activity?.externalCacheDir.toString() + "/output.pcm"
        val file = File(out)
        // Any earlier output.pcm is removed so the file holds only this video's audio.
        if (file.exists()) {
            file.delete()
        }
        // Resamples to 16000 Hz, one channel, raw signed 16-bit little-endian samples with no
        // header, the format create16kStream in startInFile reads.
        val command = arrayOf("-i", path, "-ar", "16000", "-ac", "1", "-f", "s16le", out)

        var  utils =  FFmpegAsyncUtils()

        utils.setCallback(object : FFmpegExecuteCallback{
            override fun onFFmpegCancel() {
            }

            override fun onFFmpegFailed(executeOutput: String?) {
                CrashReport.postCatchedException(Throwable(executeOutput))
                context?.let {
                    R.string.video_trans_error.getString(it).show(it)
                }
            }

            override fun onFFmpegProgress(progress: Int?) {
            }

            override fun onFFmpegStart() {
            }

            // Recognition starts only after conversion completes, so the PCM file is whole when
            // read.
            override fun onFFmpegSucceed(executeOutput: String?) {
                startInFile(out)
            }

        })
        utils.execute(command)
    }

    private fun startInFile(out: String) {
        // Any running session is cancelled first, and msg and the box are cleared, so results from
        // an earlier file are not appended to the new one.
        stop()
        viewModel.msg.value = ""
        binding.etResult.setText("")
        // A LinkedHashMap keeps the keys in insertion order in the JSON string sent below.
        val params: MutableMap<String, Any> =
            LinkedHashMap()
        // Points InFileStream at the PCM file and gives it showFinishDialog.
        InFileStream.setContext(context, out, showFinishDialog)



        params["accept-audio-volume"] = false
        params["vad.endpoint-timeout"] = 0
        // The value is a string naming a static factory; the SDK reads audio from what it returns
        // instead of the microphone.
        params["infile"] =
            "#com.baidu.aip.asrwakeup3.core.inputstream.InFileStream.create16kStream()"
        params["pid"] = 15373
        params["appid"] = Cons.baiduAPPID
        params["key"] = Cons.baiduAPPKEY
        params["secret"] = Cons.baiduSECRET

        // AutoCheck checks the same params; when a message with what equal to 100 arrives, its
        // error text is only logged, and recognition starts regardless.
        AutoCheck(activity, object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == 100) {
                    val autoCheck = msg.obj as AutoCheck
                    // The error text is read while holding the AutoCheck object's lock.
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
        }, false).checkAsr(params)

        val json = JSONObject(params).toString() // json格式info参数建议拼接方式
        ELog.e(json)
        // Sends the parameters as JSON; results come back through eventListener.
        asr.send(
            "asr.start",
            json, null, 0, 0
        )
    }

    /**
     * Sends cancel and then stop so any session in progress ends before a new one is started.
     */
    private fun stop() {
        ELog.e("停止了")
        asr.send(
            "asr.cancel",
            "{}", null, 0, 0
        )
        asr.send("asr.stop", null, null, 0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Lets Jzvd resume the video that was paused in onPause.
        Jzvd.goOnPlayOnResume()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels recognition and unregisters the listener so no result arrives after the views
        // are gone.
        asr.send(
            "asr.cancel",
            "{}", null, 0, 0
        )
        asr.unregisterListener(eventListener) // 退出页面时一定要反注册
        // Clears the picture library's cache directories and releases every Jzvd player.
        PictureCacheManager.deleteAllCacheDirFile(context)
        //重置所有视频，避免内存泄漏
        Jzvd.releaseAllVideos();
    }
}
