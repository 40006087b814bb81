/*
 * Runs a speech-to-text screen where recognized speech is written into an editable text field that
 * the user can copy, translate or save as a script. Live microphone speech goes through the
 * NativeNui engine set up in doInit. Audio recorded in AudioBgActivity2 is sent to the
 * EventManager recognizer through viewModel.transAudio. Both paths share one scheme: viewModel.msg
 * holds the committed text, the field shows msg plus the current partial result, and the fromUser
 * flag keeps the TextWatcher from copying recognizer output back into msg. The live engine is only
 * initialized when the language picker calls doInit.
 */
package com.selsaria.tici.tqyp

import android.Manifest
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import cn.yanjingtp.utils.utils.getString
import cn.yanjingtp.utils.utils.show
import cn.yanjingtp.utils.utils.showLong
import cn.yanjingtp.utils.utils.textColor
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.alibaba.idst.nui.NativeNui
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.google.gson.Gson
import com.selsaria.tici.R
import com.selsaria.tici.audio_bg.AudioBgActivity2
import com.selsaria.tici.base.BaseFragment
import com.selsaria.tici.data.AliVoiceBean
import com.selsaria.tici.data.AliVoicePartialBean
import com.selsaria.tici.data.BaiduVoiceBean
import com.selsaria.tici.data.ScriptBean
import com.selsaria.tici.databinding.FragmentRecordToWordBinding
import com.selsaria.tici.db.DataHelper
import com.selsaria.tici.tc.TiciActivity
import com.selsaria.tici.utils.DialogUtil
import com.selsaria.tici.utils.ELog
import com.selsaria.tici.utils.TimeUtils
import com.selsaria.tici.utils.ToastUtil
import com.selsaria.tici.utils.copyContentToClipboard
import com.selsaria.tici.utils.createDir
import com.selsaria.tici.utils.delFile
import com.selsaria.tici.widget.FinishDialog
import permison.PermissonUtil
import permison.listener.PermissionListener
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

class LocalVoiceFragment: BaseFragment<LocalVoiceVM, FragmentRecordToWordBinding>() {
    private lateinit var finishDialog: FinishDialog
    private lateinit var transNameList: List<String>
    /**
     * One engine instance serves the whole fragment. doInit releases and re-initializes it on each
     * language choice, and onDestroy releases it.
     */
    private val nui_instance=NativeNui()
    /**
     * Null until the first doInit, and rebuilt on every doInit. Only the engine's audio state
     * callback starts, stops or releases it.
     */
    private var mAudioRecorder: AudioRecord? = null
    private lateinit var asr: EventManager
    private val SAMPLE_RATE = 16000
    /**
     * Bytes in one 20 ms frame of 16-bit mono audio at 16 kHz: 20 × 2 × 1 × 16000 / 1000 = 640
     * bytes.
     */
    private val WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000 //16k 20ms

    private var size=0

    /**
     * False while recognizer output is being written into etInfo, so afterTextChanged does not
     * store partial text in viewModel.msg. A delayed post sets it back to true about 500 ms later.
     */
    private var fromUser=true

    /**
     * Built in initData from the external cache dir. onNuiNeedAudioData appends every chunk of
     * captured PCM to this file.
     */
    private var audioTmpPath=""

    private lateinit var eventListener:EventListener

    /**
     * Both LiveData objects act as one-way signals: posting true shows or dismisses finishDialog
     * through the observers in initData, and false does nothing.
     */
    var showFinishDialog=MutableLiveData<Boolean>()
    var hideFinishDialog=MutableLiveData<Boolean>()

    companion object {
        fun getInstance(): LocalVoiceFragment=LocalVoiceFragment()
    }
    var mStartActivity //启动录音
            : ActivityResultLauncher<Intent>? = null
    /**
     * Extra seconds added to the measured elapsed time before startTime formats the clock.
     */
    var pauseTime=0

