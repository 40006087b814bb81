/*
 * A view model for the script list screen that adds nothing to the inherited base behaviour.
 */
package com.selsaria.tici.script;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selsaria.tici.base.BaseVM;

public class ScriptVM extends BaseVM {

    public ScriptVM(@NonNull Application application) {
        super(application);
    }

}
