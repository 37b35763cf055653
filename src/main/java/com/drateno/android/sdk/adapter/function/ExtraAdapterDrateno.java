package com.drateno.android.sdk.adapter.function;

/**
 * The Drateno channel's extra adapter; it has no members.
 */
public class ExtraAdapterDrateno {
}