    /**
     * Picker labels. Index i pairs with index i in languagePidList, so both lists must keep the
     * same order and length (18 each).
     */
    private val languageList = arrayListOf("通用/普通话", "英语", "闽南语", "上海话", "湖南话", "广西话", "江西话", "云南话", "贵州话", "甘肃话", "天津话", "东北话", "陕西话", "河南话", "山西话", "粤语", "四川话", "湖北话")
    private val languagePidList = arrayListOf("APPKEY_PLACEHOLDER_01", "APPKEY_PLACEHOLDER_02", "APPKEY_PLACEHOLDER_03", "APPKEY_PLACEHOLDER_04", "APPKEY_PLACEHOLDER_05", "APPKEY_PLACEHOLDER_06", "APPKEY_PLACEHOLDER_07", "APPKEY_PLACEHOLDER_08", "APPKEY_PLACEHOLDER_09", "APPKEY_PLACEHOLDER_10", "APPKEY_PLACEHOLDER_11", "APPKEY_PLACEHOLDER_12", "APPKEY_PLACEHOLDER_13", "APPKEY_PLACEHOLDER_14", "APPKEY_PLACEHOLDER_15", "APPKEY_PLACEHOLDER_16", "APPKEY_PLACEHOLDER_17", "APPKEY_PLACEHOLDER_18")


    /**
     * Translation codes matched by index to transNameList: choice 0 sends "zh" and choice 1 sends
     * "en".
     */
    private val transToList:List<String> = mutableListOf("zh","en")
    private var languageSelectPosition=0

    /**
     * Set when onPause stops an active live session, so onResume knows to restart it once and then
     * clears the flag.
     */
    private var recordPause=false
    override fun getContentViewId(): Int {
        return R.layout.fragment_record_to_word
    }

    override fun initData() {
        binding.vm = viewModel
        transNameList = mutableListOf("翻译成中文", "翻译成英文")
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        audioTmpPath="${activity?.externalCacheDir}/outfile.pcm"
        // Removing the old file keeps audio from an earlier session out of the new recording,
        // since later writes only append.
        delFile(audioTmpPath)

        // The dialog receives hideFinishDialog, so it can be closed through the same signal the
        // observer below watches.
        finishDialog= FinishDialog(activity,hideFinishDialog)
        showFinishDialog.observe(this){
            if (it){
                finishDialog.show()
                binding.tvCopy.textColor(R.color.colorTextMain)
                // Also marks the copy button active and reports the finish to the view model.
                viewModel.finishSuccess.postValue(true)
            }
        }
        hideFinishDialog.observe(this){
            if (it){
                finishDialog.dismiss()
            }
        }

        initBaidu()

        // The callback runs when AudioBgActivity2 returns. Only a RESULT_AUDIO result is handled,
        // and its "path" extra must be present.
        mStartActivity = registerForActivityResult<Intent,ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result->
            if (result.resultCode==AudioBgActivity2.RESULT_AUDIO){
                val path=result.data?.getStringExtra("path")!!
                viewModel.transAudio(path,asr,binding.etInfo,showFinishDialog)
                // A returned recording enables saving, because the live path's start never ran for
                // it.
                viewModel.canSave.value=true
            }
        }

