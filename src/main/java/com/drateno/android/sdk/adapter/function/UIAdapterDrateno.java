package com.drateno.android.sdk.adapter.function;

/**
 * The Drateno channel's UI adapter; it has no members.
 */
public class UIAdapterDrateno {
}
