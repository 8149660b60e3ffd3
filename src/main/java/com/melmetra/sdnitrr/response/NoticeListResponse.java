/*
 * Wraps the NoticeNewsList array as NoticeItem objects; the list is null rather than empty when
 * the key is missing.
 */
package com.melmetra.sdnitrr.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeListResponse {
    @SerializedName("NoticeNewsList")
    List<NoticeItem> noticeNewsList;

    public List<NoticeItem> getNoticeNewsList() {
        return noticeNewsList;
    }
}