        initListener()
    }

    fun initListener(){
        binding.btnRecord.setOnClickListener {
            // Both the microphone and storage permissions must be granted before the recording
            // screen opens. Otherwise only a toast is shown.
            PermissonUtil.checkPermission(activity,object : PermissionListener{
                override fun havePermission() {
                    mStartActivity?.launch(Intent(activity, AudioBgActivity2::class.java))
                }

                override fun requestPermissionFail() {
                    ToastUtil.showLong(activity,"视频转文字需要麦克风权限和存储权限")
                }

            }, Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        binding.etInfo.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Recognizer writes (fromUser false) just move the cursor to the end. User edits
            // become the new committed text in viewModel.msg, so later recognition appends to the
            // edited text.
            override fun afterTextChanged(s: Editable) {
                if (!fromUser){
                    binding.etInfo.setSelection(binding.etInfo.text.toString().length)
                }else {
                    viewModel.msg.value = s.toString()
                }
            }

        })

        binding.tvCopy.setOnClickListener {
            val content: CharSequence =binding.etInfo.text.toString()
            if (content.isBlank()){
                activity?.let { it1 -> showLong(getString(R.string.video_copy_error,it1), it1) }
                return@setOnClickListener
            }
            // The copied text is the field content, a newline, and the current translation result.
            activity?.let { it1 -> copyContentToClipboard(it1,binding.etInfo.text.toString()+"\n"+viewModel.transResult.value.toString()) }
        }
        binding.tvLanguage.setOnClickListener {
            // Choosing a language rebuilds the live engine with that entry's key before the label
            // and the saved position are updated.
            DialogUtil.showListDialog(activity, languageList,2){
                doInit(languagePidList[it])
                binding.tvLanguage.text=languageList[it]
                languageSelectPosition=it
            }
        }
        binding.tvTrans.setOnClickListener {
            DialogUtil.showListDialog(activity,transNameList){
                val content = binding.etInfo.text.toString()
                if (content.isEmpty()){
                    ToastUtil.showLong(activity, "暂无文本可翻译")
                    return@showListDialog
                }
                // The picked index selects the target code, and the whole field text is sent for
                // translation.
                viewModel.trans(binding.etInfo.text.toString(), loadingDialog, transToList[it])
            }
        }
        binding.clStop.setOnClickListener {
            binding.clStop.visibility=View.GONE
            binding.btnSave.setBackgroundResource(R.drawable.shape_btn_bg_red)
            // Hiding clStop also marks the session as inactive for onPause, which checks its
            // visibility.
            stop()
        }

        binding.btnSave.setOnClickListener {
            // Saving is refused while canSave is false. start sets it to false, and stop or a
            // returned recording sets it to true.
            if (viewModel.canSave.value==false){
                activity?.let { it1 -> show(getString(R.string.stop_save_tips,it1), it1) }
                return@setOnClickListener
            }

            DialogUtil.setCustomTitleDialog(activity,"保存台本","请输入标题"){title->
                val time = System.currentTimeMillis()
                // The same millisecond timestamp is stored raw in the first field and formatted by
                // TimeUtils. The character count is stored as a string.
                DataHelper.putScriptData(activity, ScriptBean(
                        time, userAccount, "", title, binding.etInfo.text.toString(),
                        binding.etInfo.text.toString().length.toString(),
                        TimeUtils.getTime(time),
                        1
                ))
                activity?.let { it1 -> show(getString(R.string.save_success,it1), it1) }
                // After saving, the app opens TiciActivity and closes the hosting activity.
                startActivity(Intent(context, TiciActivity::class.java))
                activity?.finish()
            }
        }
    }

    private fun initBaidu(){
        // This file-based recognizer is used by viewModel.transAudio. Its listener below handles
        // only "asr.partial" events.
        asr=EventManagerFactory.create(activity,"asr")
        eventListener = EventListener { name, params, data, offset, length ->

            if (name == "asr.partial") {
                try {
                    fromUser = false
                    val bean = Gson().fromJson(params, BaiduVoiceBean::class.java)
                    // A final result is appended to msg. An intermediate one is only shown after
                    // msg: with msg "Hello " and partial "wor" the field shows "Hello wor", and a
                    // final "world" makes msg "Hello world".
                    if (bean.result_type == "final_result"){
                        viewModel.msg.value=viewModel.msg.value+bean.best_result
                    }else{
                        binding.etInfo.setText(viewModel.msg.value+bean.best_result)
                    }
                    // The scroll waits 500 ms so the new text has been laid out. fromUser is
                    // restored only then, so edits during that window are not stored.
                    binding.scrollView.postDelayed({
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        fromUser=true
                    }, 500)
                } catch (e: Exception) {

                }
            }

        }
        asr.registerListener(eventListener)
    }


    override fun onResume() {
        super.onResume()
        if (recordPause){
            start()
            recordPause=false
        }
    }

    override fun onPause() {
        super.onPause()
        // A visible clStop means a live session is running. It is stopped here and restarted in
        // onResume.
        if (binding.clStop.visibility== View.VISIBLE){
            stop()
            recordPause=true
        }
    }

    /**
     * 开始对话
     */
    private fun start(){
        viewModel.canSave.value = false
        // Push-to-talk mode: recognition runs until stopDialog is called.
        nui_instance.startDialog(Constants.VadMode.TYPE_P2T, viewModel.genDialogParams())
    }

    /**
     * 结束对话
     */
    private fun stop(){
        // Setting stopTime makes the timer task in startTime cancel itself on its next tick.
        viewModel.stopTime.value=true
        viewModel.canSave.value=true
        nui_instance.stopDialog()
    }

    private fun startTime(){
        val startTimeSec = SystemClock.elapsedRealtime()
        val timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {

                // The value is whole seconds since start plus pauseTime. For 3725 s: h = 01, m =
                // 3725 % 3600 / 60 = 02, s = 05, giving "01:02:05".
                val elapsed_record_time_sec: Int =
                    ((SystemClock.elapsedRealtime() - startTimeSec) / 1000).toInt() + pauseTime
                val h: String = DecimalFormat("00").format((elapsed_record_time_sec / 3600).toLong())
                val m: String =
                    DecimalFormat("00").format((elapsed_record_time_sec % 3600 / 60).toLong())
                val s: String = DecimalFormat("00").format(elapsed_record_time_sec % 60.toLong())
                // After cancel, this tick still posts its time, so the last displayed value is the
                // time at stop.
                if (viewModel.stopTime.value!!) {
                    cancel()
                }
                viewModel.time.postValue("$h:$m:$s")
            }
        }, 0, 1000)
    }

    private fun doInit(language:String) {
        // Any earlier engine setup is released first, because each language choice initializes
        // again from scratch.
        nui_instance.release()

        mAudioRecorder =
            AudioRecord(MediaRecorder.AudioSource.CAMCORDER, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4) //4表示缓冲区的大小设置为存储每个音频帧所需的字节数的4倍
        CommonUtils.copyAssetsData(activity)
        // Each call creates a new timestamped debug folder, which is passed to the engine's init
        // params.
        val debugPath = "${activity?.externalCacheDir!!.absolutePath}/debug_${System.currentTimeMillis()}"
        createDir(debugPath)

        val callback: INativeNuiCallback=object : INativeNuiCallback{
            override fun onNuiVprEventCallback(p0: Constants.NuiVprEvent?) {

            }

            override fun onNuiEventCallback(
                event: Constants.NuiEvent?,
                resultCode: Int,
                arg2: Int,
                kwsResult: KwsResult?,
                asrResult: AsrResult?
            ) {
                // Engine events are moved to the UI thread before touching views. If the fragment
                // has no activity, the event is dropped.
                activity?.runOnUiThread {
                    fromUser = false
                    when (event) {
                        Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT -> {
                            val json = Gson().fromJson(asrResult?.asrResult, AliVoicePartialBean::class.java)
                            // A partial result is only displayed after the committed text, while
                            // sentence end appends it to msg for good.
                            binding.etInfo.setText(viewModel.msg.value+json.payload.result)
                        }
                        Constants.NuiEvent.EVENT_SENTENCE_END -> {
                            val json = Gson().fromJson(asrResult?.asrResult, AliVoiceBean::class.java)
                            viewModel.msg.value=viewModel.msg.value+json.payload.result
                        }
                        else -> {

                        }
                    }
                    binding.scrollView.postDelayed({
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        fromUser=true
                    }, 500)
                }
            }

            // The engine pulls audio through this method. Returning -1 reports that the recorder
            // is unusable.
            override fun onNuiNeedAudioData(buffer: ByteArray, len: Int): Int {
                if (mAudioRecorder!!.state != AudioRecord.STATE_INITIALIZED) {
                    ELog.e("audio recorder not init")
                    return -1
                }
                val ret = mAudioRecorder!!.read(buffer, 0, len)
                // The file is opened in append mode for every chunk and closed right after, and
                // only positive reads are written.
                val file = FileOutputStream(audioTmpPath, true)
                if (ret > 0) {
                    file.write(buffer, 0, ret)
                }
                file.close()
                // The return value is the read count, or AudioRecord's negative error code, which
                // goes back to the engine.
                return ret
            }

            override fun onNuiAudioStateChanged(state: Constants.AudioState?) {
                // The engine drives the recorder: open starts capture, pause stops it, and close
                // releases it.
                if (state == Constants.AudioState.STATE_OPEN) {
                    ELog.e("audio recorder start")
                    mAudioRecorder?.startRecording()
                    ELog.e("audio recorder start done")
                } else if (state == Constants.AudioState.STATE_CLOSE) {
                    ELog.e("audio recorder close")
                    // A released AudioRecord cannot record again, and doInit is the only place in
                    // this class that builds a new one.
                    mAudioRecorder?.release()
                } else if (state == Constants.AudioState.STATE_PAUSE) {
                    ELog.e("audio recorder pause")
                    mAudioRecorder?.stop()
                }
            }

            override fun onNuiAudioRMSChanged(p0: Float) {
                TODO("Not yet implemented")
            }

        }
        val modelPath=CommonUtils.getModelPath(activity)
        // setParams is called after initialize, using the engine the callback is already
        // registered with.
        nui_instance.initialize(
            callback,
            viewModel.genInitParams(modelPath,debugPath,language),
            Constants.LogLevel.LOG_LEVEL_NONE,
            false
        )
        nui_instance.setParams(viewModel.genParams())
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the live engine, cancels any file recognition still running, and removes the
        // listener added in initBaidu.
        nui_instance.release()
        asr.send("asr.cancel", "{}", null, 0, 0)
        asr.unregisterListener(eventListener)
    }
}
