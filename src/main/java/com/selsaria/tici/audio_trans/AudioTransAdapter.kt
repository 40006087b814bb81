/*
 * Fills each item_audio_trans row by setting its AudioTransBean as the binding's data and applying
 * bindings immediately, so a recycled row shows its new entry before it is drawn.
 */
package com.selsaria.tici.audio_trans

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selsaria.tici.R
import com.selsaria.tici.data.AudioTransBean
import com.selsaria.tici.databinding.ItemAudioTransBinding

class AudioTransAdapter :
    BaseQuickAdapter<AudioTransBean, BaseDataBindingHolder<ItemAudioTransBinding>>(R.layout.item_audio_trans) {

    override fun convert(holder: BaseDataBindingHolder<ItemAudioTransBinding>, item: AudioTransBean) {
        holder.dataBinding?.let {
            it.data = item
        }
        holder.dataBinding?.executePendingBindings()
    }


}
