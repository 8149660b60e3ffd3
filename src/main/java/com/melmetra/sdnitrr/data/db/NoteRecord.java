/*
 * Stores a note as a Realm object with a nullable title and body. getTitle, getBody, setTitle and
 * setBody go through the realmGet$/realmSet$ pair, so Realm's proxy can serve managed objects from
 * the database.
 */
package com.melmetra.sdnitrr.data.db;

import io.realm.RealmObject;
import io.realm.com_melmetra_sdnitrr_data_db_NoteRecordRealmProxyInterface;

public class NoteRecord extends RealmObject implements com_melmetra_sdnitrr_data_db_NoteRecordRealmProxyInterface {

    private String title;
    private String body;

    /**
     * Public no-argument constructor that Realm needs; both fields start null.
     */
    public NoteRecord() {

    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$body(String body) {
        this.body = body;
    }

    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    public String getBody() {
        return realmGet$body();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setBody(String body) {
        realmSet$body(body);
    }

    @Override
    public String realmGet$body() {
        return body;
    }
}
