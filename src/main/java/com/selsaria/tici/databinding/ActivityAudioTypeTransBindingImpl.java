package com.selsaria.tici.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Only the mapper names activity_audio_type_trans: its root is the one view and nothing is bound. */
public class ActivityAudioTypeTransBindingImpl extends NoVariableBinding {
    public ActivityAudioTypeTransBindingImpl(DataBindingComponent c, View root) { super(c, root, 0); setRootTag(root); }
}
