/*
 * Records speech through the Baidu TransAsrClient, shows each recognized sentence with its
 * translation as a list entry, and lets the user replay, copy, share or delete entries. initData
 * builds the client and wires every control. The two record buttons pass the same gate:
 * permission, then login, then a stored trial count for non-VIP users. They then call fromStart or
 * toStart, which differ only in language direction. Results arrive through the recognize listener,
 * which appends to dataList. A Timer drives the sound animation while recording and is cancelled
 * by the done buttons and onDestroy.
 */
package com.selsaria.tici.audio_trans

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.translate.asr.OnTTSPlayListener
import com.baidu.translate.asr.TransAsrClient
import com.baidu.translate.asr.TransAsrConfig
import com.baidu.translate.asr.data.Language
import com.selsaria.tici.R
import com.selsaria.tici.base.BaseActivity
import com.selsaria.tici.base.Cons
import com.selsaria.tici.data.AudioTransBean
import com.selsaria.tici.databinding.ActivityAudioTransBinding
import com.selsaria.tici.login.LoginActivity
import com.selsaria.tici.utils.DialogUtil
import com.selsaria.tici.utils.ELog
import com.selsaria.tici.utils.copyContentToClipboard
import com.selsaria.tici.vip.VipActivity
import permison.PermissonUtil
import permison.listener.PermissionListener
import java.util.Timer
import java.util.TimerTask

class AudioTransActivity : BaseActivity<AudioTransVM, ActivityAudioTransBinding>() {
    /**
     * Holds at most one running timer; each start cancels the old one and replaces it.
     */
    private var mTimer: Timer? = null
    /**
     * Kept as a field only so onDestroy can release it; the listeners in initData use the local
     * value.
     */
    private var client: TransAsrClient? = null
    /**
     * Remaining free trials, re-read from countSp on each record press.
     */
    var testCount: Int = 0
    /**
     * Entries are added and removed here directly and the adapter is then notified, so positions
     * in adapter.data are taken to match this list.
     */
    private val dataList = arrayListOf<AudioTransBean>()
    private val adapter = AudioTransAdapter()
    /**
     * fromStart recognizes fromLanguage and translates into toLanguage; toStart swaps the pair.
     */
    private var fromLanguage = Language.Chinese
    private var toLanguage = Language.English
    override fun getContentViewId(): Int {
        return R.layout.activity_audio_trans
    }

