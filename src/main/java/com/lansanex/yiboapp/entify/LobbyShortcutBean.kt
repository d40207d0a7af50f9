package com.lansanex.yiboapp.entify

/**
 * A lobby shortcut from /phoneIndexMenu.do. typeFlag picks the action, icon and hotIcon (badge)
 * are image URLs, browserOpen opens link outside the app, and unLoginShow (default true) shows the
 * shortcut to logged-out users.
 */
data class LobbyShortcutBean(
    val typeFlag: String? = null,
    val icon: String? = null,
    val hotIcon: String? = null,
    val menuName: String = "",
    val link: String? = null,
    val browserOpen: Boolean = false,
    val unLoginShow: Boolean = true
)
