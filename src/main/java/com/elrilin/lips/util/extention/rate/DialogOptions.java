/*
 * Holds the dialog's settings. Each text has a string field that wins when it is non-null and a
 * resource id used otherwise. Only the resource ids and the two button flags have setters, so
 * cancelable, customView, storeType, the text fields and the listener keep their starting values.
 */
package com.elrilin.lips.util.extention.rate;

import android.content.Context;
import android.view.View;

import com.elrilin.lips.resource.R;

import java.lang.ref.Reference;

final class DialogOptions {

    private boolean cancelable = false;
    private View customView;
    /**
     * Held through a Reference, so the listener may be gone when read; getListener then returns
     * null.
     */
    private Reference listenerRef;
    private String messageText = null;
    private StoreType storeType = StoreType.GOOGLEPLAY;
    private boolean showNeverButton = true;
    private boolean showLaterButton = true;
    private boolean showTitle = true;
    private String titleText = null;

    private String rateButtonText = null;
    private int rateButtonRes = R.string.hb;
    private int neverButtonRes = R.string.fb;
    /**
     * The later button starts with the same resource as the never button until it is set
     * otherwise; there is no setter for laterButtonRes here.
     */
    private int laterButtonRes = R.string.fb;
    private int titleRes = R.string.ib;
    private int messageRes = R.string.gb;
    private String laterButtonText = null;
    private String neverButtonText = null;

    public boolean isCancelable() {
        return cancelable;
    }

    public OnClickButtonListener getListener() {
        return listenerRef != null ? (OnClickButtonListener) listenerRef.get() : null;
    }

    public String getMessage(Context context) {
        // Example: with messageText null and messageRes at its default, the string comes from that
        // resource; a non-null messageText is returned as is.
        return messageText == null ? context.getString(messageRes) : messageText;
    }

    public String getLaterText(Context context) {
        return laterButtonText == null ? context.getString(laterButtonRes) : laterButtonText;
    }

    public String getNeverText(Context context) {
        return neverButtonText == null ? context.getString(neverButtonRes) : neverButtonText;
    }

    public String getRateText(Context context) {
        return rateButtonText == null ? context.getString(rateButtonRes) : rateButtonText;
    }

    public StoreType getStoreType() {
        return storeType;
    }

    /**
     * Uses titleRes unless titleText is set; DialogManager calls this only when isShowTitle is
     * true.
     */
    public String getTitle(Context context) {
        return titleText == null ? context.getString(titleRes) : titleText;
    }

    public View getCustomView() {
        return customView;
    }

    public void setMessageRes(int messageRes) {
        this.messageRes = messageRes;
    }

    public void setShowLaterButton(boolean showLaterButton) {
        this.showLaterButton = showLaterButton;
    }

    public void setShowNeverButton(boolean showNeverButton) {
        this.showNeverButton = showNeverButton;
    }

    public void setNeverButtonRes(int neverButtonRes) {
        this.neverButtonRes = neverButtonRes;
    }

    public void setRateButtonRes(int rateButtonRes) {
        this.rateButtonRes = rateButtonRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public boolean isShowLaterButton() {
        return showLaterButton;
    }

    public boolean isShowNeverButton() {
        return showNeverButton;
    }

    public boolean isShowTitle() {
        return showTitle;
    }
}