    override fun initData() {
        binding.vm = viewModel
        viewModel.backSuccess.observe(this) {
            if (it) {
                finish()
            }
        }
        findViewById<ConstraintLayout>(R.id.clTestCount).visibility = View.GONE
        val config = TransAsrConfig(Cons.baiduTransAPPKEY, Cons.baiduTransSECRET)
        val client = TransAsrClient(this, config)
        this.client = client

        // 语音识别结果监听器
        client.setRecognizeListener { start, result ->
            if (start == 0) {
                // 语音识别成功并返回数据
                if (result.error == 0) {
                    // Only a result with start == 0 and error == 0 becomes an entry. The entry
                    // keeps the result id, which the play button later uses to speak the
                    // translation.
                    dataList.add(
                        AudioTransBean(
                            result.asrResult,
                            result.transResult,
                            result.id
                        )
                    )
                    adapter.notifyDataSetChanged()
                    // The 50 ms delay lets the list lay out the new row before scrolling; with
                    // three entries it scrolls to position 2.
                    binding.rvItem.postDelayed({
                        binding.rvItem.scrollToPosition(adapter.itemCount - 1)
                    }, 50)
                } else {
                    // Failures are only logged, so the user sees no message.
                    ELog.e("语音翻译出错 错误码：${result.error} 错误信息：${result.errorMsg}")
                }
            }
        }

        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = adapter
        adapter.setEmptyView(R.layout.layout_trans_empty)
        adapter.setNewInstance(dataList)
        adapter.addChildClickViewIds(R.id.ivPlay)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as AudioTransBean
            // Playback callbacks are empty, so a failed playback is silent.
            client.play(data.resultId, object : OnTTSPlayListener {
                override fun onPlayStop(p0: String?) {

                }

                override fun onPlayFailed(p0: String?, p1: Int, p2: String?) {

                }


            })
        }
        // Returning true consumes the long press so no ordinary click follows.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val popup = DialogUtil.dealBaiduTrans(this, view)
            val bean = adapter.data[position] as AudioTransBean
            popup.findViewById<TextView>(R.id.tvAll).setOnClickListener {
                // The two texts are joined with no separator, so "你好" and "Hello" copy as
                // "你好Hello".
                copyContentToClipboard(this, bean.fromMsg + bean.toMsg)
                popup.dismiss()
            }
            popup.findViewById<TextView>(R.id.tvTrans).setOnClickListener {
                copyContentToClipboard(this, bean.toMsg)
                popup.dismiss()
            }
            popup.findViewById<TextView>(R.id.tvShare).setOnClickListener {
                DialogUtil.showShareFileDialog(
                    this, isVip, isLogin, "",
                    bean.fromMsg + " \n " + bean.toMsg, "翻译结果"
                )
                popup.dismiss()
            }
            popup.findViewById<TextView>(R.id.tvDel).setOnClickListener {
                // Uses the position captured when the popup opened.
                dataList.removeAt(position)
                adapter.notifyDataSetChanged()
                popup.dismiss()
            }
            true
        }

        findViewById<LinearLayout>(R.id.llFrom).setOnClickListener {
            PermissonUtil.checkPermission(this, object : PermissionListener {
                override fun havePermission() {
                    // With nothing stored the default is 2, so a non-VIP user gets two starts,
                    // storing 1 then 0; the third press shows the trial-over dialog.
                    testCount = countSp.getInt(Cons.AUDIO_TRANS_COUNT, 2)
                    // Login is checked before the trial count, so a user who is not logged in uses
                    // no trial.
                    if (!isLogin) {
                        startActivity(Intent(this@AudioTransActivity, LoginActivity::class.java))
                        return
                    }
                    if (!isVip) {
                        if (testCount > 0) {
                            // The trial is spent before recognition starts, so it counts even if
                            // recognition then fails.
                            countSp.edit().putInt(Cons.AUDIO_TRANS_COUNT, testCount - 1)
                                .apply()
                            fromStart(client)
                        } else {
                            DialogUtil.showTestOver(this@AudioTransActivity, isLogin)
                        }
                    } else {
                        fromStart(client)
                    }

                }

                // A denied permission is ignored and nothing starts.
                override fun requestPermissionFail() {

                }

            }, "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
        }

        // Stops recognition and the animation timer, then hides this button until fromStart shows
        // it again.
        findViewById<LinearLayout>(R.id.llFromDone).setOnClickListener {
            client.stopRecognize()
            mTimer?.cancel()
            findViewById<LinearLayout>(R.id.llFromDone).visibility = View.INVISIBLE
        }
        // Same gate as llFrom, but records in toLanguage and translates into fromLanguage.
        findViewById<LinearLayout>(R.id.llTo).setOnClickListener {
            PermissonUtil.checkPermission(this, object : PermissionListener {
                override fun havePermission() {
                    testCount = countSp.getInt(Cons.AUDIO_TRANS_COUNT, 2)
                    if (!isLogin) {
                        startActivity(Intent(this@AudioTransActivity, LoginActivity::class.java))
                        return
                    }
                    if (!isVip) {
                        if (testCount > 0) {
                            countSp.edit().putInt(Cons.AUDIO_TRANS_COUNT, testCount - 1)
                                .apply()
                            toStart(client)
                        } else {
                            DialogUtil.showTestOver(this@AudioTransActivity, isLogin)
                        }
                    } else {
                        toStart(client)
                    }

                }

                override fun requestPermissionFail() {

                }

            }, "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")

        }
        findViewById<LinearLayout>(R.id.llToDone).setOnClickListener {
            client.stopRecognize()
            mTimer?.cancel()
            findViewById<LinearLayout>(R.id.llToDone).visibility = View.INVISIBLE
        }


        // Select language.
        findViewById<TextView>(R.id.tvFromTitle).setOnClickListener {
            // The chosen item sets the language and updates the label, icon and title together.
            DialogUtil.showBaiduTrans(this) {
                fromLanguage = it.language
                findViewById<TextView>(R.id.tvFrom).text = it.name
                findViewById<ImageView>(R.id.ivFrom).setImageResource(it.resId)
                findViewById<TextView>(R.id.tvFromTitle).text = it.name
            }
        }


        findViewById<TextView>(R.id.tvToTitle).setOnClickListener {
            DialogUtil.showBaiduTrans(this) {
                toLanguage = it.language
                findViewById<TextView>(R.id.tvTo).text = it.name
                findViewById<ImageView>(R.id.ivTo).setImageResource(it.resId)
                findViewById<TextView>(R.id.tvToTitle).text = it.name
            }
        }
        // Logged-in users go to the VIP screen; everyone else is sent to log in first.
        findViewById<Button>(R.id.btnGo).setOnClickListener {
            if (isLogin) {
                startActivity(Intent(this, VipActivity::class.java))
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

    }

    override fun initListener() {

    }

    /**
     * Recognizes toLanguage and translates into fromLanguage, the reverse of fromStart.
     */
    internal fun toStart(client: TransAsrClient) {
        // A cancelled java.util.Timer cannot be scheduled again, so the old one is cancelled and a
        // new one is always created.
        mTimer = mTimer?.run {
            cancel()
            Timer()
        } ?: Timer()
        startSoundView()
        // Stops any entry that is still playing before recording begins.
        client.stopPlay()
        // Start speech recognition.
        client.startRecognize(toLanguage, fromLanguage)
        findViewById<LinearLayout>(R.id.llToDone).visibility = View.VISIBLE
    }

    internal fun fromStart(client: TransAsrClient) {
        mTimer = mTimer?.run {
            cancel()
            Timer()
        } ?: Timer()
        startSoundView()
        client.stopPlay()

        client.startRecognize(fromLanguage, toLanguage)
        findViewById<LinearLayout>(R.id.llFromDone).visibility = View.VISIBLE
    }

    private fun startSoundView() {
        // Starts at once and repeats every 500 ms. Each run posts to the UI thread because the
        // task runs on the timer's own thread, and it sets the same volume, 60, every time.
        mTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    binding.soundView.setVolume(60)
                }
            }
        }, 0, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so the task no longer posts view updates after the screen is gone, and
        // releases the speech client's recognition and playback.
        mTimer?.cancel()
        client?.destroy()
    }
}
