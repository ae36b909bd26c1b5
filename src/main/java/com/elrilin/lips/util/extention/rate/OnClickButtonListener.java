/*
 * Callback given the clicked dialog button's which value.
 */
package com.elrilin.lips.util.extention.rate;

public interface OnClickButtonListener {
    void onClick(int which);
}
