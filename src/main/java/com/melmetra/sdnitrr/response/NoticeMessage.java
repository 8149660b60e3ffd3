/*
 * Notice assembled through setters: a title, body text, sender number, optional image link and the
 * receiver selections. Only setters are declared; Gson reads the private fields directly, so
 * serializing an instance yields the keys shown.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeMessage {
    @SerializedName("NoticeTitle")
    private String noticeTitle;
    @SerializedName("NoticeDetailMessage")
    private String noticeDetailMessage;
    /**
     * A primitive, so Gson always writes FromUserNo, as 0 if the setter was never called.
     */
    @SerializedName("FromUserNo")
    private int fromUserNo;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("NoticeReceivers")
    private List<UserSelectionRequest> noticeReceivers;

    public void setFromUserNo(int fromUserNo) {
        this.fromUserNo = fromUserNo;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNoticeDetailMessage(String noticeDetailMessage) {
        this.noticeDetailMessage = noticeDetailMessage;
    }

    public void setNoticeReceivers(List<UserSelectionRequest> noticeReceivers) {
        this.noticeReceivers = noticeReceivers;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }
}
