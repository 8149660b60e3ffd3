package com.melmetra.sdnitrr.data.db;

import io.realm.RealmObject;
import io.realm.j0;

/**
 * Here d sets the title and f returns it, while in StudentProfileRecord the same letters handle
 * rollNo.
 */
public class NoteRecord extends RealmObject implements j0 {

    private String title;
    private String body;

    public NoteRecord() {

    }

    @Override
    public void d(String title) {
        this.title = title;
    }

    @Override
    public void o(String body) {
        this.body = body;
    }

    public String getTitle() {
        return f();
    }

    @Override
    public String f() {
        return title;
    }

    public String getBody() {
        return Z();
    }

    public void setTitle(String title) {
        d(title);
    }

    public void setBody(String body) {
        o(body);
    }

    @Override
    public String Z() {
        return body;
    }
}
