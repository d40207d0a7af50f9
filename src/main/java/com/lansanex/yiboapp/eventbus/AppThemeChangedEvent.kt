package com.lansanex.yiboapp.eventbus

import com.lansanex.yiboapp.helper.AppTheme
import org.greenrobot.eventbus.EventBus

/**
 * Posted after the app theme has changed.
 */
class AppThemeChangedEvent(val theme: AppTheme)

/**
 * Uses the default EventBus instance, so only subscribers registered there receive the event.
 */
fun postEvent(event: Any) {
    EventBus.getDefault().post(event)
}
