package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names item_audio_type_trans: its root is the one view and nothing is bound. */
public class ItemAudioTypeTransBindingImpl extends NoVariableBinding {
    public ItemAudioTypeTransBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
