/*
 * Store whose page the rate button opens.
 */
package com.elrilin.lips.util.extention.rate;

public enum StoreType {
    GOOGLEPLAY,
    AMAZON
}
