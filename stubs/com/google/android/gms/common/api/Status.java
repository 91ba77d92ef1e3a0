// Stand-in for the status of a service call; only its type is used.
package com.google.android.gms.common.api;

/**
 * Empty, unlike the library's Status, which carries a code and message.
 */
public final class Status {
}
