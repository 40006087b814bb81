package com.selsaria.tici.find

import android.app.Application
import com.selsaria.tici.base.BaseVM

/** The 创作 tab holds no state of its own. */
class FindVM(app: Application) : BaseVM(app)
