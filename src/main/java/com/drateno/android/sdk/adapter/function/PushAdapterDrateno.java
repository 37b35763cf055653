package com.drateno.android.sdk.adapter.function;

/**
 * The Drateno channel's push adapter; it has no members.
 */
public class PushAdapterDrateno {
}
