package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names activity_audio_type_trans2: its root is the one view and nothing is bound. */
public class ActivityAudioTypeTrans2BindingImpl extends NoVariableBinding {
    public ActivityAudioTypeTrans2BindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
