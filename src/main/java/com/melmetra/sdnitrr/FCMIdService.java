/*
 * Empty subclass of the Firebase instance ID service that adds no behavior.
 */
package com.melmetra.sdnitrr;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class FCMIdService extends FirebaseInstanceIdService {

}
