package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK's GTNotificationMessage (not served here; push services are not
 * rebuilt): a notification shown by the push service. The app reads nothing from it.
 */
public class GTNotificationMessage {
}
