package com.lansanex.yiboapp.app

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * Application: initialises utilcode (its own provider is not merged into this manifest).
 */
class YiboApplication : Application() {
    override fun onCreate() {
    	super.onCreate()
    	// This must run before any utilcode helper that needs the application.
    	Utils.init(this)
    }
}
