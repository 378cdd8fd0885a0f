package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK's GTCmdMessage (not served here; push services are not
 * rebuilt): the result of a command sent to the push service. The app reads nothing from it.
 */
public class GTCmdMessage {
}
