/*
 * Shared top-level constants: dialog size scale factors and a ripple-effect delay value.
 */
package com.lansanex.yiboapp.app

const val DIALOG_WIDTH_SCALE = 0.8

const val DIALOG_HTML_WIDTH_SCALE = 0.9

const val DIALOG_HTML_HEIGHT_SCALE = 0.8

const val RIPPLE_EFFECT_DELAY = 150L
