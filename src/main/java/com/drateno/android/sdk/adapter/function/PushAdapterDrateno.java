package com.drateno.android.sdk.adapter.function;

/**
 * The Drateno channel's push adapter; no job calls a member of it.
 */
public class PushAdapterDrateno {
}
