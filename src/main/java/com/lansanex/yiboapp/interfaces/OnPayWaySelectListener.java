package com.lansanex.yiboapp.interfaces;

/**
 * A pay way (pay type or bank code) tapped in a grid, with its position.
 */
public interface OnPayWaySelectListener {
    /**
     * code is the pay type or bank code at that position.
     */
    void onPayWaySelect(int position, String code);
}
