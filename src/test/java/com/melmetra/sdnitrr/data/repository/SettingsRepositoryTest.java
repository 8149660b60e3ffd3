/*
 * Checks that SettingsRepository keeps a UserProfile across instances. A profile parsed from JSON
 * with Gson is saved by one repository, read back by another and compared through its JSON form.
 * It is then cleared, after which yet another repository returns null.
 */
package com.melmetra.sdnitrr.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.melmetra.sdnitrr.response.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsRepositoryTest {

    @Test
    public void savedProfileIsReadBackByAnotherRepositoryUntilCleared() {
        Gson gson = new Gson();
        UserProfile profile = gson.fromJson("{\"UserName\":\"asha.k\",\"UaType\":2,\"UaDesignation\":\"Student\","
                + "\"UaNo\":\"1042\",\"IdNo\":\"5531\",\"Email\":\"asha@example.org\",\"MobileNo\":\"9876543210\","
                + "\"RegNo\":\"19CS042\",\"DegreeName\":\"B.Tech\",\"BranchName\":\"Computer Science\","
                + "\"SemesterName\":\"V\",\"CollegeName\":\"SDNIT\",\"CollegeLogo\":\"logo.png\","
                + "\"SessionName\":\"2020-21\",\"SessionNo\":\"12\",\"Token\":\"t-77\"}", UserProfile.class);

        // Separate instances for saving and reading show that the profile lives in shared storage,
        // not in the repository object.
        new SettingsRepository().save(profile);
        UserProfile stored = new SettingsRepository().get();

        // Every property is compared through its JSON form.
        assertEquals(gson.toJson(profile), gson.toJson(stored));
        // UaType is also read through its getter, which must return the 2 given in the JSON.
        assertEquals(2, stored.getUaType());

        new SettingsRepository().clear();
        // The null check uses another new instance, so clear must empty the shared storage, not
        // just one repository.
        assertNull(new SettingsRepository().get());
    }
}
