package com.drateno.android.sdk.adapter.function;

/**
 * The Drateno channel's extra adapter; no job calls a member of it.
 */
public class ExtraAdapterDrateno {
}
