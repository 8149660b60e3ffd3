package com.melmetra.sdnitrr.data.db;

import io.realm.RealmObject;
import io.realm.f0;

/**
 * Both fields are primitive, so a new record has count 0 and enabled false, and neither can be
 * null.
 */
public class PreferenceRecord extends RealmObject implements f0 {
    private int count;
    private boolean enabled;

    public PreferenceRecord() {}

    @Override
    public void s(int count) {
        this.count = count;
    }

    @Override
    public void a0(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int F() {
        return count;
    }

    @Override
    public boolean H() {
        return enabled;
    }

    public int getCount() {
        return F();
    }

    public boolean isEnabled() {
        return H();
    }

    public void setCount(int count) {
        s(count);
    }

    public void setEnabled(boolean enabled) {
        a0(enabled);
    }
}
